/*
 * Gives NoConsentModel chaining setters and getters for the go-to-platform copy and its two click
 * actions, a fixed no-consent layout, and equality on the copy and on which actions are set. The
 * copy decides whether the parent shows the platform button, so it takes part in equals and
 * hashCode. addTo records the model's state, each setter passes onMutation first, and the bind
 * hooks check that it still holds. reset returns all three attributes to null.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link NoConsentModel}: a setter per attribute, compared by equals.
 */
public class NoConsentModel_ extends NoConsentModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof NoConsentModel_) || !super.equals(o)) {
      return false;
    }
    NoConsentModel_ that = (NoConsentModel_) o;
    // A copy that goes from null to a value, or back, makes the models unequal, so the platform
    // button's visibility flips on the next bind.
    if (getGoToPlatformCopy() != null ? !getGoToPlatformCopy().equals(that.getGoToPlatformCopy()) : that.getGoToPlatformCopy() != null) {
      return false;
    }
    // Each action counts only as set or unset, so two equal models may carry different lambdas for
    // either button.
    if ((getClickConsentAction() == null) != (that.getClickConsentAction() == null)) {
      return false;
    }
    if ((getClickGoToPlatformAction() == null) != (that.getClickGoToPlatformAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getGoToPlatformCopy() != null ? getGoToPlatformCopy().hashCode() : 0);
    result = 31 * result + (getClickConsentAction() != null ? 1 : 0);
    // With a parent hash of 0, a null copy, a consent action set and no platform action, the steps
    // give 0, then 1, then 31.
    result = 31 * result + (getClickGoToPlatformAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the copy is printed; both actions are left out.
    return "NoConsentModel_{" +
        "goToPlatformCopy=" + getGoToPlatformCopy() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_no_consent;
  }

  public NoConsentModel_ goToPlatformCopy(String goToPlatformCopy) {
    // onMutation comes before the write, so a model already added to a controller is refused
    // before its copy changes.
    onMutation();
    super.setGoToPlatformCopy(goToPlatformCopy);
    return this;
  }

  public String goToPlatformCopy() {
    return super.getGoToPlatformCopy();
  }

  public NoConsentModel_ clickConsentAction(Function0<Unit> clickConsentAction) {
    // The same check guards each action setter, so callbacks must be set before the model is
    // added.
    onMutation();
    super.setClickConsentAction(clickConsentAction);
    return this;
  }

  public Function0<Unit> clickConsentAction() {
    return super.getClickConsentAction();
  }

  public NoConsentModel_ clickGoToPlatformAction(Function0<Unit> clickGoToPlatformAction) {
    onMutation();
    super.setClickGoToPlatformAction(clickGoToPlatformAction);
    return this;
  }

  public Function0<Unit> clickGoToPlatformAction() {
    return super.getClickGoToPlatformAction();
  }

  /**
   * Each id overload passes the call to the parent and returns this as NoConsentModel_, so the
   * chain can go on to the copy or the actions.
   */
  @Override
  public NoConsentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoConsentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoConsentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoConsentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoConsentModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoConsentModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public NoConsentModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoConsentModel_ reset() {
    // With the copy back to null, the parent's bind hides the platform button until a copy is set
    // again.
    super.setGoToPlatformCopy(null);
    super.setClickConsentAction(null);
    super.setClickGoToPlatformAction(null);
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
