/*
 * Gives HorizontalScrollItemModel chainable setters, equality and a hash over asset, pageLanguage
 * and clickAction, and Epoxy's check that a model is not changed after it was added to a
 * controller. asset is lateinit, so its backing field is read and written directly here. That lets
 * equals, hashCode, toString and reset work before it is set. clickAction counts only as present
 * or absent.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import language.PageLanguage;
import nl.beltevia.news.models.NewsAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link HorizontalScrollItemModel}: a setter per attribute, compared by equals.
 */
public class HorizontalScrollItemModel_ extends HorizontalScrollItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof HorizontalScrollItemModel_) || !super.equals(o)) {
      return false;
    }
    HorizontalScrollItemModel_ that = (HorizontalScrollItemModel_) o;
    // This reads the field directly: a null asset equals only another null asset, whereas the
    // Kotlin getter would throw while the field is unset.
    if (this.asset != null ? !this.asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (super.getPageLanguage() != null ? !super.getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    // clickAction is marked DoNotHash, so only whether one is set matters. Swapping one lambda for
    // another leaves the models equal, and the view is not rebound for it.
    if ((super.getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.asset != null ? this.asset.hashCode() : 0);
    result = 31 * result + (super.getPageLanguage() != null ? super.getPageLanguage().hashCode() : 0);
    // The lambda adds 1 or 0 by presence, matching equals. For base hash h with a null asset and
    // language and an action set, the result is h * 31^3 + 1.
    result = 31 * result + (super.getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HorizontalScrollItemModel_{" +
        "asset=" + this.asset +
        ", pageLanguage=" + super.getPageLanguage() +
        ", clickAction=" + super.getClickAction() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_horizontal_scroll;
  }

  public HorizontalScrollItemModel_ asset(NewsAsset asset) {
    onMutation();
    // An asset must be set before bind. The field is written as given, and bind's read of a null
    // lateinit field throws.
    this.asset = asset;
    return this;
  }

  public NewsAsset asset() {
    return this.asset;
  }

  public HorizontalScrollItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  public HorizontalScrollItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public HorizontalScrollItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalScrollItemModel_ reset() {
    // Clears all three attributes, including the lateinit asset field, before the base reset.
    this.asset = null;
    super.setPageLanguage(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Fails with this message when the recorded hashCode differs. A changed clickAction alone
    // cannot show here, because it is hashed by presence only.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
