/*
 * Adds chainable setters to PlaylistItemModel for the thumbnail flag and the playlist item, and
 * stores both through the base class's Kotlin property setters. equals, hashCode and toString
 * cover the same two values on top of the base class's own state. The setters go through
 * onMutation, and the bind hooks compare the current hashCode with the one recorded by addTo, so
 * any change between adding and binding is reported as an error.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.PlaylistItem;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link PlaylistItemModel}: a setter per attribute, compared by equals.
 */
public class PlaylistItemModel_ extends PlaylistItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof PlaylistItemModel_) || !super.equals(o)) {
      return false;
    }
    PlaylistItemModel_ that = (PlaylistItemModel_) o;
    // The flag is a primitive and is compared with !=. The item uses a null-safe equals, so two
    // null items count as equal.
    if (super.getShowThumbnail() != that.getShowThumbnail()) {
      return false;
    }
    if (super.getPlaylistItem() != null ? !super.getPlaylistItem().equals(that.getPlaylistItem()) : that.getPlaylistItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A true flag adds 1 and a false flag adds 0. With a base hash of 2, showThumbnail true and a
    // null item, the result is 31*(31*2+1)+0 = 1953.
    result = 31 * result + (super.getShowThumbnail() ? 1 : 0);
    result = 31 * result + (super.getPlaylistItem() != null ? super.getPlaylistItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaylistItemModel_{" +
        "showThumbnail=" + super.getShowThumbnail() +
        ", playlistItem=" + super.getPlaylistItem() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.ui_item_playlist_item;
  }

  public PlaylistItemModel_ showThumbnail(boolean showThumbnail) {
    onMutation();
    super.setShowThumbnail(showThumbnail);
    return this;
  }

  public PlaylistItemModel_ playlistItem(PlaylistItem playlistItem) {
    onMutation();
    super.setPlaylistItem(playlistItem);
    return this;
  }

  public PlaylistItem playlistItem() {
    return super.getPlaylistItem();
  }

  @Override
  public PlaylistItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PlaylistItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlaylistItemModel_ reset() {
    // Both attributes are cleared before the base reset, so a recycled model carries nothing from
    // its earlier use.
    super.setShowThumbnail(false);
    super.setPlaylistItem(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind. A mismatch here means the model's state changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
