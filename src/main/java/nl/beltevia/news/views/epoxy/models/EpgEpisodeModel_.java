/*
 * A chainable model for one guide programme row: each setter calls onMutation, so Epoxy can flag
 * an edit made after the model was added, and returns this for chaining. equals and hashCode
 * decide whether Epoxy rebinds the row. The listener and click action count only by being set or
 * not, so a controller can hand in a fresh lambda on every build without forcing a rebind. addTo
 * takes a hash snapshot that handlePreBind and handlePostBind check.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.EpgEpisode;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link EpgEpisodeModel}: a setter per attribute, compared by equals.
 */
public class EpgEpisodeModel_ extends EpgEpisodeModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Runs after super.addTo, so the hash recorded for the later checks is that of the model
    // exactly as the controller received it.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpgEpisodeModel_) || !super.equals(o)) {
      return false;
    }
    EpgEpisodeModel_ that = (EpgEpisodeModel_) o;
    // The episode is compared with its own equals; a null field, as reset leaves it, equals only
    // another null.
    if (epgEpisode != null ? !epgEpisode.equals(that.epgEpisode) : that.epgEpisode != null) {
      return false;
    }
    if (isLive() != that.isLive()) {
      return false;
    }
    // The callbacks are compared only by being set or not: swapping one non-null listener for
    // another leaves the models equal, so Epoxy does not rebind and the row keeps the callback of
    // the model it was last bound with.
    if ((getLiveVisibilityChangedListener() == null) != (that.getLiveVisibilityChangedListener() == null)) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (epgEpisode != null ? epgEpisode.hashCode() : 0);
    // Booleans add 1 or 0; e.g. with parent hash h, a null episode, isLive true and both callbacks
    // set, the steps give 31h, 961h+1, 29791h+32 and finally 923521h+993, wrapping in int
    // arithmetic.
    result = 31 * result + (isLive() ? 1 : 0);
    result = 31 * result + (getLiveVisibilityChangedListener() != null ? 1 : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out both callbacks, so two rows differing only in those print alike.
    return "EpgEpisodeModel_{" +
        "epgEpisode=" + epgEpisode +
        ", isLive=" + isLive() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(...) call in the chain picks another layout.
    return R.layout.list_component_epg_episode;
  }

  /**
   * Writes the lateinit field directly; bind reads it through the Kotlin getter, which throws
   * while it is null, so this must be set before the row is bound.
   */
  public EpgEpisodeModel_ epgEpisode(EpgEpisode epgEpisode) {
    onMutation();
    this.epgEpisode = epgEpisode;
    return this;
  }

  public EpgEpisode epgEpisode() {
    return epgEpisode;
  }

  public EpgEpisodeModel_ isLive(boolean isLive) {
    onMutation();
    super.setLive(isLive);
    return this;
  }

  public EpgEpisodeModel_ liveVisibilityChangedListener(LiveVisibilityChangedListener liveVisibilityChangedListener) {
    onMutation();
    super.setLiveVisibilityChangedListener(liveVisibilityChangedListener);
    return this;
  }

  public LiveVisibilityChangedListener liveVisibilityChangedListener() {
    return super.getLiveVisibilityChangedListener();
  }

  public EpgEpisodeModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  /**
   * Overridden only to narrow the return type so a chain keeps this class's setters; the id itself
   * is kept by the parent.
   */
  @Override
  public EpgEpisodeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpgEpisodeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpgEpisodeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpgEpisodeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpgEpisodeModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpgEpisodeModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public EpgEpisodeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpgEpisodeModel_ reset() {
    // Puts back the Kotlin defaults, except that epgEpisode returns to null until set again.
    this.epgEpisode = null;
    super.setLive(false);
    super.setLiveVisibilityChangedListener(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws when the current hash differs from the addTo snapshot, i.e. an attribute was set
    // after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
