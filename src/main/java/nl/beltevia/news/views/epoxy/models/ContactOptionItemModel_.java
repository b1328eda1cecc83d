/*
 * Generated Epoxy model for ContactOptionItemModel carrying the option, the isEmbedded flag and
 * the tap action. equals and hashCode use the option in full, the flag as a boolean, and the
 * action only as present or absent. Epoxy therefore rebinds a row when the option or the flag
 * changes, which resets its icon, text and margins, but not when one action replaces another.
 * Setters call onMutation first. The bind hooks check that the hash still matches the one taken
 * when the model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.ContactOptionItem;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ContactOptionItemModel}: a setter per attribute, compared by equals.
 */
public class ContactOptionItemModel_ extends ContactOptionItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ContactOptionItemModel_) || !super.equals(o)) {
      return false;
    }
    ContactOptionItemModel_ that = (ContactOptionItemModel_) o;
    if (contactOptionItem != null ? !contactOptionItem.equals(that.contactOptionItem) : that.contactOptionItem != null) {
      return false;
    }
    // isEmbedded picks between two side margins in bind, so it takes part in equality and a flip
    // rebinds the row with the other margin.
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    // Nullness only, following DoNotHash: swapping one action for another keeps the models equal.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (contactOptionItem != null ? contactOptionItem.hashCode() : 0);
    // Example: with base hash h, option hash k, embedded true and an action set, the result is
    // 31*(31*(31*h + k) + 1) + 1.
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactOptionItemModel_{" +
        "contactOptionItem=" + contactOptionItem +
        ", isEmbedded=" + isEmbedded() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_contact_option_item;
  }

  public ContactOptionItemModel_ contactOptionItem(ContactOptionItem contactOptionItem) {
    onMutation();
    this.contactOptionItem = contactOptionItem;
    return this;
  }

  public ContactOptionItem contactOptionItem() {
    return contactOptionItem;
  }

  public ContactOptionItemModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    // Written through the base setter of the open property rather than a field.
    super.setEmbedded(isEmbedded);
    return this;
  }

  public ContactOptionItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public ContactOptionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContactOptionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactOptionItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactOptionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactOptionItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactOptionItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ContactOptionItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactOptionItemModel_ reset() {
    // Back to defaults: the lateinit option is null again, the flag is false and there is no
    // action, so bind would fail until a new option is set.
    this.contactOptionItem = null;
    super.setEmbedded(false);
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
