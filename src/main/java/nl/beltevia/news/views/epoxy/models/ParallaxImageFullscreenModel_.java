/*
 * Makes the full-screen parallax image a concrete Epoxy model with three attributes: a nullable
 * landscape flag, the page language and the image component. Each has a chaining setter that calls
 * onMutation first, plus a getter. All three are compared by value in equals and hashCode, so a
 * change in any of them makes the view bind again. reset clears all three to null before the base
 * reset, and the bind hooks check that the state hashed at addTo is unchanged around each bind.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import language.PageLanguage;
import nl.beltevia.news.models.ParallaxImageFullscreen;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ParallaxImageFullscreenModel}: a setter per attribute, compared by equals.
 */
public class ParallaxImageFullscreenModel_ extends ParallaxImageFullscreenModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ParallaxImageFullscreenModel_) || !super.equals(o)) {
      return false;
    }
    ParallaxImageFullscreenModel_ that = (ParallaxImageFullscreenModel_) o;
    // inLandscape is a boxed Boolean, so null is a third value: null equals only null and differs
    // from both true and false.
    if (super.getInLandscape() != null ? !super.getInLandscape().equals(that.getInLandscape()) : that.getInLandscape() != null) {
      return false;
    }
    if (super.getPageLanguage() != null ? !super.getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashes null to 0 and anything else by its own hash, folded with 31 in the same order as
    // equals. For example, with base hash h, a null inLandscape gives 31·h before pageLanguage is
    // folded in.
    result = 31 * result + (super.getInLandscape() != null ? super.getInLandscape().hashCode() : 0);
    result = 31 * result + (super.getPageLanguage() != null ? super.getPageLanguage().hashCode() : 0);
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ParallaxImageFullscreenModel_{" +
        "inLandscape=" + super.getInLandscape() +
        ", pageLanguage=" + super.getPageLanguage() +
        ", component=" + this.component +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_parallax_image_fullscreen;
  }

  /**
   * Takes the boxed type, so null is accepted and kept as it is.
   */
  public ParallaxImageFullscreenModel_ inLandscape(Boolean inLandscape) {
    onMutation();
    super.setInLandscape(inLandscape);
    return this;
  }

  public Boolean inLandscape() {
    return super.getInLandscape();
  }

  public ParallaxImageFullscreenModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  /**
   * Writes the field directly and accepts null, the same value reset stores.
   */
  public ParallaxImageFullscreenModel_ component(ParallaxImageFullscreen component) {
    onMutation();
    this.component = component;
    return this;
  }

  public ParallaxImageFullscreen component() {
    return this.component;
  }

  @Override
  public ParallaxImageFullscreenModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ParallaxImageFullscreenModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ParallaxImageFullscreenModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ParallaxImageFullscreenModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParallaxImageFullscreenModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParallaxImageFullscreenModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ParallaxImageFullscreenModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears the three attributes before the base reset, so the model starts from nulls, including a
   * null inLandscape rather than false.
   */
  @Override
  public ParallaxImageFullscreenModel_ reset() {
    super.setInLandscape(null);
    super.setPageLanguage(null);
    this.component = null;
    super.reset();
    return this;
  }

  /**
   * Fails with the message if the hash recorded at addTo no longer matches, meaning a setter ran
   * after the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
