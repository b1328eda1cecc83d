/*
 * Epoxy model for a photo lane item. It carries a photo, its album id, neighbouring photos, a
 * tracking id, a thumbnail ratio and a click callback, and inflates list_component_photo_lane_item
 * by default. photo, albumId, neighbourPhotos and clickAction are written directly as fields,
 * while the tracking id and thumbnail ratio go through base-class accessors. addTo stores the
 * current hash and the pre- and post-bind hooks compare against it. So equals and hashCode decide
 * both when Epoxy rebinds and when a late change is reported.
 */
package nl.beltevia.news.views.epoxy.models;

import app.functions.Callback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.List;

import nl.eenlimburg.app.R;
import nl.beltevia.news.models.PhotoAlbumPhoto;

import ratio.ThumbnailRatio;

public class PhotoLaneItemModel_ extends PhotoLaneItemModel implements GeneratedModel<ViewBindingHolder>, PhotoLaneItemModelBuilder {
  private OnModelBoundListener<PhotoLaneItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoLaneItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoLaneItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoLaneItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Records this controller and the current hash, which handlePreBind and handlePostBind later
    // check.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoLaneItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoLaneItemModel_ that = (PhotoLaneItemModel_) o;
    if (photo != null ? !photo.equals(that.photo) : that.photo != null) {
      return false;
    }
    if (albumId != null ? !albumId.equals(that.albumId) : that.albumId != null) {
      return false;
    }
    // The tracking id and thumbnail ratio are read through getters, matching how they are stored
    // by the base class.
    if (getPhotoAlbumTrackingId() != null ? !getPhotoAlbumTrackingId().equals(that.getPhotoAlbumTrackingId())
        : that.getPhotoAlbumTrackingId() != null) {
      return false;
    }
    // List.equals compares element by element in order, so [a, b] and [b, a] differ and produce an
    // update.
    if (neighbourPhotos != null ? !neighbourPhotos.equals(that.neighbourPhotos) : that.neighbourPhotos != null) {
      return false;
    }
    if (getThumbnailRatio() != null ? !getThumbnailRatio().equals(that.getThumbnailRatio())
        : that.getThumbnailRatio() != null) {
      return false;
    }
    // Callbacks count only by presence. Two models with different non-null callbacks are equal,
    // while one with a callback and one without are not.
    return (clickAction == null) == (that.clickAction == null);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with the click callback reduced to presence, so hash and
    // equality always agree.
    int result = super.hashCode();
    result = z1_2.t(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (photo != null ? photo.hashCode() : 0);
    result = 31 * result + (albumId != null ? albumId.hashCode() : 0);
    result = 31 * result + (getPhotoAlbumTrackingId() != null ? getPhotoAlbumTrackingId().hashCode() : 0);
    // The hash is computed from the list's contents, so adding or removing a photo after the model
    // was added changes the hash and fails the bind-time check.
    result = 31 * result + (neighbourPhotos != null ? neighbourPhotos.hashCode() : 0);
    result = 31 * result + (getThumbnailRatio() != null ? getThumbnailRatio().hashCode() : 0);
    // Example: a model with a callback adds 1 after the multiply and one without adds 0; swapping
    // one callback for another keeps the hash the same.
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is left out of this text.
    return "PhotoLaneItemModel_{" +
        "photo=" + photo +
        ", albumId=" + albumId +
        ", photoAlbumTrackingId=" + getPhotoAlbumTrackingId() +
        ", neighbourPhotos=" + neighbourPhotos +
        ", thumbnailRatio=" + getThumbnailRatio() +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public int getDefaultLayout() {
    // Used whenever no layout() override has been set.
    return R.layout.list_component_photo_lane_item;
  }

  @Override
  public PhotoLaneItemModel_ onBind(
      OnModelBoundListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ onUnbind(OnModelUnboundListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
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
  public PhotoLaneItemModel_ id(long id) {
    // The id overloads forward to the base model and return this, so chaining keeps this class's
    // type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ photo(PhotoAlbumPhoto photo) {
    // Every data setter calls onMutation before it writes, so a change to an already added model
    // can be reported before it takes effect.
    onMutation();
    this.photo = photo;
    return this;
  }

  public PhotoAlbumPhoto photo() {
    return photo;
  }

  @Override
  public PhotoLaneItemModel_ albumId(String albumId) {
    onMutation();
    this.albumId = albumId;
    return this;
  }

  public String albumId() {
    return albumId;
  }

  @Override
  public PhotoLaneItemModel_ clickAction(Callback clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> clickAction() {
    return clickAction;
  }

  @Override
  public PhotoLaneItemModel_ photoAlbumTrackingId(String photoAlbumTrackingId) {
    onMutation();
    // Stored by the base class and read back through getPhotoAlbumTrackingId in equals, hashCode
    // and toString.
    super.setPhotoAlbumTrackingId(photoAlbumTrackingId);
    return this;
  }

  public String photoAlbumTrackingId() {
    return super.getPhotoAlbumTrackingId();
  }

  @Override
  public PhotoLaneItemModel_ neighbourPhotos(List<PhotoAlbumPhoto> neighbourPhotos) {
    onMutation();
    // The given list reference is kept as is, so later changes to that list change this model's
    // equality and hash.
    this.neighbourPhotos = neighbourPhotos;
    return this;
  }

  public List<PhotoAlbumPhoto> neighbourPhotos() {
    return neighbourPhotos;
  }

  @Override
  public PhotoLaneItemModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    super.setThumbnailRatio(thumbnailRatio);
    return this;
  }

  public ThumbnailRatio thumbnailRatio() {
    return super.getThumbnailRatio();
  }

  @Override
  public PhotoLaneItemModel_ reset() {
    // All six data values are cleared before the base reset. Because clickAction becomes null, a
    // reset model compares as having no callback.
    this.photo = null;
    this.albumId = null;
    super.setPhotoAlbumTrackingId(null);
    this.neighbourPhotos = null;
    super.setThumbnailRatio(null);
    this.clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ show(boolean animated) {
    super.show(animated);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder,
      int position) {
    // Fails if the hash differs from the value stored in addTo, meaning the model changed after it
    // was added and before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The same check after binding catches changes made to the model during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
