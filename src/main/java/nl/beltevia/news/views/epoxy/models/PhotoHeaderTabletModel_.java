/*
 * Epoxy model for the tablet photo header. It holds a PhotoHeader component and an embedded flag,
 * offers the chainable setters of PhotoHeaderTabletModelBuilder, and inflates
 * list_component_photo_header_tablet by default. Setters call onMutation before they write, so
 * Epoxy can report edits made after the model was added to a controller. addTo stores the current
 * hash, and handlePreBind and handlePostBind later compare against it. For that reason equals and
 * hashCode must cover every field that affects binding. reset returns both fields to their
 * defaults before the base reset runs.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.internal.measurement.z1_2;

import nl.eenlimburg.app.R;
import nl.beltevia.news.models.PhotoHeader;

public class PhotoHeaderTabletModel_ extends PhotoHeaderTabletModel implements GeneratedModel<ViewBindingHolder>, PhotoHeaderTabletModelBuilder {
  private OnModelBoundListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Records the controller and the current hashCode, which the bind-time checks below later
    // compare against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoHeaderTabletModel_)) {
      return false;
    }
    // The base model's own state, such as the id, is compared first; this class's fields are
    // checked only if that matches.
    if (!super.equals(o)) {
      return false;
    }
    PhotoHeaderTabletModel_ that = (PhotoHeaderTabletModel_) o;
    // Null-safe: two models whose components are both null count as equal, while a null and a
    // non-null component do not.
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    // Example: same id and equal components, but isEmbedded is true on one and false on the other,
    // gives unequal models, so Epoxy sees an update and rebinds.
    return isEmbedded() == that.isEmbedded();
  }

  @Override
  public int hashCode() {
    // Must use the same fields as equals. The bind-time validation also compares this hash, so a
    // field left out here could change unnoticed.
    int result = super.hashCode();
    result = z1_2.t(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (component != null ? component.hashCode() : 0);
    // Adds 1 for embedded and 0 otherwise after the multiply, so a running value r becomes 31*r+1
    // when embedded.
    result = 31 * result + (isEmbedded() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoHeaderTabletModel_{" +
        "component=" + component +
        ", isEmbedded=" + isEmbedded() +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public int getDefaultLayout() {
    // Used whenever no layout() override has been set.
    return R.layout.list_component_photo_header_tablet;
  }

  @Override
  public PhotoHeaderTabletModel_ isEmbedded(boolean isEmbedded) {
    // Runs before the write, so a change to a model that was already added can be reported before
    // it takes effect.
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public PhotoHeaderTabletModel_ onBind(
      OnModelBoundListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ onUnbind(OnModelUnboundListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PhotoHeaderTabletModel_ id(long id) {
    // The id overloads only forward to the base model and return this, so the builder chain keeps
    // this class's type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ component(PhotoHeader component) {
    onMutation();
    this.component = component;
    return this;
  }

  public PhotoHeader component() {
    return component;
  }

  @Override
  public PhotoHeaderTabletModel_ reset() {
    // The class's own fields are cleared before super.reset, leaving a null component and a
    // non-embedded header.
    this.component = null;
    super.setEmbedded(false);
    super.reset();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ show(boolean animated) {
    super.show(animated);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder,
      int position) {
    // Fails if hashCode no longer matches the value stored in addTo, meaning a setter ran after
    // the model entered the controller; the position goes into the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The same check after binding catches changes made to the model from inside the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
