/*
 * Subclass of VerticalGroupModel that a controller builds with chained setters. Each setter calls
 * onMutation before writing through the superclass, so a change made after the model was added is
 * caught. equals and hashCode cover all five attributes on top of the base model's state; Epoxy's
 * diffing uses them to decide whether the group is bound again. reset restores every attribute to
 * its default, and handlePreBind and handlePostBind check that the state has not changed since the
 * model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;

/**
 * The generated form of {@link VerticalGroupModel}: a setter per attribute, compared by equals.
 */
public class VerticalGroupModel_ extends VerticalGroupModel implements GeneratedModel<ModelGroupHolder> {

  /**
   * super.addTo adds the model to the controller. addWithDebugValidation then registers it for
   * Epoxy's debug checks, which the two handle*Bind methods below rely on.
   */
  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    addWithDebugValidation(context);
  }

  /**
   * Two models with the same base state and the same five values count as unchanged, so Epoxy
   * skips the rebind. For example, a backgroundOffset of 0 against -8 makes this false, and bind
   * runs again to recompute the padding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerticalGroupModel_) || !super.equals(o)) {
      return false;
    }
    VerticalGroupModel_ that = (VerticalGroupModel_) o;
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    if (getBackgroundColorDarkMode() != that.getBackgroundColorDarkMode()) {
      return false;
    }
    if (getBackgroundOffset() != that.getBackgroundOffset()) {
      return false;
    }
    if (getShouldUseNegativeMargins() != that.getShouldUseNegativeMargins()) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields in the same order as equals, so equal models hash equally. Each step
   * multiplies by 31, and a boolean adds 1 for true and 0 for false.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + getBackgroundColor();
    result = 31 * result + getBackgroundColorDarkMode();
    result = 31 * result + getBackgroundOffset();
    result = 31 * result + (getShouldUseNegativeMargins() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerticalGroupModel_{" +
        "isEmbedded=" + isEmbedded() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorDarkMode=" + getBackgroundColorDarkMode() +
        ", backgroundOffset=" + getBackgroundOffset() +
        ", shouldUseNegativeMargins=" + getShouldUseNegativeMargins() +
        "}" + super.toString();
  }

  /**
   * onMutation runs before the write, so a change to a model already added to a controller is
   * reported. Without it, the model could silently differ from what was diffed.
   */
  public VerticalGroupModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  public VerticalGroupModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  /**
   * The no-argument overloads read the value back without any mutation check.
   */
  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  public VerticalGroupModel_ backgroundColorDarkMode(int backgroundColorDarkMode) {
    onMutation();
    super.setBackgroundColorDarkMode(backgroundColorDarkMode);
    return this;
  }

  public int backgroundColorDarkMode() {
    return super.getBackgroundColorDarkMode();
  }

  public VerticalGroupModel_ backgroundOffset(int backgroundOffset) {
    onMutation();
    super.setBackgroundOffset(backgroundOffset);
    return this;
  }

  public int backgroundOffset() {
    return super.getBackgroundOffset();
  }

  public VerticalGroupModel_ shouldUseNegativeMargins(boolean shouldUseNegativeMargins) {
    onMutation();
    super.setShouldUseNegativeMargins(shouldUseNegativeMargins);
    return this;
  }

  public boolean shouldUseNegativeMargins() {
    return super.getShouldUseNegativeMargins();
  }

  /**
   * Each id and layout overload returns this subclass's type, so a chain can go on to the
   * attribute setters afterwards.
   */
  @Override
  public VerticalGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGroupModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGroupModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public VerticalGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The attributes return to the model's defaults before super.reset clears the base state. With
   * colour 0, bind paints no background and sets zero padding and margin.
   */
  @Override
  public VerticalGroupModel_ reset() {
    super.setEmbedded(false);
    super.setBackgroundColor(0);
    super.setBackgroundColorDarkMode(0);
    super.setBackgroundOffset(0);
    super.setShouldUseNegativeMargins(false);
    super.reset();
    return this;
  }

  /**
   * A model changed after it was added but before binding is reported with its adapter position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ModelGroupHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ModelGroupHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
