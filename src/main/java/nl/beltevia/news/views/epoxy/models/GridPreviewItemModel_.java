/*
 * A chainable model for one grid preview item: setters run onMutation and return this, and equals
 * and hashCode cover the embedded flag, the side flag and the asset, so a change to any of them
 * makes Epoxy rebind. addTo records a hash that both bind hooks compare with.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import content.ContentAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link GridPreviewItemModel}: a setter per attribute, compared by equals.
 */
public class GridPreviewItemModel_ extends GridPreviewItemModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // After super.addTo, so the snapshot is of the model as added.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GridPreviewItemModel_) || !super.equals(o)) {
      return false;
    }
    GridPreviewItemModel_ that = (GridPreviewItemModel_) o;
    if (super.isEmbedded() != that.isEmbedded()) {
      return false;
    }
    // The side counts, so the same asset moved from one side to the other is rebound.
    if (super.isLeft() != that.isLeft()) {
      return false;
    }
    // The asset field is compared with ContentAsset.equals; null equals only null.
    if (this.asset != null ? !this.asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (super.isEmbedded() ? 1 : 0);
    // Booleans add 1 or 0; e.g. for the same asset a left and a right model differ by exactly 31,
    // since isLeft is followed by one more term.
    result = 31 * result + (super.isLeft() ? 1 : 0);
    result = 31 * result + (this.asset != null ? this.asset.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GridPreviewItemModel_{" +
        "isEmbedded=" + super.isEmbedded() +
        ", isLeft=" + super.isLeft() +
        ", asset=" + this.asset +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_grid_preview_item;
  }

  public GridPreviewItemModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  /**
   * Only a setter; read the flag through the parent's isLeft().
   */
  public GridPreviewItemModel_ isLeft(boolean isLeft) {
    onMutation();
    super.setLeft(isLeft);
    return this;
  }

  public GridPreviewItemModel_ asset(ContentAsset asset) {
    onMutation();
    this.asset = asset;
    return this;
  }

  public ContentAsset asset() {
    return this.asset;
  }

  @Override
  public GridPreviewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GridPreviewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridPreviewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GridPreviewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridPreviewItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridPreviewItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public GridPreviewItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GridPreviewItemModel_ reset() {
    super.setEmbedded(false);
    // Unlike the other flags, isLeft comes back true, so a reset model not given isLeft(false)
    // again counts as left.
    super.setLeft(true);
    this.asset = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind; a mismatch means an edit after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind; a mismatch means bind changed an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
