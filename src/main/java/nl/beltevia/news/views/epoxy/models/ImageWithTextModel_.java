/*
 * Wraps ImageWithTextModel with chaining setters for the component and the embedded flag, and with
 * value equality over both. A controller calls addTo, which records the model's state. After that,
 * each setter goes through onMutation first, and the two bind hooks check that the state still
 * matches the record. getDefaultLayout supplies the image-with-text layout unless layout() sets
 * another. reset returns the two attributes to null and false.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.ImageWithText;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ImageWithTextModel}: a setter per attribute, compared by equals.
 */
public class ImageWithTextModel_ extends ImageWithTextModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    // The parent adds the model to the controller first. addWithDebugValidation then keeps the
    // model's hash as it was when added, and handlePreBind and handlePostBind compare against that
    // hash.
    super.addTo(context);
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ImageWithTextModel_) || !super.equals(o)) {
      return false;
    }
    ImageWithTextModel_ that = (ImageWithTextModel_) o;
    // Components are compared with equals, and two null components count as equal, so a diff
    // treats a new but equal component as no change.
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    if (super.isEmbedded() != that.isEmbedded()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    // The flag adds 1 or 0. With a parent hash of 0 and a null component, an embedded model ends
    // at 1 and a model that is not embedded ends at 0.
    result = 31 * result + (super.isEmbedded() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageWithTextModel_{" +
        "component=" + this.component +
        ", isEmbedded=" + super.isEmbedded() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_image_with_text;
  }

  public ImageWithTextModel_ component(ImageWithText component) {
    // onMutation runs before the field is written, so a model already added to a controller is
    // refused before any of its state changes.
    onMutation();
    this.component = component;
    return this;
  }

  public ImageWithText component() {
    return this.component;
  }

  public ImageWithTextModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  /**
   * Each id overload passes the call to the parent and returns this typed as ImageWithTextModel_,
   * so a chain can go on to component or isEmbedded.
   */
  @Override
  public ImageWithTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ImageWithTextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageWithTextModel_ reset() {
    // Restores the values of a fresh model (no component, not embedded), then lets the parent
    // reset its own state.
    this.component = null;
    super.setEmbedded(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws if the model's state differs from what addTo recorded; position is only used in the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
