/*
 * Gives RadioDetailHeaderModel a chainable setter for each attribute, its default layout, and the
 * equality that decides whether the header must be rebound. The value attributes are compared by
 * equals. The view model and the view-mode action count only as set or unset, so handing in a
 * fresh lambda on each build does not make the row look changed. Setters report through
 * onMutation, addTo records the state, and the two bind hooks check it. reset returns each
 * attribute to its declared default.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import language.PageLanguage;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.Settings;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link RadioDetailHeaderModel}: a setter per attribute, compared by equals.
 */
public class RadioDetailHeaderModel_ extends RadioDetailHeaderModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Follows the base add and records the state that handlePreBind and handlePostBind check.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The base comparison runs first, so two headers with different ids or layouts differ before
    // any attribute is looked at.
    if (!(o instanceof RadioDetailHeaderModel_) || !super.equals(o)) {
      return false;
    }
    RadioDetailHeaderModel_ that = (RadioDetailHeaderModel_) o;
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    if (isListening() != that.isListening()) {
      return false;
    }
    if (isLive() != that.isLive()) {
      return false;
    }
    if (getVideoHasConsent() != that.getVideoHasConsent()) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    // The view model and the action are compared only by whether they are set; two different
    // non-null actions count as equal, so swapping one alone does not mark the row as changed.
    if ((getViewModel() == null) != (that.getViewModel() == null)) {
      return false;
    }
    if ((getSwitchViewModeAction() == null) != (that.getSwitchViewModeAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    // Booleans add 1 or 0; listening and live on a running result r give 31 × (31 × r + 1) + 1 =
    // 961r + 32 after these two lines.
    result = 31 * result + (isListening() ? 1 : 0);
    result = 31 * result + (isLive() ? 1 : 0);
    result = 31 * result + (getVideoHasConsent() ? 1 : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    // Kept in step with equals: a set view model or action adds 1 whichever instance it is, so
    // equal models still hash alike.
    result = 31 * result + (getViewModel() != null ? 1 : 0);
    result = 31 * result + (getSwitchViewModeAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the view model and the action, which equals treats only as set or unset.
    return "RadioDetailHeaderModel_{" +
        "component=" + component +
        ", settings=" + getSettings() +
        ", isListening=" + isListening() +
        ", isLive=" + isLive() +
        ", videoHasConsent=" + getVideoHasConsent() +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_radio_detail_header;
  }

  public RadioDetailHeaderModel_ component(RadioDetailHeader component) {
    // Called before each change so the base class can reject an attribute changed after the model
    // was added to a controller.
    onMutation();
    // component is a lateinit field, so it is assigned directly; the other attributes go through
    // their Kotlin setters.
    this.component = component;
    return this;
  }

  public RadioDetailHeader component() {
    return component;
  }

  public RadioDetailHeaderModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public Settings settings() {
    return super.getSettings();
  }

  public RadioDetailHeaderModel_ isListening(boolean isListening) {
    onMutation();
    // The Kotlin property isListening has the setter setListening, and its getter isListening()
    // serves as the read, so no separate getter is written here.
    super.setListening(isListening);
    return this;
  }

  public RadioDetailHeaderModel_ isLive(boolean isLive) {
    onMutation();
    super.setLive(isLive);
    return this;
  }

  public RadioDetailHeaderModel_ videoHasConsent(boolean videoHasConsent) {
    onMutation();
    super.setVideoHasConsent(videoHasConsent);
    return this;
  }

  public boolean videoHasConsent() {
    return super.getVideoHasConsent();
  }

  public RadioDetailHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  public RadioDetailHeaderModel_ viewModel(BaseViewModel viewModel) {
    onMutation();
    super.setViewModel(viewModel);
    return this;
  }

  public BaseViewModel viewModel() {
    return super.getViewModel();
  }

  public RadioDetailHeaderModel_ switchViewModeAction(Function0<Unit> switchViewModeAction) {
    onMutation();
    super.setSwitchViewModeAction(switchViewModeAction);
    return this;
  }

  public Function0<Unit> switchViewModeAction() {
    return super.getSwitchViewModeAction();
  }

  @Override
  public RadioDetailHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ reset() {
    // Nulls the lateinit field directly; anything reading component through the Kotlin getter
    // throws until it is set again.
    this.component = null;
    super.setSettings(null);
    super.setListening(false);
    super.setLive(false);
    super.setVideoHasConsent(false);
    super.setPageLanguage(null);
    super.setViewModel(null);
    super.setSwitchViewModeAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind and fails if any attribute changed since addTo recorded the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind, catching a change made inside bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
