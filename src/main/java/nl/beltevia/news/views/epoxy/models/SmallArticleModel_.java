/*
 * Gives SmallArticleModel chainable setters, its default layout, and the equality the list uses to
 * decide whether an article row must be rebound. The asset, settings, read flag, language, context
 * label, embedding flag and both styles are compared by value. The click callback counts only as
 * set or unset. Each setter reports through onMutation, addTo records the resulting state, and the
 * bind hooks check it again, so a change made after adding or while binding is caught. reset
 * returns every attribute to its declared default.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import components.StyleDisplay;
import components.StyleThumbnail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import language.PageLanguage;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.Settings;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link SmallArticleModel}: a setter per attribute, compared by equals.
 */
public class SmallArticleModel_ extends SmallArticleModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof SmallArticleModel_) || !super.equals(o)) {
      return false;
    }
    SmallArticleModel_ that = (SmallArticleModel_) o;
    // The asset is compared with its own equals; null on both sides counts as equal.
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    // isRead takes part, so marking an article read makes the row differ, and rebinding dims its
    // title.
    if (isRead() != that.isRead()) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    if (getContextId() != null ? !getContextId().equals(that.getContextId()) : that.getContextId() != null) {
      return false;
    }
    // isEmbedded is compared too, because it picks which side spacing bind applies to the row's
    // margins.
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (getDisplayStyle() != null ? !getDisplayStyle().equals(that.getDisplayStyle()) : that.getDisplayStyle() != null) {
      return false;
    }
    if (getThumbnailStyle() != null ? !getThumbnailStyle().equals(that.getThumbnailStyle()) : that.getThumbnailStyle() != null) {
      return false;
    }
    // The callback counts only as set or unset, so a new lambda on each build does not make the
    // row look changed.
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
    // A read article turns a running result r into 31 × r + 1; an unread one gives 31 × r.
    result = 31 * result + (isRead() ? 1 : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    result = 31 * result + (getContextId() != null ? getContextId().hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (getDisplayStyle() != null ? getDisplayStyle().hashCode() : 0);
    result = 31 * result + (getThumbnailStyle() != null ? getThumbnailStyle().hashCode() : 0);
    // Adds 1 for any set callback, matching equals, so rows that compare equal also hash alike.
    result = 31 * result + (getOnArticleClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onArticleClicked is left out of this text.
    return "SmallArticleModel_{" +
        "asset=" + asset +
        ", settings=" + getSettings() +
        ", isRead=" + isRead() +
        ", pageLanguage=" + getPageLanguage() +
        ", contextId=" + getContextId() +
        ", isEmbedded=" + isEmbedded() +
        ", displayStyle=" + getDisplayStyle() +
        ", thumbnailStyle=" + getThumbnailStyle() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_small_article;
  }

  /**
   * Takes the list asset type; on a tap, bind hands this asset to onArticleClicked, which accepts
   * any BaseNewsAsset.
   */
  public SmallArticleModel_ asset(NewsCategoryListAsset asset) {
    // Called before the change so the base class can reject an attribute changed after the model
    // was added to a controller.
    onMutation();
    this.asset = asset;
    return this;
  }

  public NewsCategoryListAsset asset() {
    return asset;
  }

  public SmallArticleModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public Settings settings() {
    return super.getSettings();
  }

  /**
   * setRead is the Kotlin setter of isRead; the no-argument read is the Kotlin getter isRead().
   */
  public SmallArticleModel_ isRead(boolean isRead) {
    onMutation();
    super.setRead(isRead);
    return this;
  }

  public SmallArticleModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  public SmallArticleModel_ contextId(String contextId) {
    onMutation();
    super.setContextId(contextId);
    return this;
  }

  public String contextId() {
    return super.getContextId();
  }

  /**
   * isEmbedded is an open Kotlin property whose setter is setEmbedded; its getter isEmbedded()
   * serves as the read.
   */
  public SmallArticleModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  public SmallArticleModel_ displayStyle(StyleDisplay displayStyle) {
    onMutation();
    super.setDisplayStyle(displayStyle);
    return this;
  }

  public StyleDisplay displayStyle() {
    return super.getDisplayStyle();
  }

  public SmallArticleModel_ thumbnailStyle(StyleThumbnail thumbnailStyle) {
    onMutation();
    super.setThumbnailStyle(thumbnailStyle);
    return this;
  }

  public StyleThumbnail thumbnailStyle() {
    return super.getThumbnailStyle();
  }

  public SmallArticleModel_ onArticleClicked(Function1<BaseNewsAsset, Unit> onArticleClicked) {
    onMutation();
    super.setOnArticleClicked(onArticleClicked);
    return this;
  }

  public Function1<BaseNewsAsset, Unit> onArticleClicked() {
    return super.getOnArticleClicked();
  }

  @Override
  public SmallArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallArticleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallArticleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallArticleModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallArticleModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public SmallArticleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallArticleModel_ reset() {
    // Nulls the lateinit field directly; bind reads asset through the Kotlin getter, which throws
    // until asset is set again.
    this.asset = null;
    super.setSettings(null);
    super.setRead(false);
    super.setPageLanguage(null);
    super.setContextId(null);
    super.setEmbedded(false);
    super.setDisplayStyle(null);
    super.setThumbnailStyle(null);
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
