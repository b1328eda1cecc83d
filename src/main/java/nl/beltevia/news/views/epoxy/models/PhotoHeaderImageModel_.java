/*
 * Wraps PhotoHeaderImageModel with chainable setters for the photo header and the back-button
 * callback, and adds equals, hashCode and toString over those two values on top of the base
 * class's own state. Each setter calls onMutation before writing, so the Epoxy library can reject
 * a change made after the model has joined a controller. addTo records the model on the
 * controller, and handlePreBind and handlePostBind then check that the hashCode defined here still
 * matches the recorded one. The view comes from the layout that getDefaultLayout returns unless
 * layout(int) picks another.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.PhotoHeader;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link PhotoHeaderImageModel}: a setter per attribute, compared by equals.
 */
public class PhotoHeaderImageModel_ extends PhotoHeaderImageModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    // Adding first and then running the debug validation lets the library keep the hash code the
    // model had when it was added, which both bind checks compare against.
    super.addTo(context);
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoHeaderImageModel_) || !super.equals(o)) {
      return false;
    }
    PhotoHeaderImageModel_ that = (PhotoHeaderImageModel_) o;
    // Each attribute uses a null-safe equals: two models whose components are both null are equal
    // here, while a null component against a non-null one is not.
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    if (this.onBackButtonClickListener != null ? !this.onBackButtonClickListener.equals(that.onBackButtonClickListener) : that.onBackButtonClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds each attribute into the base hash with the factor 31. With a base hash of 5, a null
    // component and a null listener, the result is 31*(31*5+0)+0 = 4805. An attribute left out
    // here would slip past the bind checks.
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    result = 31 * result + (this.onBackButtonClickListener != null ? this.onBackButtonClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoHeaderImageModel_{" +
        "component=" + this.component +
        ", onBackButtonClickListener=" + this.onBackButtonClickListener +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_photo_header_image;
  }

  public PhotoHeaderImageModel_ component(PhotoHeader component) {
    onMutation();
    this.component = component;
    return this;
  }

  public PhotoHeader component() {
    return this.component;
  }

  public PhotoHeaderImageModel_ onBackButtonClickListener(Function0<Unit> onBackButtonClickListener) {
    onMutation();
    this.onBackButtonClickListener = onBackButtonClickListener;
    return this;
  }

  public Function0<Unit> onBackButtonClickListener() {
    return this.onBackButtonClickListener;
  }

  @Override
  public PhotoHeaderImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ reset() {
    // Both attributes are cleared before the base reset, so a reused model starts with nothing
    // set.
    this.component = null;
    this.onBackButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
