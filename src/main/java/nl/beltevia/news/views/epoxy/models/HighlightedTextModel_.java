/*
 * Gives HighlightedTextModel a chainable title setter, equality and a hash over the title, and
 * Epoxy's checks against a model that changes after it was added to a controller. The title setter
 * calls onMutation before writing, and addTo records the hashCode. The bind hooks then compare the
 * current hashCode with it, so the title is the one attribute of this class they watch.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link HighlightedTextModel}: a setter per attribute, compared by equals.
 */
public class HighlightedTextModel_ extends HighlightedTextModel implements GeneratedModel<ViewBindingHolder> {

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
    // An object of another class, or unequal base state, ends the comparison before the title is
    // looked at.
    if (!(o instanceof HighlightedTextModel_) || !super.equals(o)) {
      return false;
    }
    HighlightedTextModel_ that = (HighlightedTextModel_) o;
    // Two null titles are equal; a null and a non-null title are not.
    if (super.getTitle() != null ? !super.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For base hash h, a null title gives h * 31 and a title t gives h * 31 + t.hashCode().
    result = 31 * result + (super.getTitle() != null ? super.getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HighlightedTextModel_{" +
        "title=" + super.getTitle() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // The default layout, used unless layout(int) supplies another.
    return R.layout.list_component_highlighted_text;
  }

  public HighlightedTextModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public HighlightedTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HighlightedTextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HighlightedTextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HighlightedTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HighlightedTextModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HighlightedTextModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public HighlightedTextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HighlightedTextModel_ reset() {
    // Clears the title to null, its declared default, before the base reset.
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws with this message if the hashCode differs from the one addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The same comparison after bind, so a change made inside bind is reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
