/*
 * Builds the Epoxy model for CallIconModel, which adds no attributes of its own. Any two instances
 * with the same base state, such as the id, are therefore equal. The row shows
 * list_component_call_icon unless layout(int) sets another layout. addTo adds the model to the
 * controller and records its state, and the two bind hooks compare the current state against that
 * record to catch later changes. The id and layout overloads only narrow the return type so calls
 * can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link CallIconModel}: a setter per attribute, compared by equals.
 */
public class CallIconModel_ extends CallIconModel implements GeneratedModel<View> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // The add comes first; addWithDebugValidation then records the state that the bind hooks later
    // compare against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallIconModel_) || !super.equals(o)) {
      return false;
    }
    CallIconModel_ that = (CallIconModel_) o;
    return true;
  }

  @Override
  public int hashCode() {
    // With no attributes, the hash is the base model's hash alone, so only base state can trip the
    // bind checks.
    int result = super.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CallIconModel_{" +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_call_icon;
  }

  @Override
  public CallIconModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CallIconModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CallIconModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallIconModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallIconModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallIconModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public CallIconModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallIconModel_ reset() {
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, View holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
