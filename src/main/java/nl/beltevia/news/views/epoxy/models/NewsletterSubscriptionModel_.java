/*
 * Gives NewsletterSubscriptionModel chaining setters for the title, the message and
 * subscribeAction, a fixed sign-up layout, and equality on both strings and on whether an action
 * is set. addTo records the model's state, each setter passes onMutation before it writes, and the
 * bind hooks check that state against the record. reset returns all three attributes to null
 * before the parent resets.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link NewsletterSubscriptionModel}: a setter per attribute, compared by equals.
 */
public class NewsletterSubscriptionModel_ extends NewsletterSubscriptionModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof NewsletterSubscriptionModel_) || !super.equals(o)) {
      return false;
    }
    NewsletterSubscriptionModel_ that = (NewsletterSubscriptionModel_) o;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // The message is part of equality, so a new result text makes the model differ, and a diff
    // rebinds it to show that text.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    // The action counts only as set or unset, so models that differ only in their lambda are
    // equal.
    if ((getSubscribeAction() == null) != (that.getSubscribeAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    // With a parent hash of 0, a null title and message, and an action set, the steps give 0, 0,
    // then 1.
    result = 31 * result + (getSubscribeAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title and the message; the action is left out.
    return "NewsletterSubscriptionModel_{" +
        "title=" + getTitle() +
        ", message=" + getMessage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_newsletter_subscription;
  }

  public NewsletterSubscriptionModel_ title(String title) {
    // onMutation comes before the write, so a model already added to a controller is refused
    // before its title changes.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public NewsletterSubscriptionModel_ message(String message) {
    // The same check applies before the message changes, so a new result needs a new model rather
    // than a change to one already added.
    onMutation();
    super.setMessage(message);
    return this;
  }

  public NewsletterSubscriptionModel_ subscribeAction(Function1<String, Unit> subscribeAction) {
    onMutation();
    super.setSubscribeAction(subscribeAction);
    return this;
  }

  /**
   * Each id overload passes the call to the parent and returns this as
   * NewsletterSubscriptionModel_, so the chain can go on to title, message or subscribeAction.
   */
  @Override
  public NewsletterSubscriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewsletterSubscriptionModel_ reset() {
    // Clears the title, the message and the action, then the parent's own state.
    super.setTitle(null);
    super.setMessage(null);
    super.setSubscribeAction(null);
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
