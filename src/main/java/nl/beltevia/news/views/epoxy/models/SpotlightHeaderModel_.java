/*
 * Gives SpotlightHeaderModel fluent setters that call onMutation, getters, id and layout overloads
 * returning this type, and a reset to the declared defaults. equals and hashCode cover slides and
 * animationDuration by value but the two actions only by whether they are set, so a new lambda
 * alone does not make the model differ. The bind hooks check that the hash still matches the one
 * taken when the model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.beltevia.news.models.SpotlightHeaderItem;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link SpotlightHeaderModel}: a setter per attribute, compared by equals.
 */
public class SpotlightHeaderModel_ extends SpotlightHeaderModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // When debug validation is on, this stores the state at add time for the checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpotlightHeaderModel_) || !super.equals(o)) {
      return false;
    }
    SpotlightHeaderModel_ that = (SpotlightHeaderModel_) o;
    // Slides compare element by element through List.equals, so a new list holding equal items
    // counts as unchanged.
    if (super.getSlides() != null ? !super.getSlides().equals(that.getSlides()) : that.getSlides() != null) {
      return false;
    }
    if (super.getAnimationDuration() != that.getAnimationDuration()) {
      return false;
    }
    // Only presence is compared: two different non-null lambdas are equal here, which matches the
    // DoNotHash option on these attributes.
    if ((super.getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    if ((super.getSwipeAction() == null) != (that.getSwipeAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (super.getSlides() != null ? super.getSlides().hashCode() : 0);
    // Folds the 64-bit duration into 32 bits by an XOR of its halves; for 8000 the high half is 0,
    // so this adds 8000.
    result = 31 * result + (int) (super.getAnimationDuration() ^ (super.getAnimationDuration() >>> 32));
    // Adds 1 when the action is set and 0 when it is not, which keeps hashCode consistent with
    // equals.
    result = 31 * result + (super.getClickAction() != null ? 1 : 0);
    result = 31 * result + (super.getSwipeAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpotlightHeaderModel_{" +
        "slides=" + super.getSlides() +
        ", animationDuration=" + super.getAnimationDuration() +
        ", clickAction=" + super.getClickAction() +
        ", swipeAction=" + super.getSwipeAction() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_spotlight_header;
  }

  public SpotlightHeaderModel_ slides(List<SpotlightHeaderItem> slides) {
    // Called before each change so Epoxy's validation can report a model that was changed after
    // being added to a controller.
    onMutation();
    super.setSlides(slides);
    return this;
  }

  public List<SpotlightHeaderItem> slides() {
    return super.getSlides();
  }

  public SpotlightHeaderModel_ animationDuration(long animationDuration) {
    onMutation();
    super.setAnimationDuration(animationDuration);
    return this;
  }

  public SpotlightHeaderModel_ clickAction(Function1<Integer, Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function1<Integer, Unit> clickAction() {
    return super.getClickAction();
  }

  public SpotlightHeaderModel_ swipeAction(Function1<Boolean, Unit> swipeAction) {
    onMutation();
    super.setSwipeAction(swipeAction);
    return this;
  }

  public Function1<Boolean, Unit> swipeAction() {
    return super.getSwipeAction();
  }

  @Override
  public SpotlightHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ reset() {
    // Restores each attribute to its declared default: no slides, 8000 ms and no actions.
    super.setSlides(kotlin.collections.CollectionsKt.emptyList());
    super.setAnimationDuration(8000L);
    super.setClickAction(null);
    super.setSwipeAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Compares the current hash with the one recorded in addTo and fails with this message when
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
