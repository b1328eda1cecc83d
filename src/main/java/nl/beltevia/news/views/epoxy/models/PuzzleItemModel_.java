/*
 * Adds chainable setters to PuzzleItemModel for a puzzle list item, its click action, a target
 * width and a thumbnail ratio. The puzzle and the action are written straight to base-class
 * fields, while the width and the ratio go through Kotlin property setters. All four take part in
 * equals, hashCode and toString with null-safe equals comparisons. The bind hooks check that the
 * hashCode is unchanged since addTo, so none of the four may change between adding and binding.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import ratio.ThumbnailRatio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.PuzzleListItem;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link PuzzleItemModel}: a setter per attribute, compared by equals.
 */
public class PuzzleItemModel_ extends PuzzleItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof PuzzleItemModel_) || !super.equals(o)) {
      return false;
    }
    PuzzleItemModel_ that = (PuzzleItemModel_) o;
    if (this.puzzle != null ? !this.puzzle.equals(that.puzzle) : that.puzzle != null) {
      return false;
    }
    // The action is compared with its own equals, so a newly created action that does not define
    // equals makes two otherwise equal models differ.
    if (this.clickAction != null ? !this.clickAction.equals(that.clickAction) : that.clickAction != null) {
      return false;
    }
    // targetWidth is a boxed Integer, so it is compared with equals. Using != on two Integer
    // objects compares references and would call 200 and 200 different when they are separate
    // boxes.
    if (super.getTargetWidth() != null ? !super.getTargetWidth().equals(that.getTargetWidth()) : that.getTargetWidth() != null) {
      return false;
    }
    if (super.getThumbnailRatio() != null ? !super.getThumbnailRatio().equals(that.getThumbnailRatio()) : that.getThumbnailRatio() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.puzzle != null ? this.puzzle.hashCode() : 0);
    result = 31 * result + (this.clickAction != null ? this.clickAction.hashCode() : 0);
    // Worked example: a base hash of 3, a puzzle hash of 7, no action, a width of 300 and no ratio
    // give 100, 3100, 96400 and then 2988400.
    result = 31 * result + (super.getTargetWidth() != null ? super.getTargetWidth().hashCode() : 0);
    result = 31 * result + (super.getThumbnailRatio() != null ? super.getThumbnailRatio().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PuzzleItemModel_{" +
        "puzzle=" + this.puzzle +
        ", clickAction=" + this.clickAction +
        ", targetWidth=" + super.getTargetWidth() +
        ", thumbnailRatio=" + super.getThumbnailRatio() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_puzzle_item;
  }

  public PuzzleItemModel_ puzzle(PuzzleListItem puzzle) {
    onMutation();
    this.puzzle = puzzle;
    return this;
  }

  public PuzzleListItem puzzle() {
    return this.puzzle;
  }

  public PuzzleItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0<Unit> clickAction() {
    return this.clickAction;
  }

  /**
   * Takes a boxed Integer, so null is accepted, and null is distinct from 0 under equals.
   */
  public PuzzleItemModel_ targetWidth(Integer targetWidth) {
    onMutation();
    super.setTargetWidth(targetWidth);
    return this;
  }

  public Integer targetWidth() {
    return super.getTargetWidth();
  }

  public PuzzleItemModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    super.setThumbnailRatio(thumbnailRatio);
    return this;
  }

  public ThumbnailRatio thumbnailRatio() {
    return super.getThumbnailRatio();
  }

  @Override
  public PuzzleItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PuzzleItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PuzzleItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PuzzleItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PuzzleItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PuzzleItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PuzzleItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PuzzleItemModel_ reset() {
    // All four attributes are cleared before the base reset, so a reused model carries nothing
    // from its earlier use.
    this.puzzle = null;
    this.clickAction = null;
    super.setTargetWidth(0);
    super.setThumbnailRatio(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Compares against the hash recorded by addTo. A difference means that one of the four
    // attributes, or the base state, changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
