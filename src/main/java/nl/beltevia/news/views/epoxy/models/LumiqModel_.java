/*
 * Gives LumiqModel chaining setters and getters for the component, the settings and three
 * callbacks, a fixed lumiq layout, and equality over all of them. The component and the settings
 * are compared with equals, while onItemClicked, onImpression and onCreate count only by whether
 * each is set. addTo records the model's state, each setter passes onMutation first, and the bind
 * hooks check that the recorded state still holds. reset clears every attribute, including the
 * component that the parent's bind reads.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.Settings;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link LumiqModel}: a setter per attribute, compared by equals.
 */
public class LumiqModel_ extends LumiqModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // The model is added first, then its state as added is kept for the bind checks.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LumiqModel_) || !super.equals(o)) {
      return false;
    }
    LumiqModel_ that = (LumiqModel_) o;
    // This reads the component's backing field, not getComponent(). The Kotlin property is
    // lateinit, so the getter would throw while it is unset, whereas the field gives null, and two
    // unset components compare as equal.
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    if (super.getSettings() != null ? !super.getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    // Each of the three callbacks counts only as set or unset. A new lambda in the same slot
    // leaves the models equal, so that change alone brings no rebind.
    if ((super.getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if ((super.getOnImpression() == null) != (that.getOnImpression() == null)) {
      return false;
    }
    if ((super.getOnCreate() == null) != (that.getOnCreate() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    result = 31 * result + (super.getSettings() != null ? super.getSettings().hashCode() : 0);
    result = 31 * result + (super.getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (super.getOnImpression() != null ? 1 : 0);
    // Worked case: parent hash 0, null component and settings, and all three callbacks set. The
    // steps give 0, 0, then 1, then 31 + 1 = 32, then 31 × 32 + 1 = 993.
    result = 31 * result + (super.getOnCreate() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are printed with their default object text, which varies from lambda to lambda
    // even though equality ignores them.
    return "LumiqModel_{" +
        "component=" + this.component +
        ", settings=" + super.getSettings() +
        ", onItemClicked=" + super.getOnItemClicked() +
        ", onImpression=" + super.getOnImpression() +
        ", onCreate=" + super.getOnCreate() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_lumiq;
  }

  public LumiqModel_ component(LumiqComponent component) {
    // onMutation comes before the write, so a model already added to a controller is refused
    // before its component changes.
    onMutation();
    // Writes the backing field directly, the same way equals and hashCode read it.
    this.component = component;
    return this;
  }

  public LumiqComponent component() {
    return this.component;
  }

  public LumiqModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public Settings settings() {
    return super.getSettings();
  }

  public LumiqModel_ onItemClicked(Function1<LumiqComponent, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<LumiqComponent, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  public LumiqModel_ onImpression(Function1<LumiqComponent, Unit> onImpression) {
    onMutation();
    super.setOnImpression(onImpression);
    return this;
  }

  public Function1<LumiqComponent, Unit> onImpression() {
    return super.getOnImpression();
  }

  public LumiqModel_ onCreate(Function1<View, Unit> onCreate) {
    onMutation();
    super.setOnCreate(onCreate);
    return this;
  }

  public Function1<View, Unit> onCreate() {
    return super.getOnCreate();
  }

  /**
   * Each id overload passes the call to the parent and returns this as LumiqModel_, so the chain
   * can go on to component or the callbacks.
   */
  @Override
  public LumiqModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LumiqModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LumiqModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LumiqModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LumiqModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LumiqModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public LumiqModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LumiqModel_ reset() {
    // This puts null in the lateinit field, so a component must be set again before the model is
    // bound, because bind reads it.
    this.component = null;
    super.setSettings(null);
    super.setOnItemClicked(null);
    super.setOnImpression(null);
    super.setOnCreate(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws if the state differs from what addTo recorded; position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
