/*
 * Epoxy's builder for the article header. There is one setter per attribute, and each calls
 * onMutation first, so a change made after the model was added to a controller is caught by the
 * bind-time checks. equals and hashCode compare the header, the three flags, the page language and
 * the page metadata by value, and the author click action by presence alone. Epoxy's diffing
 * rebinds the header only when these differ, and reset returns every attribute to its declared
 * default.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import language.PageLanguage;
import nl.beltevia.news.models.ArticleAuthor;
import nl.beltevia.news.models.ArticleHeader;
import nl.beltevia.news.models.PageMetadata;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ArticleHeaderModel}: a setter per attribute, compared by equals.
 */
public class ArticleHeaderModel_ extends ArticleHeaderModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ArticleHeaderModel_) || !super.equals(o)) {
      return false;
    }
    ArticleHeaderModel_ that = (ArticleHeaderModel_) o;
    if (articleHeader != null ? !articleHeader.equals(that.articleHeader) : that.articleHeader != null) {
      return false;
    }
    // Kotlin properties named with "is" keep that name for their getter, and their setters drop
    // the prefix (setTranslated, setInLiveblogMode). showMetadataOnTop gets getShowMetadataOnTop
    // instead.
    if (isTranslated() != that.isTranslated()) {
      return false;
    }
    if (getShowMetadataOnTop() != that.getShowMetadataOnTop()) {
      return false;
    }
    if (isInLiveblogMode() != that.isInLiveblogMode()) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    // pageMetadata takes part in equality like the other attributes, so a change to it alone makes
    // Epoxy rebind the header.
    if (getPageMetadata() != null ? !getPageMetadata().equals(that.getPageMetadata()) : that.getPageMetadata() != null) {
      return false;
    }
    // Only presence counts, so a fresh author lambda on each build leaves the models equal.
    if ((getAuthorClickAction() == null) != (that.getAuthorClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (articleHeader != null ? articleHeader.hashCode() : 0);
    // Booleans fold in as 1 or 0. Example: with a base hash h and a null header, a true
    // isTranslated gives 31 * (31 * h + 0) + 1.
    result = 31 * result + (isTranslated() ? 1 : 0);
    result = 31 * result + (getShowMetadataOnTop() ? 1 : 0);
    result = 31 * result + (isInLiveblogMode() ? 1 : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    result = 31 * result + (getPageMetadata() != null ? getPageMetadata().hashCode() : 0);
    result = 31 * result + (getAuthorClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click action is left out of the text, just as its value is left out of equality.
    return "ArticleHeaderModel_{" +
        "articleHeader=" + articleHeader +
        ", isTranslated=" + isTranslated() +
        ", showMetadataOnTop=" + getShowMetadataOnTop() +
        ", isInLiveblogMode=" + isInLiveblogMode() +
        ", pageLanguage=" + getPageLanguage() +
        ", pageMetadata=" + getPageMetadata() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_article_header;
  }

  public ArticleHeaderModel_ articleHeader(ArticleHeader articleHeader) {
    onMutation();
    this.articleHeader = articleHeader;
    return this;
  }

  public ArticleHeader articleHeader() {
    return articleHeader;
  }

  /**
   * The Kotlin getter already has the JVM name isTranslated(), so the no-argument read comes from
   * the base class and no separate accessor is generated here.
   */
  public ArticleHeaderModel_ isTranslated(boolean isTranslated) {
    onMutation();
    super.setTranslated(isTranslated);
    return this;
  }

  public ArticleHeaderModel_ showMetadataOnTop(boolean showMetadataOnTop) {
    onMutation();
    super.setShowMetadataOnTop(showMetadataOnTop);
    return this;
  }

  public boolean showMetadataOnTop() {
    return super.getShowMetadataOnTop();
  }

  /**
   * As with isTranslated, the no-argument read is the base class's Kotlin getter.
   */
  public ArticleHeaderModel_ isInLiveblogMode(boolean isInLiveblogMode) {
    onMutation();
    super.setInLiveblogMode(isInLiveblogMode);
    return this;
  }

  /**
   * With null, the date is formatted in the device's default locale.
   */
  public ArticleHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  public ArticleHeaderModel_ pageMetadata(PageMetadata pageMetadata) {
    onMutation();
    super.setPageMetadata(pageMetadata);
    return this;
  }

  public PageMetadata pageMetadata() {
    return super.getPageMetadata();
  }

  /**
   * Receives the author whose name was tapped in the byline.
   */
  public ArticleHeaderModel_ authorClickAction(Function1<ArticleAuthor, Unit> authorClickAction) {
    onMutation();
    super.setAuthorClickAction(authorClickAction);
    return this;
  }

  public Function1<ArticleAuthor, Unit> authorClickAction() {
    return super.getAuthorClickAction();
  }

  @Override
  public ArticleHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleHeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleHeaderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ArticleHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleHeaderModel_ reset() {
    // articleHeader becomes null, and bind reads it as a lateinit property, so a reset model must
    // get a header again before it is bound.
    this.articleHeader = null;
    super.setTranslated(false);
    super.setShowMetadataOnTop(false);
    super.setInLiveblogMode(false);
    super.setPageLanguage(null);
    super.setPageMetadata(null);
    super.setAuthorClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws if any setter ran after addTo, naming the position being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
