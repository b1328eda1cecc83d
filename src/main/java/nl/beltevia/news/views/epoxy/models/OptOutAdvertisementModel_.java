/*
 * Makes the ad place a concrete Epoxy model. It has chaining setters guarded by onMutation, equals
 * and hashCode that decide when a place is bound again, and a reset back to the defaults the
 * Kotlin properties declare. Every attribute except the load-failed action is compared by value,
 * so a new timestamp alone makes an otherwise equal place differ and bind again, which loads its
 * ad again. The action counts only as present or absent. The bind hooks check that nothing hashed
 * here changed between addTo and the end of a bind.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.PageMetadata;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link OptOutAdvertisementModel}: a setter per attribute, compared by equals.
 */
public class OptOutAdvertisementModel_ extends OptOutAdvertisementModel implements GeneratedModel<ViewBindingHolder> {

  /**
   * Records the state once the base add is done; this is the reference the bind hooks compare
   * against.
   */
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
    if (!(o instanceof OptOutAdvertisementModel_) || !super.equals(o)) {
      return false;
    }
    OptOutAdvertisementModel_ that = (OptOutAdvertisementModel_) o;
    // Reads the field, not the getter, because the lateinit getter throws while the value is
    // unset, as it is after reset. A null here equals only another null.
    if (this.component != null ? !this.component.equals(that.component) : that.component != null) {
      return false;
    }
    if (super.getPageMetadata() != null ? !super.getPageMetadata().equals(that.getPageMetadata()) : that.getPageMetadata() != null) {
      return false;
    }
    if (super.getTimestamp() != that.getTimestamp()) {
      return false;
    }
    if (super.getCanBeFluid() != that.getCanBeFluid()) {
      return false;
    }
    if (super.isHalfWidth() != that.isHalfWidth()) {
      return false;
    }
    if (super.isLeft() != that.isLeft()) {
      return false;
    }
    if (super.getShowLabel() != that.getShowLabel()) {
      return false;
    }
    // The failure action counts only by presence, so handing in a fresh lambda on each build does
    // not make the place differ.
    if ((super.getLoadFailedAction() == null) != (that.getLoadFailedAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
    result = 31 * result + (super.getPageMetadata() != null ? super.getPageMetadata().hashCode() : 0);
    // Folds the 64-bit timestamp into 32 bits by XOR of its halves. For example, 0x100000002 XOR
    // 0x1 gives 0x100000003, which truncates to 3.
    result = 31 * result + (int) (super.getTimestamp() ^ (super.getTimestamp() >>> 32));
    result = 31 * result + (super.getCanBeFluid() ? 1 : 0);
    result = 31 * result + (super.isHalfWidth() ? 1 : 0);
    result = 31 * result + (super.isLeft() ? 1 : 0);
    result = 31 * result + (super.getShowLabel() ? 1 : 0);
    result = 31 * result + (super.getLoadFailedAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OptOutAdvertisementModel_{" +
        "component=" + this.component +
        ", pageMetadata=" + super.getPageMetadata() +
        ", timestamp=" + super.getTimestamp() +
        ", canBeFluid=" + super.getCanBeFluid() +
        ", isHalfWidth=" + super.isHalfWidth() +
        ", isLeft=" + super.isLeft() +
        ", showLabel=" + super.getShowLabel() +
        ", loadFailedAction=" + super.getLoadFailedAction() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_advertisement;
  }

  /**
   * The Kotlin setter rejects null, but writing the field directly lets null through and leaves
   * the property unset, so a later bind that reads it throws.
   */
  public OptOutAdvertisementModel_ component(AdvertisementComponent component) {
    onMutation();
    this.component = component;
    return this;
  }

  /**
   * Returns null while unset, where the Kotlin getter would throw.
   */
  public AdvertisementComponent component() {
    return this.component;
  }

  public OptOutAdvertisementModel_ pageMetadata(PageMetadata pageMetadata) {
    onMutation();
    super.setPageMetadata(pageMetadata);
    return this;
  }

  public PageMetadata pageMetadata() {
    return super.getPageMetadata();
  }

  public OptOutAdvertisementModel_ timestamp(long timestamp) {
    onMutation();
    super.setTimestamp(timestamp);
    return this;
  }

  public OptOutAdvertisementModel_ canBeFluid(boolean canBeFluid) {
    onMutation();
    super.setCanBeFluid(canBeFluid);
    return this;
  }

  /**
   * Kotlin names the setters of the isHalfWidth and isLeft properties setHalfWidth and setLeft.
   */
  public OptOutAdvertisementModel_ isHalfWidth(boolean isHalfWidth) {
    onMutation();
    super.setHalfWidth(isHalfWidth);
    return this;
  }

  public OptOutAdvertisementModel_ isLeft(boolean isLeft) {
    onMutation();
    super.setLeft(isLeft);
    return this;
  }

  public OptOutAdvertisementModel_ showLabel(boolean showLabel) {
    onMutation();
    super.setShowLabel(showLabel);
    return this;
  }

  /**
   * Stores the action as given; the ad place calls it when it has no ad unit or its ad fails to
   * load.
   */
  public OptOutAdvertisementModel_ loadFailedAction(Function0<Unit> loadFailedAction) {
    onMutation();
    super.setLoadFailedAction(loadFailedAction);
    return this;
  }

  public Function0<Unit> loadFailedAction() {
    return super.getLoadFailedAction();
  }

  @Override
  public OptOutAdvertisementModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Restores the start values the Kotlin properties declare, among them showLabel true and
   * timestamp 0. component goes back to unset, so it must be set again before the next bind.
   */
  @Override
  public OptOutAdvertisementModel_ reset() {
    this.component = null;
    super.setPageMetadata(null);
    super.setTimestamp(0L);
    super.setCanBeFluid(false);
    super.setHalfWidth(false);
    super.setLeft(false);
    super.setShowLabel(true);
    super.setLoadFailedAction(null);
    super.reset();
    return this;
  }

  /**
   * A hash that differs from the one stored at addTo means a setter ran after the model was added;
   * the check fails with this message.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
