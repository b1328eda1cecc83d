/*
 * Epoxy's builder for the placeholder row. Each setter calls onMutation before storing, so a
 * change made after the model is added to a controller is caught, and the pre- and post-bind hooks
 * check the same state around binding. Epoxy's diffing uses equals and hashCode to decide whether
 * a rebuilt list needs this row rebound. They compare the component by value but the click action
 * only by whether one is set.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.AllVideosPlaceholder;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link AllVideosPlaceholderModel}: a setter per attribute, compared by equals.
 */
public class AllVideosPlaceholderModel_ extends AllVideosPlaceholderModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    // Registers with the controller first.
    super.addTo(context);
    // Keeps the state as it was when added; the bind hooks below compare against it.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AllVideosPlaceholderModel_) || !super.equals(o)) {
      return false;
    }
    AllVideosPlaceholderModel_ that = (AllVideosPlaceholderModel_) o;
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    // Lambdas count only as set or unset. A new lambda on each build is therefore not a change,
    // and replacing one action with another does not by itself cause a rebind.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (component != null ? component.hashCode() : 0);
    // Mirrors equals: a set action adds 1, never the lambda's own hash, so models that are equal
    // also hash alike.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllVideosPlaceholderModel_{" +
        "component=" + component +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_all_videos_placeholder;
  }

  public AllVideosPlaceholderModel_ component(AllVideosPlaceholder component) {
    onMutation();
    this.component = component;
    return this;
  }

  public AllVideosPlaceholder component() {
    return component;
  }

  public AllVideosPlaceholderModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public AllVideosPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllVideosPlaceholderModel_ reset() {
    // Clears both attributes before the base reset, so a reused model starts with no component and
    // no action.
    this.component = null;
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
