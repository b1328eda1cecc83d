/*
 * Gives VerticalEpisodeListItemModel fluent setters that call onMutation, getters, id and layout
 * overloads returning this type, and a reset. equals and hashCode use episode, playingProgramId
 * and pageLanguage by value, but clickAction only by whether it is set, so a fresh lambda alone
 * leaves the model equal. The bind hooks check the hash against the one taken when the model was
 * added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import language.PageLanguage;
import nl.beltevia.news.models.EpgEpisode;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link VerticalEpisodeListItemModel}: a setter per attribute, compared by equals.
 */
public class VerticalEpisodeListItemModel_ extends VerticalEpisodeListItemModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // When debug validation is on, this records the state at add time for handlePreBind and
    // handlePostBind to check against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerticalEpisodeListItemModel_) || !super.equals(o)) {
      return false;
    }
    VerticalEpisodeListItemModel_ that = (VerticalEpisodeListItemModel_) o;
    // episode is lateinit in Kotlin, so its field is read directly; an unset episode compares and
    // hashes as null instead of throwing.
    if (episode != null ? !episode.equals(that.episode) : that.episode != null) {
      return false;
    }
    // A change in which programme is playing makes the row unequal, so Epoxy rebinds it and the
    // now-playing mark follows.
    if (getPlayingProgramId() != null ? !getPlayingProgramId().equals(that.getPlayingProgramId()) : that.getPlayingProgramId() != null) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    // Only whether a click action is set counts, which matches the DoNotHash option on it.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (episode != null ? episode.hashCode() : 0);
    result = 31 * result + (getPlayingProgramId() != null ? getPlayingProgramId().hashCode() : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    // Adds 1 for a set action and 0 for none, in line with the presence check in equals.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerticalEpisodeListItemModel_{" +
        "episode=" + episode +
        ", playingProgramId=" + getPlayingProgramId() +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_vertical_episode_list_item;
  }

  public VerticalEpisodeListItemModel_ episode(EpgEpisode episode) {
    onMutation();
    // Writes the lateinit field directly, after onMutation, so Epoxy's validation can catch a
    // change made once the model was added.
    this.episode = episode;
    return this;
  }

  public EpgEpisode episode() {
    return episode;
  }

  public VerticalEpisodeListItemModel_ playingProgramId(String playingProgramId) {
    onMutation();
    super.setPlayingProgramId(playingProgramId);
    return this;
  }

  public String playingProgramId() {
    return super.getPlayingProgramId();
  }

  public VerticalEpisodeListItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  /**
   * Takes a Kotlin function with no arguments; a Java caller's function must return Unit.INSTANCE.
   */
  public VerticalEpisodeListItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public VerticalEpisodeListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerticalEpisodeListItemModel_ reset() {
    // Returns to the uninitialized state: the Kotlin getter for episode throws until a new one is
    // set.
    this.episode = null;
    super.setPlayingProgramId(null);
    super.setPageLanguage(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Compares the current hash with the one recorded in addTo and fails with this message when
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
