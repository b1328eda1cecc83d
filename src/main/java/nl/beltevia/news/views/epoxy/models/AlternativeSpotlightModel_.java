/*
 * Epoxy's builder for the spotlight row. It has setters for item, overrideAccentColor and
 * clickAction, each calling onMutation before storing, plus pre- and post-bind checks that catch a
 * change made after the model was added. equals and hashCode compare the item and the colour by
 * value and the click action only by presence. Epoxy's diffing rebinds the row when they differ.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.NewsAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link AlternativeSpotlightModel}: a setter per attribute, compared by equals.
 */
public class AlternativeSpotlightModel_ extends AlternativeSpotlightModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof AlternativeSpotlightModel_) || !super.equals(o)) {
      return false;
    }
    AlternativeSpotlightModel_ that = (AlternativeSpotlightModel_) o;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // The colour is a boxed Integer, so it is compared with equals. A null colour, meaning the
    // theme's accent, equals only another null.
    if (getOverrideAccentColor() != null ? !getOverrideAccentColor().equals(that.getOverrideAccentColor()) : that.getOverrideAccentColor() != null) {
      return false;
    }
    // Only whether an action exists counts, so swapping one lambda for another does not by itself
    // cause a rebind.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // Integer.hashCode is the colour's int value itself. A null colour gives 0, the same as a
    // colour value of 0 would, but equals still tells the two apart.
    result = 31 * result + (getOverrideAccentColor() != null ? getOverrideAccentColor().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlternativeSpotlightModel_{" +
        "item=" + item +
        ", overrideAccentColor=" + getOverrideAccentColor() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_alternative_spotlight;
  }

  public AlternativeSpotlightModel_ item(NewsAsset item) {
    onMutation();
    this.item = item;
    return this;
  }

  public NewsAsset item() {
    return item;
  }

  /**
   * Pass null to fall back to the theme's accent colour at bind time.
   */
  public AlternativeSpotlightModel_ overrideAccentColor(Integer overrideAccentColor) {
    onMutation();
    super.setOverrideAccentColor(overrideAccentColor);
    return this;
  }

  public Integer overrideAccentColor() {
    return super.getOverrideAccentColor();
  }

  public AlternativeSpotlightModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public AlternativeSpotlightModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ reset() {
    // All three attributes return to their declared defaults before the base reset.
    this.item = null;
    super.setOverrideAccentColor(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
