/*
 * A chainable model for a video that ExoPlayer plays: setters run onMutation and return this, and
 * equals covers asset, description, carousel position, homepage flag and consent. The two
 * listeners lie outside equals and hashCode, so changing only a listener never makes Epoxy rebind,
 * and a bound player stays with the holder of the model it was bound from. A change in consent
 * does count: the rebind then either shows the consent text or builds a player.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.VideoAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ExoplayerVideoModel}: a setter per attribute, compared by equals.
 */
public class ExoplayerVideoModel_ extends ExoplayerVideoModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // The snapshot ignores the listeners, so setting playerHolderListener after adding leaves the
    // hash unchanged; only onMutation in its setter sees that edit.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExoplayerVideoModel_) || !super.equals(o)) {
      return false;
    }
    ExoplayerVideoModel_ that = (ExoplayerVideoModel_) o;
    // asset is the lateinit field set directly; with consent granted, bind reads asset.id and
    // asset.url through the Kotlin getter, which throws while the field is null.
    if (this.asset != null ? !this.asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (super.getDescription() != null ? !super.getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // A boxed Integer compared by value; when null, bindVideoPlayer leaves position out of the
    // tracked properties.
    if (super.getPositionInCarousel() != null ? !super.getPositionInCarousel().equals(that.getPositionInCarousel()) : that.getPositionInCarousel() != null) {
      return false;
    }
    if (super.isOnHomepage() != that.isOnHomepage()) {
      return false;
    }
    // Consent is part of equality, so toggling it rebinds the row and switches between the consent
    // text and a fresh player.
    if (super.getVideoHasConsent() != that.getVideoHasConsent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Booleans add 1 or 0; e.g. two models alike except isOnHomepage differ by exactly 31 in the
    // result, since that flag is followed by one more term.
    int result = super.hashCode();
    result = 31 * result + (this.asset != null ? this.asset.hashCode() : 0);
    result = 31 * result + (super.getDescription() != null ? super.getDescription().hashCode() : 0);
    result = 31 * result + (super.getPositionInCarousel() != null ? super.getPositionInCarousel().hashCode() : 0);
    result = 31 * result + (super.isOnHomepage() ? 1 : 0);
    result = 31 * result + (super.getVideoHasConsent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Both listeners are left out.
    return "ExoplayerVideoModel_{" +
        "asset=" + this.asset +
        ", description=" + super.getDescription() +
        ", positionInCarousel=" + super.getPositionInCarousel() +
        ", isOnHomepage=" + super.isOnHomepage() +
        ", videoHasConsent=" + super.getVideoHasConsent() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(...) call overrides it.
    return R.layout.list_component_video;
  }

  public ExoplayerVideoModel_ asset(VideoAsset asset) {
    onMutation();
    this.asset = asset;
    return this;
  }

  public VideoAsset asset() {
    return this.asset;
  }

  /**
   * Kotlin declares description non-null, so passing null from Java fails the parent setter's
   * parameter check.
   */
  public ExoplayerVideoModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  public ExoplayerVideoModel_ positionInCarousel(Integer positionInCarousel) {
    onMutation();
    super.setPositionInCarousel(positionInCarousel);
    return this;
  }

  public Integer positionInCarousel() {
    return super.getPositionInCarousel();
  }

  public ExoplayerVideoModel_ isOnHomepage(boolean isOnHomepage) {
    onMutation();
    super.setOnHomepage(isOnHomepage);
    return this;
  }

  public ExoplayerVideoModel_ videoHasConsent(boolean videoHasConsent) {
    onMutation();
    super.setVideoHasConsent(videoHasConsent);
    return this;
  }

  /**
   * Sets the holder the player joins on the next bind and leaves on unbind; since it is outside
   * equals, a new holder alone does not bring about that bind.
   */
  public ExoplayerVideoModel_ playerHolderListener(PlayerHolderListener playerHolderListener) {
    onMutation();
    super.setPlayerHolderListener(playerHolderListener);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ExoplayerVideoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Restores the Kotlin defaults, an empty description and consent granted, so a reset model
   * builds a player on its next bind once an asset is set; trackingListener is not touched here.
   */
  @Override
  public ExoplayerVideoModel_ reset() {
    this.asset = null;
    super.setDescription("");
    super.setPositionInCarousel(null);
    super.setOnHomepage(false);
    super.setVideoHasConsent(true);
    super.setPlayerHolderListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind; a mismatch means an attribute was edited after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind; a mismatch means bind changed an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
