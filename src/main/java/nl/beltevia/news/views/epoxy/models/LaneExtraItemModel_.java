/*
 * Adds chaining setters and getters for LaneExtraItemModel's title, isVertical flag and
 * clickAction, and defines equality over them. No layout is fixed here: the parent picks the
 * vertical or the horizontal tile from isVertical, so that flag takes part in equals and hashCode
 * just like the title. The callback counts only by whether it is set. addTo records the model's
 * state, each setter passes onMutation first, and the bind hooks check that the recorded state
 * still holds.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link LaneExtraItemModel}: a setter per attribute, compared by equals.
 */
public class LaneExtraItemModel_ extends LaneExtraItemModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    // The model is added first, then its state as added is kept for the two bind checks.
    super.addTo(context);
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LaneExtraItemModel_) || !super.equals(o)) {
      return false;
    }
    LaneExtraItemModel_ that = (LaneExtraItemModel_) o;
    if (super.getTitle() != null ? !super.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (super.isVertical() != that.isVertical()) {
      return false;
    }
    // Only whether clickAction is null counts. Two models holding different lambdas are equal, so
    // swapping the lambda alone does not make a diff see a change.
    if ((super.getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (super.getTitle() != null ? super.getTitle().hashCode() : 0);
    result = 31 * result + (super.isVertical() ? 1 : 0);
    // Worked case: parent hash 0, null title, isVertical true and clickAction set. The steps give
    // 0, then 1, then 31 × 1 + 1 = 32.
    result = 31 * result + (super.getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LaneExtraItemModel_{" +
        "title=" + super.getTitle() +
        ", isVertical=" + super.isVertical() +
        ", clickAction=" + super.getClickAction() +
        "}" + super.toString();
  }

  public LaneExtraItemModel_ title(String title) {
    // onMutation comes before the write, so a model already added to a controller is refused
    // before its title changes.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  /**
   * Changing the flag also changes which layout the parent's getDefaultLayout returns, and it
   * makes the model unequal to its old self.
   */
  public LaneExtraItemModel_ isVertical(boolean isVertical) {
    onMutation();
    super.setVertical(isVertical);
    return this;
  }

  public LaneExtraItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  /**
   * Each id overload passes the call to the parent and returns this as LaneExtraItemModel_ so
   * chaining keeps the subclass setters.
   */
  @Override
  public LaneExtraItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LaneExtraItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LaneExtraItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LaneExtraItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LaneExtraItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LaneExtraItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public LaneExtraItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LaneExtraItemModel_ reset() {
    // Clears the title and the action and sets isVertical back to false, so the horizontal layout
    // applies again, then resets the parent.
    super.setTitle(null);
    super.setVertical(false);
    super.setClickAction(null);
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
