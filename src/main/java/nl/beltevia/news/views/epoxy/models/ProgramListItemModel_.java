/*
 * Adds chainable setters to ProgramListItemModel for the programme and the click action, together
 * with equals, hashCode and toString. The programme is written straight into the base class's
 * field, and the action goes through its Kotlin setter. Every setter calls onMutation first, and
 * the bind hooks check against the hashCode recorded when addTo ran. The model must therefore stay
 * fixed from the moment it is added until its bind has finished.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.EpgProgram;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ProgramListItemModel}: a setter per attribute, compared by equals.
 */
public class ProgramListItemModel_ extends ProgramListItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ProgramListItemModel_) || !super.equals(o)) {
      return false;
    }
    ProgramListItemModel_ that = (ProgramListItemModel_) o;
    if (program != null ? !program.equals(that.program) : that.program != null) {
      return false;
    }
    // Only the null-ness of the action is compared, which matches DoNotHash on the attribute. Two
    // models with different non-null actions are equal, while a model with an action and one
    // without are not.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (program != null ? program.hashCode() : 0);
    // Mirrors equals: a non-null action adds 1 whatever it is. With a base hash of 4 and a program
    // hash of 10, the result is 31*(31*4+10)+1 = 4155.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The action is left out of the text; only the programme is printed, followed by the base
    // class's own text.
    return "ProgramListItemModel_{" +
        "program=" + program +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_program_list_item;
  }

  public ProgramListItemModel_ program(EpgProgram program) {
    onMutation();
    this.program = program;
    return this;
  }

  public EpgProgram program() {
    return program;
  }

  public ProgramListItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public ProgramListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgramListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgramListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramListItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramListItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ProgramListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgramListItemModel_ reset() {
    // Both attributes are cleared ahead of the base reset. Because program goes back to null,
    // reading it in bind would throw until it is set again.
    this.program = null;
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
