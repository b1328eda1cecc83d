/*
 * Gives HeaderModel chainable setters, equality and a hash over its four attributes, and Epoxy's
 * checks against a model that changes after it was added to a controller. addTo records the
 * hashCode, and both bind hooks compare the current hashCode with it. An attribute left out of
 * hashCode could therefore change without being noticed.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link HeaderModel}: a setter per attribute, compared by equals.
 */
public class HeaderModel_ extends HeaderModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Records this model's hashCode at the moment of adding; handlePreBind and handlePostBind
    // later compare against it.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A model of another class is never equal, even with matching attributes, and the base class's
    // equality must hold before any attribute is compared.
    if (!(o instanceof HeaderModel_) || !super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
    // Two null titles are equal; a null and a non-null title are not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (isInArticle() != that.isInArticle()) {
      return false;
    }
    if (getDiscardVerticalMargin() != that.getDiscardVerticalMargin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each attribute folds in as 31 * result plus its part, and a null title or a false flag adds
    // 0. So base hash h with a null title and every flag false yields h * 31^4.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (isInArticle() ? 1 : 0);
    result = 31 * result + (getDiscardVerticalMargin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HeaderModel_{" +
        "title=" + getTitle() +
        ", isEmbedded=" + isEmbedded() +
        ", isInArticle=" + isInArticle() +
        ", discardVerticalMargin=" + getDiscardVerticalMargin() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The layout inflated unless layout(int) sets another.
    return R.layout.list_component_header;
  }

  public HeaderModel_ title(String title) {
    // onMutation lets Epoxy reject a change to a model already added to a controller, before the
    // value is written.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  public HeaderModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  public HeaderModel_ isInArticle(boolean isInArticle) {
    onMutation();
    super.setInArticle(isInArticle);
    return this;
  }

  public HeaderModel_ discardVerticalMargin(boolean discardVerticalMargin) {
    onMutation();
    super.setDiscardVerticalMargin(discardVerticalMargin);
    return this;
  }

  public boolean discardVerticalMargin() {
    return super.getDiscardVerticalMargin();
  }

  /**
   * Each id overload only narrows the return type, so a chain of setters keeps HeaderModel_.
   */
  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public HeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderModel_ reset() {
    // Puts every attribute back to its declared default (a null title and all flags false) before
    // the base reset runs.
    super.setTitle(null);
    super.setEmbedded(false);
    super.setInArticle(false);
    super.setDiscardVerticalMargin(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Fails with this message when the hashCode recorded by addTo no longer matches at bind time,
    // that is, when a setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The same check after bind, which catches changes made inside bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
