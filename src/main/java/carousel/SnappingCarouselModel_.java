/*
 * Describes one SnappingCarousel for an Epoxy controller. The setters store the attributes, and
 * buildView makes the view in code. bind pushes every attribute onto the view in a fixed order,
 * while unbind detaches the listeners and clears the models. Epoxy compares models through equals
 * and hashCode, so the two lambdas count only by whether they are present. A model changed after
 * being added is caught by the pre-bind and post-bind validation.
 */
package carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The model of a {@link SnappingCarousel}, in the generated form of a view made in code: a setter
 * per attribute, compared by equals (the page action only by whether it is set).
 */
public class SnappingCarouselModel_ extends EpoxyModel<SnappingCarousel> implements GeneratedModel<SnappingCarousel> {
  private Carousel.Padding padding;
  private boolean isGallery;
  private Float itemWidthFraction;
  private List<? extends EpoxyModel<?>> models;
  /**
   * Both lambdas are compared only by being set or not. Swapping one non-null lambda for another
   * changes neither equals nor hashCode.
   */
  private Function1<? super Integer, Unit> onPageChangedAction;
  private Function1<Object, Object> callback;
  private Integer focusedIndex;

  /**
   * The carousel is built in code, at full width with its height wrapping its content, which is
   * why getDefaultLayout has no resource to return.
   */
  @Override
  public View buildView(ViewGroup parent) {
    SnappingCarousel view = new SnappingCarousel(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(SnappingCarousel view) {
    super.bind(view);
    // With no padding set, NO_VALUE_SET makes the carousel fall back to its default spacing, so a
    // recycled view does not keep an earlier model's padding.
    if (padding != null) {
      view.setPadding(padding);
    } else {
      view.setPaddingDp(Carousel.NO_VALUE_SET);
    }
    view.setLayout(isGallery, itemWidthFraction);
    // setOnPageChangedAction resets the settled position, so setFocusedIndex has to run after it
    // and after setModels. For example, with focusedIndex 3 the carousel binds standing on item 3,
    // and the next idle scroll is measured from 3 rather than 0.
    view.setOnPageChangedAction(onPageChangedAction);
    view.setSwipeCallback(callback);
    view.setModels(models);
    view.setFocusedIndex(focusedIndex);
  }

  /**
   * Drops both callbacks so a recycled view reports nothing to this model's lambdas. Passing null
   * also resets the settled position.
   */
  @Override
  public void unbind(SnappingCarousel view) {
    super.unbind(view);
    view.setOnPageChangedAction(null);
    view.setSwipeCallback(null);
    view.clear();
  }

  /**
   * When the controller's debug validation is on, this throws if a setter ran between addTo and
   * this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SnappingCarousel view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SnappingCarousel view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Every setter calls onMutation first; with debug validation on, this throws once the model has
   * been added. To change an added model, build a new one instead.
   */
  public SnappingCarouselModel_ padding(Carousel.Padding padding) {
    onMutation();
    this.padding = padding;
    return this;
  }

  public Carousel.Padding padding() {
    return padding;
  }

  public SnappingCarouselModel_ isGallery(boolean isGallery) {
    onMutation();
    this.isGallery = isGallery;
    return this;
  }

  public boolean isGallery() {
    return isGallery;
  }

  public SnappingCarouselModel_ itemWidthFraction(Float itemWidthFraction) {
    onMutation();
    this.itemWidthFraction = itemWidthFraction;
    return this;
  }

  public Float itemWidthFraction() {
    return itemWidthFraction;
  }

  public SnappingCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  public SnappingCarouselModel_ onPageChangedAction(Function1<? super Integer, Unit> onPageChangedAction) {
    onMutation();
    this.onPageChangedAction = onPageChangedAction;
    return this;
  }

  public Function1<? super Integer, Unit> onPageChangedAction() {
    return onPageChangedAction;
  }

  public SnappingCarouselModel_ callback(Function1<Object, Object> callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function1<Object, Object> callback() {
    return callback;
  }

  public SnappingCarouselModel_ focusedIndex(Integer focusedIndex) {
    onMutation();
    this.focusedIndex = focusedIndex;
    return this;
  }

  public Integer focusedIndex() {
    return focusedIndex;
  }

  /**
   * The id overloads only narrow the return type so that calls keep chaining, as in the builder's
   * id(String) call.
   */
  @Override
  public SnappingCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SnappingCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SnappingCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SnappingCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SnappingCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SnappingCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SnappingCarouselModel_) || !super.equals(o)) {
      return false;
    }
    SnappingCarouselModel_ that = (SnappingCarouselModel_) o;
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (isGallery != that.isGallery) {
      return false;
    }
    if (itemWidthFraction != null ? !itemWidthFraction.equals(that.itemWidthFraction) : that.itemWidthFraction != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if (focusedIndex != null ? !focusedIndex.equals(that.focusedIndex) : that.focusedIndex != null) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return (onPageChangedAction == null) == (that.onPageChangedAction == null);
  }

  /**
   * Mirrors equals, with each lambda adding 1 or 0 by presence, so any two models that are equal
   * also share a hash code.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (isGallery ? 1 : 0);
    result = 31 * result + (itemWidthFraction != null ? itemWidthFraction.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + (onPageChangedAction != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (focusedIndex != null ? focusedIndex.hashCode() : 0);
    return result;
  }

  /**
   * Leaves out the lambdas, whose text would differ between models that equals treats as the same.
   */
  @Override
  public String toString() {
    return "SnappingCarouselModel_{padding=" + padding + ", isGallery=" + isGallery + ", itemWidthFraction=" + itemWidthFraction
        + ", models=" + models + ", focusedIndex=" + focusedIndex + "}" + super.toString();
  }
}
