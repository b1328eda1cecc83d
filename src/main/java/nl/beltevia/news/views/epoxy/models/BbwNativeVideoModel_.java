/*
 * Builds and compares video-platform items for Epoxy. equals and hashCode cover every attribute by
 * value, except the two listeners, which count only as set or unset. A fresh listener object on
 * its own therefore does not cause a rebind. Bumping pageReloadCounter or resumeCounter makes the
 * new model unequal to the bound one, so Epoxy binds it again. Setters call onMutation first, and
 * addTo with the bind hooks checks that the hash does not change once the model is added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.models.Settings;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link BbwNativeVideoModel}: a setter per attribute, compared by equals.
 */
public class BbwNativeVideoModel_ extends BbwNativeVideoModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Notes the hash at add time, which handlePreBind and handlePostBind compare against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BbwNativeVideoModel_) || !super.equals(o)) {
      return false;
    }
    BbwNativeVideoModel_ that = (BbwNativeVideoModel_) o;
    // asset is lateinit, so its field is read directly. Assets are compared with their own equals,
    // so two assets equal by value bind as the same item.
    if (this.asset != null ? !this.asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (super.getDescription() != null ? !super.getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (super.getPositionInCarousel() != null ? !super.getPositionInCarousel().equals(that.getPositionInCarousel()) : that.getPositionInCarousel() != null) {
      return false;
    }
    if (super.getPlayerConfig() != null ? !super.getPlayerConfig().equals(that.getPlayerConfig()) : that.getPlayerConfig() != null) {
      return false;
    }
    if (super.getSettings() != null ? !super.getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    // A Kotlin boolean property named with "is" keeps that name for its getter, and its setter,
    // used below, is setOnHomepage.
    if (super.isOnHomepage() != that.isOnHomepage()) {
      return false;
    }
    // Example: a bound model with pageReloadCounter 2 and a new one with 3, all else equal, fail
    // here, so the item is bound again. The same holds for resumeCounter below.
    if (super.getPageReloadCounter() != that.getPageReloadCounter()) {
      return false;
    }
    if (super.getResumeCounter() != that.getResumeCounter()) {
      return false;
    }
    if (super.getAutoplay() != that.getAutoplay()) {
      return false;
    }
    if (super.getMuted() != that.getMuted()) {
      return false;
    }
    // A flip in consent makes the models unequal, so bind runs again and switches between the
    // consent text and the player.
    if (super.getVideoHasConsent() != that.getVideoHasConsent()) {
      return false;
    }
    // Only whether a listener is set counts. A new listener instance for the same item leaves the
    // models equal, and the view keeps what the earlier bind passed on.
    if ((super.getTrackingListener() == null) != (that.getTrackingListener() == null)) {
      return false;
    }
    if ((super.getPlayerHolderListener() == null) != (that.getPlayerHolderListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.asset != null ? this.asset.hashCode() : 0);
    result = 31 * result + (super.getDescription() != null ? super.getDescription().hashCode() : 0);
    result = 31 * result + (super.getPositionInCarousel() != null ? super.getPositionInCarousel().hashCode() : 0);
    result = 31 * result + (super.getPlayerConfig() != null ? super.getPlayerConfig().hashCode() : 0);
    result = 31 * result + (super.getSettings() != null ? super.getSettings().hashCode() : 0);
    result = 31 * result + (super.isOnHomepage() ? 1 : 0);
    // Ints add their value and booleans add 1 or 0. Example: raising pageReloadCounter by 1, all
    // else equal, raises the final hash by 31^6 = 887503681, modulo int overflow, because six more
    // steps each multiply by 31.
    result = 31 * result + super.getPageReloadCounter();
    result = 31 * result + super.getResumeCounter();
    result = 31 * result + (super.getAutoplay() ? 1 : 0);
    result = 31 * result + (super.getMuted() ? 1 : 0);
    result = 31 * result + (super.getVideoHasConsent() ? 1 : 0);
    result = 31 * result + (super.getTrackingListener() != null ? 1 : 0);
    result = 31 * result + (super.getPlayerHolderListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BbwNativeVideoModel_{" +
        "asset=" + this.asset +
        ", description=" + super.getDescription() +
        ", positionInCarousel=" + super.getPositionInCarousel() +
        ", playerConfig=" + super.getPlayerConfig() +
        ", settings=" + super.getSettings() +
        ", isOnHomepage=" + super.isOnHomepage() +
        ", pageReloadCounter=" + super.getPageReloadCounter() +
        ", resumeCounter=" + super.getResumeCounter() +
        ", autoplay=" + super.getAutoplay() +
        ", muted=" + super.getMuted() +
        ", videoHasConsent=" + super.getVideoHasConsent() +
        ", trackingListener=" + super.getTrackingListener() +
        ", playerHolderListener=" + super.getPlayerHolderListener() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_video;
  }

  public BbwNativeVideoModel_ asset(MediaAsset asset) {
    onMutation();
    // Written to the lateinit backing field. Bind reads it whenever consent is given, so it must
    // be set before such a bind.
    this.asset = asset;
    return this;
  }

  public MediaAsset asset() {
    return this.asset;
  }

  public BbwNativeVideoModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  public BbwNativeVideoModel_ positionInCarousel(Integer positionInCarousel) {
    onMutation();
    super.setPositionInCarousel(positionInCarousel);
    return this;
  }

  public Integer positionInCarousel() {
    return super.getPositionInCarousel();
  }

  public BbwNativeVideoModel_ playerConfig(String playerConfig) {
    onMutation();
    super.setPlayerConfig(playerConfig);
    return this;
  }

  public String playerConfig() {
    return super.getPlayerConfig();
  }

  public BbwNativeVideoModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public Settings settings() {
    return super.getSettings();
  }

  public BbwNativeVideoModel_ isOnHomepage(boolean isOnHomepage) {
    onMutation();
    super.setOnHomepage(isOnHomepage);
    return this;
  }

  /**
   * A new value here makes the model unequal to the one already bound, which leads to a fresh
   * bind.
   */
  public BbwNativeVideoModel_ pageReloadCounter(int pageReloadCounter) {
    onMutation();
    super.setPageReloadCounter(pageReloadCounter);
    return this;
  }

  public BbwNativeVideoModel_ resumeCounter(int resumeCounter) {
    onMutation();
    super.setResumeCounter(resumeCounter);
    return this;
  }

  public BbwNativeVideoModel_ autoplay(boolean autoplay) {
    onMutation();
    super.setAutoplay(autoplay);
    return this;
  }

  public BbwNativeVideoModel_ muted(boolean muted) {
    onMutation();
    super.setMuted(muted);
    return this;
  }

  public BbwNativeVideoModel_ videoHasConsent(boolean videoHasConsent) {
    onMutation();
    super.setVideoHasConsent(videoHasConsent);
    return this;
  }

  public BbwNativeVideoModel_ trackingListener(MediaTrackingListener trackingListener) {
    onMutation();
    super.setTrackingListener(trackingListener);
    return this;
  }

  public MediaTrackingListener trackingListener() {
    return super.getTrackingListener();
  }

  public BbwNativeVideoModel_ playerHolderListener(PlayerHolderListener playerHolderListener) {
    onMutation();
    super.setPlayerHolderListener(playerHolderListener);
    return this;
  }

  public PlayerHolderListener playerHolderListener() {
    return super.getPlayerHolderListener();
  }

  /**
   * Each id overload passes to the base model and returns this builder type so calls can chain.
   * Epoxy matches items across builds by id, while equals decides whether a matched item is bound
   * again.
   */
  @Override
  public BbwNativeVideoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BbwNativeVideoModel_ reset() {
    this.asset = null;
    super.setDescription(null);
    super.setPositionInCarousel(null);
    super.setPlayerConfig(null);
    super.setSettings(null);
    super.setOnHomepage(false);
    super.setPageReloadCounter(0);
    super.setResumeCounter(0);
    super.setAutoplay(false);
    super.setMuted(false);
    // Consent goes back to true, matching the Kotlin initializer, so a reset model shows the
    // player unless told otherwise.
    super.setVideoHasConsent(true);
    super.setTrackingListener(null);
    super.setPlayerHolderListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws when the hash no longer matches the one noted in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // articleContext is set by bind but is neither an attribute nor part of hashCode, so this
    // check does not trip on it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
