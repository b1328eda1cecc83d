/*
 * Makes the parallax image a concrete Epoxy model with one attribute, the image component. equals
 * and hashCode compare that component by its own equality, so the view binds again only when the
 * image differs. The setter calls onMutation before writing, reset clears the component before the
 * base reset, and the bind hooks compare the state hashed at addTo with the current one.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.Image;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ParallaxImageModel}: a setter per attribute, compared by equals.
 */
public class ParallaxImageModel_ extends ParallaxImageModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ParallaxImageModel_) || !super.equals(o)) {
      return false;
    }
    ParallaxImageModel_ that = (ParallaxImageModel_) o;
    // Null-safe: a null component equals only another null component.
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null component adds 0; otherwise, with base hash h, the result is 31·h plus the image's
    // hash.
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ParallaxImageModel_{" +
        "component=" + this.component +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_parallax_image;
  }

  /**
   * Writes the field directly and accepts null. Calling onMutation first lets Epoxy refuse the
   * change once the model is in a controller.
   */
  public ParallaxImageModel_ component(Image component) {
    onMutation();
    this.component = component;
    return this;
  }

  public Image component() {
    return this.component;
  }

  @Override
  public ParallaxImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ParallaxImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ParallaxImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ParallaxImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParallaxImageModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParallaxImageModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ParallaxImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ParallaxImageModel_ reset() {
    this.component = null;
    super.reset();
    return this;
  }

  /**
   * Runs before the bind; a hash other than the one recorded at addTo fails with this message.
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
