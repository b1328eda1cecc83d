/*
 * Builds and compares breaking-news items for Epoxy. The item is compared by value, and
 * clickAction only by whether it is set. The date property is derived from the item, so it needs
 * no place of its own in equals. Setters call onMutation, and addTo with the bind hooks checks
 * that the hash stays as it was when the model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.BreakingItem;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link BreakingModel}: a setter per attribute, compared by equals.
 */
public class BreakingModel_ extends BreakingModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof BreakingModel_) || !super.equals(o)) {
      return false;
    }
    BreakingModel_ that = (BreakingModel_) o;
    if (breakingComponent != null ? !breakingComponent.equals(that.breakingComponent) : that.breakingComponent != null) {
      return false;
    }
    // A lambda made anew on each build keeps the models equal. Only adding or removing an action
    // forces a rebind.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (breakingComponent != null ? breakingComponent.hashCode() : 0);
    // Example: with super hash h and item hash b, a set action gives 31 * (31 * h + b) + 1.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickAction is left out of the text.
    return "BreakingModel_{" +
        "breakingComponent=" + breakingComponent +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_breaking;
  }

  public BreakingModel_ breakingComponent(BreakingItem breakingComponent) {
    onMutation();
    // Written to the lateinit field. If it is null, reading date or binding throws.
    this.breakingComponent = breakingComponent;
    return this;
  }

  public BreakingItem breakingComponent() {
    return breakingComponent;
  }

  public BreakingModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public BreakingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BreakingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BreakingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BreakingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BreakingModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BreakingModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public BreakingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BreakingModel_ reset() {
    // Cleared to null, so the model needs a new item before it is bound again.
    this.breakingComponent = null;
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws if an attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Repeated after bind, to catch writes made by bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
