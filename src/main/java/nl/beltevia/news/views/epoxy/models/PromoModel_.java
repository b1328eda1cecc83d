/*
 * Adds chainable setters to PromoModel for the six promo attributes and stores each through the
 * base class's Kotlin property setters. equals and hashCode cover all six, but the click action
 * only by whether it is null, and toString prints every attribute except the action. The setters
 * call onMutation, and the bind hooks compare the current hashCode with the one taken when addTo
 * ran. As a result, the image, the ratio inputs and the title must not change between adding and
 * binding.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.ImageDimensions;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link PromoModel}: a setter per attribute, compared by equals.
 */
public class PromoModel_ extends PromoModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof PromoModel_) || !super.equals(o)) {
      return false;
    }
    PromoModel_ that = (PromoModel_) o;
    // Strings and dimensions use a null-safe equals, so two models without an image URL count as
    // equal on that field.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getImageDimensions() != null ? !getImageDimensions().equals(that.getImageDimensions()) : that.getImageDimensions() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (isLandscape() != that.isLandscape()) {
      return false;
    }
    // Matches DoNotHash on clickAction: a different non-null action leaves the models equal.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getImageDimensions() != null ? getImageDimensions().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Booleans add 1 or 0, and the action adds 1 when present. Take a base hash of 1, a null URL,
    // null dimensions and a null title, isEmbedded true, isLandscape false and an action set: the
    // steps give 31, 961, 29791, 923522, 28629182 and finally 887504643.
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (isLandscape() ? 1 : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoModel_{" +
        "imageUrl=" + getImageUrl() +
        ", imageDimensions=" + getImageDimensions() +
        ", title=" + getTitle() +
        ", isEmbedded=" + isEmbedded() +
        ", isLandscape=" + isLandscape() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_promo;
  }

  public PromoModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  public PromoModel_ imageDimensions(ImageDimensions imageDimensions) {
    onMutation();
    super.setImageDimensions(imageDimensions);
    return this;
  }

  public ImageDimensions imageDimensions() {
    return super.getImageDimensions();
  }

  public PromoModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  public PromoModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    // The Kotlin property isEmbedded uses setEmbedded as its setter, just as isLandscape uses
    // setLandscape.
    super.setEmbedded(isEmbedded);
    return this;
  }

  public PromoModel_ isLandscape(boolean isLandscape) {
    onMutation();
    super.setLandscape(isLandscape);
    return this;
  }

  public PromoModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function0<Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public PromoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PromoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoModel_ reset() {
    // Each attribute goes back to null or false before the base reset. These match the initial
    // values declared in PromoModel, so a reused model starts from the same state as a fresh one.
    super.setImageUrl(null);
    super.setImageDimensions(null);
    super.setTitle(null);
    super.setEmbedded(false);
    super.setLandscape(false);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Runs before bind. A mismatch here means the model's state changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
