/*
 * A chainable model for the compact grid preview holding up to three content assets and an
 * optional accent colour: each setter runs onMutation and returns this. equals and hashCode take
 * the embedded flag, the three assets slot by slot and the colour, so moving an asset to another
 * slot counts as a change and Epoxy rebinds the row. addTo records a hash that the two bind hooks
 * compare against to catch edits after adding.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import content.ContentAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link GridPreviewCompactModel}: a setter per attribute, compared by equals.
 */
public class GridPreviewCompactModel_ extends GridPreviewCompactModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // Runs after super.addTo so the snapshot reflects the model as added.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GridPreviewCompactModel_) || !super.equals(o)) {
      return false;
    }
    GridPreviewCompactModel_ that = (GridPreviewCompactModel_) o;
    if (super.isEmbedded() != that.isEmbedded()) {
      return false;
    }
    // Slots are compared in order, so the same three assets in another order make the models
    // unequal; a null slot equals only a null slot.
    if (super.getFirstAsset() != null ? !super.getFirstAsset().equals(that.getFirstAsset()) : that.getFirstAsset() != null) {
      return false;
    }
    if (super.getSecondAsset() != null ? !super.getSecondAsset().equals(that.getSecondAsset()) : that.getSecondAsset() != null) {
      return false;
    }
    if (super.getThirdAsset() != null ? !super.getThirdAsset().equals(that.getThirdAsset()) : that.getThirdAsset() != null) {
      return false;
    }
    // A boxed Integer compared by value; null, meaning no override, differs from any set colour.
    if (super.getOverrideAccentColor() != null ? !super.getOverrideAccentColor().equals(that.getOverrideAccentColor()) : that.getOverrideAccentColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (super.isEmbedded() ? 1 : 0);
    // Each slot gets its own power of 31: the result is 31⁵·h-style nesting where the first asset
    // weighs 29791 and the second 961, so swapping assets with hashes a and b changes the hash by
    // 28830·(a−b), wrapping in int arithmetic.
    result = 31 * result + (super.getFirstAsset() != null ? super.getFirstAsset().hashCode() : 0);
    result = 31 * result + (super.getSecondAsset() != null ? super.getSecondAsset().hashCode() : 0);
    result = 31 * result + (super.getThirdAsset() != null ? super.getThirdAsset().hashCode() : 0);
    result = 31 * result + (super.getOverrideAccentColor() != null ? super.getOverrideAccentColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each slot with its own toString, then the parent's text.
    return "GridPreviewCompactModel_{" +
        "isEmbedded=" + super.isEmbedded() +
        ", firstAsset=" + super.getFirstAsset() +
        ", secondAsset=" + super.getSecondAsset() +
        ", thirdAsset=" + super.getThirdAsset() +
        ", overrideAccentColor=" + super.getOverrideAccentColor() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(...) call overrides it.
    return R.layout.list_component_grid_preview_compact;
  }

  /**
   * Only a setter; the flag is read through the parent's isEmbedded().
   */
  public GridPreviewCompactModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  /**
   * Nothing here checks the other slots, so e.g. the third may be set while the second stays null.
   */
  public GridPreviewCompactModel_ firstAsset(ContentAsset firstAsset) {
    onMutation();
    super.setFirstAsset(firstAsset);
    return this;
  }

  public ContentAsset firstAsset() {
    return super.getFirstAsset();
  }

  public GridPreviewCompactModel_ secondAsset(ContentAsset secondAsset) {
    onMutation();
    super.setSecondAsset(secondAsset);
    return this;
  }

  public ContentAsset secondAsset() {
    return super.getSecondAsset();
  }

  public GridPreviewCompactModel_ thirdAsset(ContentAsset thirdAsset) {
    onMutation();
    super.setThirdAsset(thirdAsset);
    return this;
  }

  public ContentAsset thirdAsset() {
    return super.getThirdAsset();
  }

  /**
   * Pass null to drop a colour set earlier in the chain.
   */
  public GridPreviewCompactModel_ overrideAccentColor(Integer overrideAccentColor) {
    onMutation();
    super.setOverrideAccentColor(overrideAccentColor);
    return this;
  }

  public Integer overrideAccentColor() {
    return super.getOverrideAccentColor();
  }

  @Override
  public GridPreviewCompactModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GridPreviewCompactModel_ reset() {
    // Back to not embedded, all three slots empty and no colour override, then the parent resets
    // its own state.
    super.setEmbedded(false);
    super.setFirstAsset(null);
    super.setSecondAsset(null);
    super.setThirdAsset(null);
    super.setOverrideAccentColor(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind; a mismatch means the model was edited after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind; a mismatch means bind edited an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
