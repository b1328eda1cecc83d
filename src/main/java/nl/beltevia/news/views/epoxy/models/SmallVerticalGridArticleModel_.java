/*
 * Gives SmallVerticalGridArticleModel chainable setters, its default layout and value-based
 * equality for grid rows. Besides the article data, the column side and whether a tap opens the
 * article are compared, since both change what bind does. The click callback counts only as set or
 * unset. Setters report through onMutation, addTo records the state, and the bind hooks check it.
 * reset restores isLeft and opensArticle to true, their declared defaults, and clears the rest.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import language.PageLanguage;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Settings;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link SmallVerticalGridArticleModel}: a setter per attribute, compared by equals.
 */
public class SmallVerticalGridArticleModel_ extends SmallVerticalGridArticleModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Follows the base add and records the state that handlePreBind and handlePostBind compare
    // against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SmallVerticalGridArticleModel_) || !super.equals(o)) {
      return false;
    }
    SmallVerticalGridArticleModel_ that = (SmallVerticalGridArticleModel_) o;
    // Here the asset is any BaseNewsAsset, compared with its own equals; null on both sides counts
    // as equal.
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    if (isRead() != that.isRead()) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    if (getContextId() != null ? !getContextId().equals(that.getContextId()) : that.getContextId() != null) {
      return false;
    }
    // isLeft decides which edge gets the page's side spacing and which gets half the item spacing,
    // so moving an article to the other column changes the row.
    if (isLeft() != that.isLeft()) {
      return false;
    }
    // opensArticle changes what a tap does, so rows differing only in it are not equal.
    if (getOpensArticle() != that.getOpensArticle()) {
      return false;
    }
    // The callback counts only as set or unset, so a new lambda on each build does not mark the
    // row as changed.
    if ((getOnArticleClicked() == null) != (that.getOnArticleClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (asset != null ? asset.hashCode() : 0);
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    result = 31 * result + (isRead() ? 1 : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    result = 31 * result + (getContextId() != null ? getContextId().hashCode() : 0);
    result = 31 * result + (isLeft() ? 1 : 0);
    // A left-column article that opens turns a running result r into 31 × (31 × r + 1) + 1 = 961r
    // + 32 over these two lines.
    result = 31 * result + (getOpensArticle() ? 1 : 0);
    result = 31 * result + (getOnArticleClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // opensArticle and onArticleClicked do not appear in this text.
    return "SmallVerticalGridArticleModel_{" +
        "asset=" + asset +
        ", settings=" + getSettings() +
        ", isRead=" + isRead() +
        ", pageLanguage=" + getPageLanguage() +
        ", contextId=" + getContextId() +
        ", isLeft=" + isLeft() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_small_vertical_grid_article;
  }

  public SmallVerticalGridArticleModel_ asset(BaseNewsAsset asset) {
    // Called before the change so the base class can reject an attribute changed after the model
    // was added to a controller.
    onMutation();
    this.asset = asset;
    return this;
  }

  public BaseNewsAsset asset() {
    return asset;
  }

  public SmallVerticalGridArticleModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public Settings settings() {
    return super.getSettings();
  }

  public SmallVerticalGridArticleModel_ isRead(boolean isRead) {
    onMutation();
    super.setRead(isRead);
    return this;
  }

  public SmallVerticalGridArticleModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  public SmallVerticalGridArticleModel_ contextId(String contextId) {
    onMutation();
    super.setContextId(contextId);
    return this;
  }

  public String contextId() {
    return super.getContextId();
  }

  /**
   * setLeft is the Kotlin setter of isLeft; the no-argument read is the Kotlin getter isLeft().
   */
  public SmallVerticalGridArticleModel_ isLeft(boolean isLeft) {
    onMutation();
    super.setLeft(isLeft);
    return this;
  }

  /**
   * The value is read back with the Kotlin getter getOpensArticle().
   */
  public SmallVerticalGridArticleModel_ opensArticle(boolean opensArticle) {
    onMutation();
    super.setOpensArticle(opensArticle);
    return this;
  }

  public SmallVerticalGridArticleModel_ onArticleClicked(Function1<BaseNewsAsset, Unit> onArticleClicked) {
    onMutation();
    super.setOnArticleClicked(onArticleClicked);
    return this;
  }

  public Function1<BaseNewsAsset, Unit> onArticleClicked() {
    return super.getOnArticleClicked();
  }

  @Override
  public SmallVerticalGridArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallVerticalGridArticleModel_ reset() {
    // Nulls the lateinit field directly; bind reads asset through the Kotlin getter, which throws
    // until asset is set again.
    this.asset = null;
    super.setSettings(null);
    super.setRead(false);
    super.setPageLanguage(null);
    super.setContextId(null);
    // Back to true, matching the Kotlin default, so a reset row sits in the left column and a tap
    // opens the article.
    super.setLeft(true);
    super.setOpensArticle(true);
    super.setOnArticleClicked(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind and fails if any attribute changed since addTo recorded the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind, catching a change made inside bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
