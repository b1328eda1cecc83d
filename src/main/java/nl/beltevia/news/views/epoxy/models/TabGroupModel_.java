/*
 * Gives TabGroupModel fluent setters that call onMutation, getters, id and layout overloads
 * returning this type, and a reset to the declared defaults. equals and hashCode use the tab names
 * and selectedPosition by value, but selectAction only by whether it is set, so a new lambda alone
 * leaves the model equal. The bind hooks check the hash against the one taken when the model was
 * added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.material.tabs.TabLayout;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link TabGroupModel}: a setter per attribute, compared by equals.
 */
public class TabGroupModel_ extends TabGroupModel implements GeneratedModel<TabLayout> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // When debug validation is on, this records the state at add time for handlePreBind and
    // handlePostBind to check against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TabGroupModel_) || !super.equals(o)) {
      return false;
    }
    TabGroupModel_ that = (TabGroupModel_) o;
    // tabs has a non-null Kotlin type, so it is compared and hashed without a null test; lists
    // with the same names in the same order are equal.
    if (!getTabs().equals(that.getTabs())) {
      return false;
    }
    if (getSelectedPosition() != that.getSelectedPosition()) {
      return false;
    }
    // Only whether an action is set counts here, which matches the DoNotHash option on
    // selectAction.
    if ((getSelectAction() == null) != (that.getSelectAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + getTabs().hashCode();
    // Adds selectedPosition directly: if result is 10 at this point, position 2 makes it 31 × 10 +
    // 2 = 312.
    result = 31 * result + getSelectedPosition();
    result = 31 * result + (getSelectAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TabGroupModel_{" +
        "tabs=" + getTabs() +
        ", selectedPosition=" + getSelectedPosition() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_tab_group;
  }

  public TabGroupModel_ tabs(List<String> tabs) {
    onMutation();
    super.setTabs(tabs);
    return this;
  }

  public List<String> tabs() {
    return super.getTabs();
  }

  public TabGroupModel_ selectedPosition(int selectedPosition) {
    onMutation();
    super.setSelectedPosition(selectedPosition);
    return this;
  }

  public int selectedPosition() {
    return super.getSelectedPosition();
  }

  /**
   * Accepts any function that takes a supertype of Integer, so a lambda over Number or Any also
   * fits.
   */
  public TabGroupModel_ selectAction(Function1<? super Integer, Unit> selectAction) {
    onMutation();
    super.setSelectAction(selectAction);
    return this;
  }

  public Function1<Integer, Unit> selectAction() {
    return super.getSelectAction();
  }

  @Override
  public TabGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabGroupModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabGroupModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public TabGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TabGroupModel_ reset() {
    // Returns to the declared defaults: no tabs, the first position selected and no action.
    super.setTabs(Collections.emptyList());
    super.setSelectedPosition(0);
    super.setSelectAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, TabLayout holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TabLayout holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
