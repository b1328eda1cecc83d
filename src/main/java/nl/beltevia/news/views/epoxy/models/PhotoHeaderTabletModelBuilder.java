/*
 * Declares the chainable setters that build a PhotoHeaderTabletModel_: ids, the two attributes,
 * bind and visibility listeners, layout and span size. Every method returns the builder, so the
 * calls can be strung together in one expression.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.PhotoHeader;

/**
 * A builder interface to generate {@link PhotoHeaderTabletModel_} by chaining setter calls.
 */
public interface PhotoHeaderTabletModelBuilder {
  /**
   * The id overloads accept numbers, text or a mix of both, so a caller can key the row by
   * whatever identifies it. Rows in one list need distinct ids.
   */
  PhotoHeaderTabletModelBuilder id(long id);

  PhotoHeaderTabletModelBuilder id(long id1, long id2);

  PhotoHeaderTabletModelBuilder id(CharSequence id);

  PhotoHeaderTabletModelBuilder id(CharSequence id1, long id2);

  PhotoHeaderTabletModelBuilder id(CharSequence id1, CharSequence... idN);

  PhotoHeaderTabletModelBuilder id(Number... ids);

  PhotoHeaderTabletModelBuilder component(PhotoHeader component);

  PhotoHeaderTabletModelBuilder isEmbedded(boolean isEmbedded);

  /**
   * The listeners are typed to PhotoHeaderTabletModel_ and ViewBindingHolder, so a callback
   * receives the concrete model together with its holder.
   */
  PhotoHeaderTabletModelBuilder onBind(OnModelBoundListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelBound);

  PhotoHeaderTabletModelBuilder onUnbind(OnModelUnboundListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelUnbound);

  PhotoHeaderTabletModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelVisibilityStateChanged);

  PhotoHeaderTabletModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelVisibilityChanged);

  PhotoHeaderTabletModelBuilder layout(int layoutRes);

  PhotoHeaderTabletModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
