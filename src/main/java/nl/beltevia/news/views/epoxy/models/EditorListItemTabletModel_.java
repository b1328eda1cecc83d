/*
 * Generated Epoxy model for EditorListItemTabletModel carrying an editor list item and the isLeft
 * flag. item is read and written as a field, and isLeft through the base class's getter and
 * setter. Both count fully in equals, hashCode and toString, so a change to either one makes Epoxy
 * rebind the row. Setters call onMutation before writing, and the bind hooks check that the hash
 * has not changed since the model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.EditorListItem;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link EditorListItemTabletModel}: a setter per attribute, compared by equals.
 */
public class EditorListItemTabletModel_ extends EditorListItemTabletModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof EditorListItemTabletModel_) || !super.equals(o)) {
      return false;
    }
    EditorListItemTabletModel_ that = (EditorListItemTabletModel_) o;
    // Null-safe compare: two null items are equal; otherwise EditorListItem's own equals decides.
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      return false;
    }
    if (super.isLeft() != that.isLeft()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
    // Example: with base hash h, item hash k and isLeft true, the result is 31*(31*h + k) + 1;
    // with a null item, k is 0.
    result = 31 * result + (super.isLeft() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditorListItemTabletModel_{" +
        "item=" + this.item +
        ", isLeft=" + super.isLeft() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_editor_list_item_tablet;
  }

  public EditorListItemTabletModel_ item(EditorListItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public EditorListItem item() {
    return this.item;
  }

  public EditorListItemTabletModel_ isLeft(boolean isLeft) {
    onMutation();
    super.setLeft(isLeft);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EditorListItemTabletModel_ reset() {
    // item goes back to null and isLeft to false before the base reset, so both must be set again
    // before the model is reused.
    this.item = null;
    super.setLeft(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind and throws through Epoxy if bind itself changed an attribute, and with it
    // the hash.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
