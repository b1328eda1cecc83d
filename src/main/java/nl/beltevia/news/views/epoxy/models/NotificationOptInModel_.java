/*
 * Makes the opt-in card a concrete Epoxy model. Each attribute has a chaining setter that calls
 * onMutation first, and most have a getter. equals and hashCode decide when the card must be bound
 * again, and reset returns every attribute to its start value. Text and flags are compared by
 * value, while the three click actions count only as present or absent. As a result, the pre- and
 * post-bind checks, which compare the state recorded at addTo with the current one, ignore a swap
 * of one action for another.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link NotificationOptInModel}: a setter per attribute, compared by equals.
 */
public class NotificationOptInModel_ extends NotificationOptInModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof NotificationOptInModel_) || !super.equals(o)) {
      return false;
    }
    NotificationOptInModel_ that = (NotificationOptInModel_) o;
    // Null-safe text comparison: two null titles are equal, while a null and a non-null title
    // differ.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionDescription() != null ? !getActionDescription().equals(that.getActionDescription()) : that.getActionDescription() != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (getNosModel() != that.getNosModel()) {
      return false;
    }
    // Only presence is compared, so two different non-null accept actions count as equal and a new
    // lambda alone does not make the card differ.
    if ((getAcceptClickAction() == null) != (that.getAcceptClickAction() == null)) {
      return false;
    }
    if ((getDeclineClickAction() == null) != (that.getDeclineClickAction() == null)) {
      return false;
    }
    if ((getDismissClickAction() == null) != (that.getDismissClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds each attribute in with 31, in the order equals checks them. Booleans and action
    // presence add 1 or 0, so two cards differing only in which accept action they hold hash the
    // same.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActionDescription() != null ? getActionDescription().hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (getNosModel() ? 1 : 0);
    result = 31 * result + (getAcceptClickAction() != null ? 1 : 0);
    result = 31 * result + (getDeclineClickAction() != null ? 1 : 0);
    result = 31 * result + (getDismissClickAction() != null ? 1 : 0);
    return result;
  }

  /**
   * The click actions are left out of the text.
   */
  @Override
  public String toString() {
    return "NotificationOptInModel_{" +
        "title=" + getTitle() +
        ", actionDescription=" + getActionDescription() +
        ", isEmbedded=" + isEmbedded() +
        ", nosModel=" + getNosModel() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_notification_opt_in;
  }

  /**
   * onMutation runs before the value changes, which lets Epoxy reject a change to a model already
   * added to a controller.
   */
  public NotificationOptInModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  public NotificationOptInModel_ actionDescription(String actionDescription) {
    onMutation();
    super.setActionDescription(actionDescription);
    return this;
  }

  public String actionDescription() {
    return super.getActionDescription();
  }

  /**
   * Kotlin names the setter of the isEmbedded property setEmbedded.
   */
  public NotificationOptInModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  public NotificationOptInModel_ nosModel(boolean nosModel) {
    onMutation();
    super.setNosModel(nosModel);
    return this;
  }

  public boolean nosModel() {
    return super.getNosModel();
  }

  public NotificationOptInModel_ acceptClickAction(Function0<Unit> acceptClickAction) {
    onMutation();
    super.setAcceptClickAction(acceptClickAction);
    return this;
  }

  public Function0<Unit> acceptClickAction() {
    return super.getAcceptClickAction();
  }

  public NotificationOptInModel_ declineClickAction(Function0<Unit> declineClickAction) {
    onMutation();
    super.setDeclineClickAction(declineClickAction);
    return this;
  }

  public Function0<Unit> declineClickAction() {
    return super.getDeclineClickAction();
  }

  public NotificationOptInModel_ dismissClickAction(Function0<Unit> dismissClickAction) {
    onMutation();
    super.setDismissClickAction(dismissClickAction);
    return this;
  }

  public Function0<Unit> dismissClickAction() {
    return super.getDismissClickAction();
  }

  /**
   * The id overloads only narrow the return type, so chained calls keep reaching this class's
   * setters.
   */
  @Override
  public NotificationOptInModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationOptInModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationOptInModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationOptInModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationOptInModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationOptInModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public NotificationOptInModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Start values match the property initializers: null for the texts and actions, false for both
   * flags. The base reset then clears what it owns.
   */
  @Override
  public NotificationOptInModel_ reset() {
    super.setTitle(null);
    super.setActionDescription(null);
    super.setEmbedded(false);
    super.setNosModel(false);
    super.setAcceptClickAction(null);
    super.setDeclineClickAction(null);
    super.setDismissClickAction(null);
    super.reset();
    return this;
  }

  /**
   * Fails with the message if the state hashed at addTo no longer matches just before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
