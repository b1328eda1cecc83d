/*
 * Builds and compares video header rows for Epoxy. Both attributes, the header and pageLanguage,
 * take part in equals and hashCode by value, so a change in either makes Epoxy bind the row again.
 * Setters call onMutation first, so debug validation, armed in addTo, can reject changes made
 * after the model is added. The bind hooks check the hash again.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import language.PageLanguage;
import nl.beltevia.news.models.ArticleVideoHeader;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ArticleVideoHeaderModel}: a setter per attribute, compared by equals.
 */
public class ArticleVideoHeaderModel_ extends ArticleVideoHeaderModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleVideoHeaderModel_) || !super.equals(o)) {
      return false;
    }
    ArticleVideoHeaderModel_ that = (ArticleVideoHeaderModel_) o;
    if (articleVideoHeader != null ? !articleVideoHeader.equals(that.articleVideoHeader) : that.articleVideoHeader != null) {
      return false;
    }
    // Read through the Kotlin getter, since pageLanguage is a plain property. Two models with
    // equal headers but different languages are unequal, so the row is bound again.
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (articleVideoHeader != null ? articleVideoHeader.hashCode() : 0);
    // Null attributes add 0, so a model with neither value set hashes to 31 * 31 * the super hash.
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleVideoHeaderModel_{" +
        "articleVideoHeader=" + articleVideoHeader +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_article_video_header;
  }

  public ArticleVideoHeaderModel_ articleVideoHeader(ArticleVideoHeader articleVideoHeader) {
    onMutation();
    // Written to the lateinit backing field. Bind throws on reading it if it is still null.
    this.articleVideoHeader = articleVideoHeader;
    return this;
  }

  public ArticleVideoHeader articleVideoHeader() {
    return articleVideoHeader;
  }

  public ArticleVideoHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    // Stored through the Kotlin setter, because a plain Kotlin property exposes no public field.
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  @Override
  public ArticleVideoHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleVideoHeaderModel_ reset() {
    this.articleVideoHeader = null;
    // Both attributes go back to null, so a reset builder starts empty. super.reset then clears
    // the state kept by the base model.
    super.setPageLanguage(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws if the hash differs from the one noted in addTo, that is, if an attribute changed
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The same check after bind, catching a bind that writes an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
