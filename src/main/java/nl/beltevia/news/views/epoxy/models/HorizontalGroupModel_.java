/*
 * Gives HorizontalGroupModel a chainable isEmbedded setter, equality and a hash that include the
 * flag, and Epoxy's checks that the model is not changed once added to a controller. These checks
 * work through the hashCode recorded in addTo, and the group binds through a ModelGroupHolder.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;

/**
 * The generated form of {@link HorizontalGroupModel}: a setter per attribute, compared by equals.
 */
public class HorizontalGroupModel_ extends HorizontalGroupModel implements GeneratedModel<ModelGroupHolder> {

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
    // An object of another class is never equal, and base equality is checked before the flag.
    if (!(o instanceof HorizontalGroupModel_) || !super.equals(o)) {
      return false;
    }
    HorizontalGroupModel_ that = (HorizontalGroupModel_) o;
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Base hash h becomes h * 31 + 1 when embedded and h * 31 when not.
    result = 31 * result + (isEmbedded() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HorizontalGroupModel_{" +
        "isEmbedded=" + isEmbedded() +
        "}" + super.toString();
  }

  public HorizontalGroupModel_ isEmbedded(boolean isEmbedded) {
    // onMutation lets Epoxy reject the change if the model was already added, before the flag is
    // written.
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public HorizontalGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalGroupModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalGroupModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public HorizontalGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalGroupModel_ reset() {
    // Back to the declared default (not embedded), then the base reset.
    super.setEmbedded(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ModelGroupHolder holder, int position) {
    // Compares the current hashCode with the one addTo recorded; toggling isEmbedded after adding
    // fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ModelGroupHolder holder, int position) {
    // Repeats the check after bind, for changes made during it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
