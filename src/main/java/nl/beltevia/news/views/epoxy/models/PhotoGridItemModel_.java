/*
 * Makes a photo grid cell a concrete Epoxy model with nine attributes: page language, photo,
 * neighbour photos, album id, tracking id, vote and click actions, the voted flag and the column
 * side. equals and hashCode compare most of them by value, but photo and neighbourPhotos only by
 * whether they are set. So swapping one photo for another, with all else equal, does not count as
 * a change. Setters call onMutation first and chain, reset returns every attribute to its start
 * value, and the bind hooks check that the hashed state did not move between addTo and the end of
 * a bind.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import language.PageLanguage;
import nl.beltevia.news.models.PhotoAlbumPhoto;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link PhotoGridItemModel}: a setter per attribute, compared by equals.
 */
public class PhotoGridItemModel_ extends PhotoGridItemModel implements GeneratedModel<ViewBindingHolder> {

  /**
   * Records the state after the base add; this is the reference both bind hooks compare against.
   */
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
    if (!(o instanceof PhotoGridItemModel_) || !super.equals(o)) {
      return false;
    }
    PhotoGridItemModel_ that = (PhotoGridItemModel_) o;
    if (super.getPageLanguage() != null ? !super.getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    // Only presence is compared, so two different non-null photos count as equal here, and the
    // same holds for the neighbour list below. A new photo makes the cell differ only together
    // with another change, such as a different albumId.
    if ((this.photo == null) != (that.photo == null)) {
      return false;
    }
    if ((this.neighbourPhotos == null) != (that.neighbourPhotos == null)) {
      return false;
    }
    if (this.albumId != null ? !this.albumId.equals(that.albumId) : that.albumId != null) {
      return false;
    }
    if (super.getPhotoAlbumTrackingId() != null ? !super.getPhotoAlbumTrackingId().equals(that.getPhotoAlbumTrackingId()) : that.getPhotoAlbumTrackingId() != null) {
      return false;
    }
    // The vote and click actions are compared by their own equals, unlike photo, so the equality
    // of the function objects passed in decides whether the cell counts as changed.
    if (super.getOnVote() != null ? !super.getOnVote().equals(that.getOnVote()) : that.getOnVote() != null) {
      return false;
    }
    if (this.clickAction != null ? !this.clickAction.equals(that.clickAction) : that.clickAction != null) {
      return false;
    }
    if (super.getHasVoted() != that.getHasVoted()) {
      return false;
    }
    if (super.isLeft() != that.isLeft()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (super.getPageLanguage() != null ? super.getPageLanguage().hashCode() : 0);
    // Photo and neighbour list add 1 when set and 0 when not, which keeps the hash in line with
    // the presence-only check in equals. For example, two cells differing only in their photo hash
    // the same.
    result = 31 * result + (this.photo != null ? 1 : 0);
    result = 31 * result + (this.neighbourPhotos != null ? 1 : 0);
    result = 31 * result + (this.albumId != null ? this.albumId.hashCode() : 0);
    result = 31 * result + (super.getPhotoAlbumTrackingId() != null ? super.getPhotoAlbumTrackingId().hashCode() : 0);
    result = 31 * result + (super.getOnVote() != null ? super.getOnVote().hashCode() : 0);
    result = 31 * result + (this.clickAction != null ? this.clickAction.hashCode() : 0);
    result = 31 * result + (super.getHasVoted() ? 1 : 0);
    result = 31 * result + (super.isLeft() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoGridItemModel_{" +
        "pageLanguage=" + super.getPageLanguage() +
        ", photo=" + this.photo +
        ", neighbourPhotos=" + this.neighbourPhotos +
        ", albumId=" + this.albumId +
        ", photoAlbumTrackingId=" + super.getPhotoAlbumTrackingId() +
        ", onVote=" + super.getOnVote() +
        ", clickAction=" + this.clickAction +
        ", hasVoted=" + super.getHasVoted() +
        ", isLeft=" + super.isLeft() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_photo_grid_item;
  }

  public PhotoGridItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  /**
   * Writes the field directly; calling onMutation before it lets Epoxy refuse a change to a model
   * already added to a controller.
   */
  public PhotoGridItemModel_ photo(PhotoAlbumPhoto photo) {
    onMutation();
    this.photo = photo;
    return this;
  }

  public PhotoAlbumPhoto photo() {
    return this.photo;
  }

  /**
   * Stores the list reference as given; equality looks only at whether one is set.
   */
  public PhotoGridItemModel_ neighbourPhotos(List<PhotoAlbumPhoto> neighbourPhotos) {
    onMutation();
    this.neighbourPhotos = neighbourPhotos;
    return this;
  }

  public List<PhotoAlbumPhoto> neighbourPhotos() {
    return this.neighbourPhotos;
  }

  public PhotoGridItemModel_ albumId(String albumId) {
    onMutation();
    this.albumId = albumId;
    return this;
  }

  public String albumId() {
    return this.albumId;
  }

  public PhotoGridItemModel_ photoAlbumTrackingId(String photoAlbumTrackingId) {
    onMutation();
    super.setPhotoAlbumTrackingId(photoAlbumTrackingId);
    return this;
  }

  public String photoAlbumTrackingId() {
    return super.getPhotoAlbumTrackingId();
  }

  public PhotoGridItemModel_ onVote(Function1<PhotoAlbumPhoto, Unit> onVote) {
    onMutation();
    super.setOnVote(onVote);
    return this;
  }

  public Function1<PhotoAlbumPhoto, Unit> onVote() {
    return super.getOnVote();
  }

  public PhotoGridItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0<Unit> clickAction() {
    return this.clickAction;
  }

  public PhotoGridItemModel_ hasVoted(boolean hasVoted) {
    onMutation();
    super.setHasVoted(hasVoted);
    return this;
  }

  /**
   * Kotlin names the setter of the isLeft property setLeft.
   */
  public PhotoGridItemModel_ isLeft(boolean isLeft) {
    onMutation();
    super.setLeft(isLeft);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PhotoGridItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears every attribute and sets hasVoted to false, but isLeft goes back to true, so a reset
   * cell reads isLeft as true.
   */
  @Override
  public PhotoGridItemModel_ reset() {
    super.setPageLanguage(null);
    this.photo = null;
    this.neighbourPhotos = null;
    this.albumId = null;
    super.setPhotoAlbumTrackingId(null);
    super.setOnVote(null);
    this.clickAction = null;
    super.setHasVoted(false);
    super.setLeft(true);
    super.reset();
    return this;
  }

  /**
   * Fails with this message if the hash taken at addTo no longer matches before binding. Because
   * photo counts only by presence, replacing one photo with another does not trip it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The same check after the bind catches a setter run from inside the bind.
   */
  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
