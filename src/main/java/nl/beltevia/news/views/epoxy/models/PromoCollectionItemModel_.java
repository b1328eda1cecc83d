/*
 * Adds chainable setters to PromoCollectionItemModel for settings, the promo collection item and a
 * click action, and writes each straight into the base class's field. All three take part in
 * equals, hashCode and toString, and each is compared with equals after a null check. The setters
 * call onMutation, and addTo records the hash code that handlePreBind and handlePostBind check
 * later. A value changed between adding and binding is therefore reported together with the row's
 * position.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.PromoCollectionItem;
import nl.beltevia.news.models.Settings;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link PromoCollectionItemModel}: a setter per attribute, compared by equals.
 */
public class PromoCollectionItemModel_ extends PromoCollectionItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof PromoCollectionItemModel_) || !super.equals(o)) {
      return false;
    }
    PromoCollectionItemModel_ that = (PromoCollectionItemModel_) o;
    if (this.settings != null ? !this.settings.equals(that.settings) : that.settings != null) {
      return false;
    }
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      return false;
    }
    // Unlike in ProgramListItemModel_, the action here is compared with its own equals and not
    // only for null. A function object that keeps Object's equals is equal only to itself, so a
    // freshly made action makes the model unequal to the previous one, and the row is bound again.
    if (this.clickAction != null ? !this.clickAction.equals(that.clickAction) : that.clickAction != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each attribute is multiplied in with 31 after the base hash. The action's own hashCode is
    // used as well, which keeps hashCode consistent with equals above.
    result = 31 * result + (this.settings != null ? this.settings.hashCode() : 0);
    result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
    result = 31 * result + (this.clickAction != null ? this.clickAction.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoCollectionItemModel_{" +
        "settings=" + this.settings +
        ", item=" + this.item +
        ", clickAction=" + this.clickAction +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_promo_collection_item;
  }

  public PromoCollectionItemModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public Settings settings() {
    return this.settings;
  }

  public PromoCollectionItemModel_ item(PromoCollectionItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public PromoCollectionItem item() {
    return this.item;
  }

  /**
   * onMutation runs even when the same action is passed again, so calling this after the model has
   * been added can be rejected whatever the value is.
   */
  public PromoCollectionItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0<Unit> clickAction() {
    return this.clickAction;
  }

  @Override
  public PromoCollectionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoCollectionItemModel_ reset() {
    // All three attributes are cleared before the base reset, so nothing from earlier use reaches
    // the next bind.
    this.settings = null;
    this.item = null;
    this.clickAction = null;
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
