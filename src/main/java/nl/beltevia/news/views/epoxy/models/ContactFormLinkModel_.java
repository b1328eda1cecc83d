/*
 * Generated Epoxy model for ContactFormLinkModel, holding the link it shows and the action a tap
 * calls. equals and hashCode use the link in full but count the click action only as present or
 * absent. Replacing one non-null action with another therefore leaves the model equal, and Epoxy
 * does not rebind the row for that change alone.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.beltevia.news.models.ContactFormLink;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ContactFormLinkModel}: a setter per attribute, compared by equals.
 */
public class ContactFormLinkModel_ extends ContactFormLinkModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ContactFormLinkModel_) || !super.equals(o)) {
      return false;
    }
    ContactFormLinkModel_ that = (ContactFormLinkModel_) o;
    // The link is compared by its own equals, so any difference that equals reports makes Epoxy
    // rebind the row.
    if (contactFormLink != null ? !contactFormLink.equals(that.contactFormLink) : that.contactFormLink != null) {
      return false;
    }
    // Only nullness of the action counts, matching DoNotHash on the attribute: null against a
    // lambda differs, but two different lambdas do not.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (contactFormLink != null ? contactFormLink.hashCode() : 0);
    // Example: with base hash h, link hash k and an action set, the result is 31*(31*h + k) + 1;
    // with no action it ends in + 0.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The action is left out of the text; only the link and the base model appear.
    return "ContactFormLinkModel_{" +
        "contactFormLink=" + contactFormLink +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_contact_form_link;
  }

  public ContactFormLinkModel_ contactFormLink(ContactFormLink contactFormLink) {
    onMutation();
    this.contactFormLink = contactFormLink;
    return this;
  }

  public ContactFormLink contactFormLink() {
    return contactFormLink;
  }

  public ContactFormLinkModel_ clickAction(Function1<ContactFormLink, Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function1<ContactFormLink, Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public ContactFormLinkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactFormLinkModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactFormLinkModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactFormLinkModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactFormLinkModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactFormLinkModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ContactFormLinkModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactFormLinkModel_ reset() {
    this.contactFormLink = null;
    // The action is cleared through the base setter. The lateinit link goes to null, so it must be
    // set again before the model is used.
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
