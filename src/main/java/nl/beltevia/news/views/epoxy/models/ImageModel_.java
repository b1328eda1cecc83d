/*
 * Gives ImageModel chainable setters, equality and a hash over its six attributes, and Epoxy's
 * checks that a model is not changed after being added to a controller. component is lateinit, so
 * its field is used directly, and transitionImage counts only by presence. trackingListener is not
 * an attribute, so it appears in none of equals, hashCode, toString or reset.
 */
package nl.beltevia.news.views.epoxy.models;

import android.graphics.drawable.Drawable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.List;
import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ImageAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ImageModel}: a setter per attribute, compared by equals.
 */
public class ImageModel_ extends ImageModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ImageModel_) || !super.equals(o)) {
      return false;
    }
    ImageModel_ that = (ImageModel_) o;
    // Reading the field directly keeps the comparison working while component is unset; two unset
    // components are equal.
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    if (super.isFullWidth() != that.isFullWidth()) {
      return false;
    }
    // positionInCarousel compares as Integer values, so 3 equals a separately boxed 3, and null
    // equals only null.
    if (super.getPositionInCarousel() != null ? !super.getPositionInCarousel().equals(that.getPositionInCarousel()) : that.getPositionInCarousel() != null) {
      return false;
    }
    // List equality goes element by element. A fresh list with equal assets in the same order
    // leaves the models equal, while a different order does not.
    if (super.getImageAssets() != null ? !super.getImageAssets().equals(that.getImageAssets()) : that.getImageAssets() != null) {
      return false;
    }
    if (super.getImageIndices() != null ? !super.getImageIndices().equals(that.getImageIndices()) : that.getImageIndices() != null) {
      return false;
    }
    // transitionImage is DoNotHash, so putting one drawable in place of another keeps the models
    // equal and does not rebind the view. Only setting or clearing one counts.
    if ((super.getTransitionImage() == null) != (that.getTransitionImage() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For base hash h, with every other attribute null or false and a transition image present,
    // the result is h * 31^6 + 1.
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    result = 31 * result + (super.isFullWidth() ? 1 : 0);
    result = 31 * result + (super.getPositionInCarousel() != null ? super.getPositionInCarousel().hashCode() : 0);
    result = 31 * result + (super.getImageAssets() != null ? super.getImageAssets().hashCode() : 0);
    result = 31 * result + (super.getImageIndices() != null ? super.getImageIndices().hashCode() : 0);
    result = 31 * result + (super.getTransitionImage() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageModel_{" +
        "component=" + this.component +
        ", isFullWidth=" + super.isFullWidth() +
        ", positionInCarousel=" + super.getPositionInCarousel() +
        ", imageAssets=" + super.getImageAssets() +
        ", imageIndices=" + super.getImageIndices() +
        ", transitionImage=" + super.getTransitionImage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_image;
  }

  public ImageModel_ component(Image component) {
    // Written straight to the lateinit field; bind reads component and throws while it is null.
    onMutation();
    this.component = component;
    return this;
  }

  public Image component() {
    return this.component;
  }

  public ImageModel_ isFullWidth(boolean isFullWidth) {
    onMutation();
    super.setFullWidth(isFullWidth);
    return this;
  }

  public ImageModel_ positionInCarousel(Integer positionInCarousel) {
    // Null means no carousel position, which also leaves position out of the tracking event.
    onMutation();
    super.setPositionInCarousel(positionInCarousel);
    return this;
  }

  public Integer positionInCarousel() {
    return super.getPositionInCarousel();
  }

  public ImageModel_ imageAssets(List<ImageAsset> imageAssets) {
    // The list is stored as given, and equality later compares its contents.
    onMutation();
    super.setImageAssets(imageAssets);
    return this;
  }

  public List<ImageAsset> imageAssets() {
    return super.getImageAssets();
  }

  public ImageModel_ imageIndices(List<Integer> imageIndices) {
    onMutation();
    super.setImageIndices(imageIndices);
    return this;
  }

  public List<Integer> imageIndices() {
    return super.getImageIndices();
  }

  public ImageModel_ transitionImage(Drawable transitionImage) {
    onMutation();
    super.setTransitionImage(transitionImage);
    return this;
  }

  public Drawable transitionImage() {
    return super.getTransitionImage();
  }

  @Override
  public ImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageModel_ reset() {
    // Clears all six attributes to null or false before the base reset; trackingListener keeps its
    // value.
    this.component = null;
    super.setFullWidth(false);
    super.setPositionInCarousel(null);
    super.setImageAssets(null);
    super.setImageIndices(null);
    super.setTransitionImage(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Fails with this message if the hashCode recorded by addTo no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The same check, run once bind has finished.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
