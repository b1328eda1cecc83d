/*
 * A chainable model for an episode preview item: every setter runs onMutation and returns this,
 * and equals, hashCode and toString cover all five attributes, so any change, a new click action
 * included, makes Epoxy rebind the row. Episode and click action live in fields this class writes
 * directly, while width, radio flag and page language go through the parent's setters. addTo
 * records a hash that both bind hooks compare with the current state.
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
 * The generated form of {@link EpisodeListPreviewItemModel}: a setter per attribute, compared by equals.
 */
public class EpisodeListPreviewItemModel_ extends EpisodeListPreviewItemModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Taken after super.addTo, so the snapshot matches the model as it was added.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpisodeListPreviewItemModel_) || !super.equals(o)) {
      return false;
    }
    EpisodeListPreviewItemModel_ that = (EpisodeListPreviewItemModel_) o;
    if (this.epgEpisode != null ? !this.epgEpisode.equals(that.epgEpisode) : that.epgEpisode != null) {
      return false;
    }
    // overrideWidth is a boxed Integer compared by value, e.g. two separate boxes holding 320 are
    // equal; null means no override and equals only null.
    if (super.getOverrideWidth() != null ? !super.getOverrideWidth().equals(that.getOverrideWidth()) : that.getOverrideWidth() != null) {
      return false;
    }
    // The click action counts by equals, and a Kotlin lambda does not override it, so a lambda
    // created anew on each build makes the models differ and the row is rebound.
    if (this.clickAction != null ? !this.clickAction.equals(that.clickAction) : that.clickAction != null) {
      return false;
    }
    // No isRadio getter is declared here; both sides read the parent's isRadio().
    if (super.isRadio() != that.isRadio()) {
      return false;
    }
    if (super.getPageLanguage() != null ? !super.getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models share a hash and the bind checks notice a
    // change to any attribute; a null field adds 0.
    int result = super.hashCode();
    result = 31 * result + (this.epgEpisode != null ? this.epgEpisode.hashCode() : 0);
    result = 31 * result + (super.getOverrideWidth() != null ? super.getOverrideWidth().hashCode() : 0);
    result = 31 * result + (this.clickAction != null ? this.clickAction.hashCode() : 0);
    result = 31 * result + (super.isRadio() ? 1 : 0);
    result = 31 * result + (super.getPageLanguage() != null ? super.getPageLanguage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every attribute, the click action too, followed by the parent's text.
    return "EpisodeListPreviewItemModel_{" +
        "epgEpisode=" + this.epgEpisode +
        ", overrideWidth=" + super.getOverrideWidth() +
        ", clickAction=" + this.clickAction +
        ", isRadio=" + super.isRadio() +
        ", pageLanguage=" + super.getPageLanguage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(...) call overrides it.
    return R.layout.list_component_episode_list_preview_item;
  }

  /**
   * Sets the field directly rather than through a parent setter, like clickAction below.
   */
  public EpisodeListPreviewItemModel_ epgEpisode(EpgEpisode epgEpisode) {
    onMutation();
    this.epgEpisode = epgEpisode;
    return this;
  }

  public EpgEpisode epgEpisode() {
    return this.epgEpisode;
  }

  public EpisodeListPreviewItemModel_ overrideWidth(Integer overrideWidth) {
    onMutation();
    super.setOverrideWidth(overrideWidth);
    return this;
  }

  public Integer overrideWidth() {
    return super.getOverrideWidth();
  }

  public EpisodeListPreviewItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0<Unit> clickAction() {
    return this.clickAction;
  }

  /**
   * Only a setter is added; read the flag through the parent's isRadio().
   */
  public EpisodeListPreviewItemModel_ isRadio(boolean isRadio) {
    onMutation();
    super.setRadio(isRadio);
    return this;
  }

  public EpisodeListPreviewItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  @Override
  public EpisodeListPreviewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears all five attributes, leaving isRadio false and every object attribute null, then lets
   * the parent reset its own state.
   */
  @Override
  public EpisodeListPreviewItemModel_ reset() {
    this.epgEpisode = null;
    super.setOverrideWidth(null);
    this.clickAction = null;
    super.setRadio(false);
    super.setPageLanguage(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind; a mismatch here means the model was edited after addTo and before the row
    // was shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind; a mismatch here means bind itself changed an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
