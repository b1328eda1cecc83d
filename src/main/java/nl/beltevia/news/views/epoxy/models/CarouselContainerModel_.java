/*
 * Generated Epoxy model around CarouselContainerModel that carries its single attribute,
 * largestAspectRatio, through a setter, a getter, equals, hashCode and reset. Epoxy's diff uses
 * equals and hashCode to decide when a container must be rebound. The bind hooks compare the
 * current hash with the one taken when the model was added, so the ratio has to stay fixed once
 * the model is added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;

/**
 * The generated form of {@link CarouselContainerModel}: a setter per attribute, compared by equals.
 */
public class CarouselContainerModel_ extends CarouselContainerModel implements GeneratedModel<ModelGroupHolder> {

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
    if (!(o instanceof CarouselContainerModel_) || !super.equals(o)) {
      return false;
    }
    CarouselContainerModel_ that = (CarouselContainerModel_) o;
    // Null-safe string compare: two null ratios are equal, while "16:9" against "16:10" makes the
    // models differ and the container is rebound.
    if (largestAspectRatio != null ? !largestAspectRatio.equals(that.largestAspectRatio) : that.largestAspectRatio != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with base hash h and a null ratio the result is 31*h; with "16:9" it is 31*h +
    // 1513508, which is that string's hash.
    result = 31 * result + (largestAspectRatio != null ? largestAspectRatio.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarouselContainerModel_{" +
        "largestAspectRatio=" + largestAspectRatio +
        "}" + super.toString();
  }

  public CarouselContainerModel_ largestAspectRatio(String largestAspectRatio) {
    // onMutation runs before the write, so Epoxy's debug validation can reject a change to a model
    // that was already added.
    onMutation();
    this.largestAspectRatio = largestAspectRatio;
    return this;
  }

  public String largestAspectRatio() {
    return largestAspectRatio;
  }

  @Override
  public CarouselContainerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselContainerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselContainerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselContainerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselContainerModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselContainerModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public CarouselContainerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarouselContainerModel_ reset() {
    // The lateinit ratio goes back to null, so bind would throw until a new ratio is set.
    this.largestAspectRatio = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ModelGroupHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ModelGroupHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
