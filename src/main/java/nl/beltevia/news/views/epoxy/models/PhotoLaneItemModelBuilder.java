/*
 * Chainable setter contract that PhotoLaneItemModel_ implements. Each method returns the builder,
 * so a photo lane item can be configured in one expression before it is added to a controller. It
 * covers Epoxy identity, the item's data (photo, album id, tracking id, neighbouring photos,
 * thumbnail ratio), its click callback, lifecycle listeners, and the layout and span overrides.
 */
package nl.beltevia.news.views.epoxy.models;

import app.functions.Callback;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import nl.beltevia.news.models.PhotoAlbumPhoto;

import ratio.ThumbnailRatio;

/**
 * A builder interface to generate {@link PhotoLaneItemModel_} by chaining setter calls.
 */
public interface PhotoLaneItemModelBuilder {
  /**
   * Each id overload sets the model's single Epoxy id; the two-part and varargs forms combine
   * their arguments into that one id.
   */
  PhotoLaneItemModelBuilder id(long id);

  PhotoLaneItemModelBuilder id(long id1, long id2);

  PhotoLaneItemModelBuilder id(CharSequence id);

  PhotoLaneItemModelBuilder id(CharSequence id1, long id2);

  PhotoLaneItemModelBuilder id(CharSequence id1, CharSequence... idN);

  PhotoLaneItemModelBuilder id(Number... ids);

  PhotoLaneItemModelBuilder photo(PhotoAlbumPhoto photo);

  PhotoLaneItemModelBuilder albumId(String albumId);

  /**
   * In the implementing model only whether a callback is set counts for equality, so replacing one
   * callback with another does not trigger a rebind.
   */
  PhotoLaneItemModelBuilder clickAction(Callback clickAction);

  /**
   * The photo album tracking id
   */
  PhotoLaneItemModelBuilder photoAlbumTrackingId(String photoAlbumTrackingId);

  /**
   * Compared as a whole list, so a list with the same photos in the same order counts as
   * unchanged.
   */
  PhotoLaneItemModelBuilder neighbourPhotos(List<PhotoAlbumPhoto> neighbourPhotos);

  PhotoLaneItemModelBuilder thumbnailRatio(ThumbnailRatio thumbnailRatio);

  PhotoLaneItemModelBuilder onBind(OnModelBoundListener<PhotoLaneItemModel_, ViewBindingHolder> onModelBound);

  PhotoLaneItemModelBuilder onUnbind(OnModelUnboundListener<PhotoLaneItemModel_, ViewBindingHolder> onModelUnbound);

  PhotoLaneItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoLaneItemModel_, ViewBindingHolder> onModelVisibilityStateChanged);

  PhotoLaneItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoLaneItemModel_, ViewBindingHolder> onModelVisibilityChanged);

  PhotoLaneItemModelBuilder layout(int layoutRes);

  PhotoLaneItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
