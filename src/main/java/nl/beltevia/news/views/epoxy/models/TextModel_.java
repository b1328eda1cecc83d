/*
 * Gives TextModel fluent setters that call onMutation, getters, id and layout overloads returning
 * this type, and a reset to the declared defaults. equals and hashCode cover text, isEmbedded and
 * accentColor by value, so a change to any of them makes Epoxy rebind. The bind hooks check the
 * hash against the one taken when the model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link TextModel}: a setter per attribute, compared by equals.
 */
public class TextModel_ extends TextModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // When debug validation is on, this records the state at add time for handlePreBind and
    // handlePostBind to check against.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextModel_) || !super.equals(o)) {
      return false;
    }
    TextModel_ that = (TextModel_) o;
    // Null and non-null differ and two nulls are equal; otherwise the strings compare by content.
    if (super.getText() != null ? !super.getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (super.isEmbedded() != that.isEmbedded()) {
      return false;
    }
    // accentColor is a boxed Integer, so it is compared with equals rather than ==, and two nulls
    // count as equal.
    if (super.getAccentColor() != null ? !super.getAccentColor().equals(that.getAccentColor()) : that.getAccentColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (super.getText() != null ? super.getText().hashCode() : 0);
    // A boolean adds 1 for true and 0 for false.
    result = 31 * result + (super.isEmbedded() ? 1 : 0);
    result = 31 * result + (super.getAccentColor() != null ? super.getAccentColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextModel_{" +
        "text=" + super.getText() +
        ", isEmbedded=" + super.isEmbedded() +
        ", accentColor=" + super.getAccentColor() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_item_text;
  }

  public TextModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  public TextModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    // The Kotlin property isEmbedded has its setter named setEmbedded.
    super.setEmbedded(isEmbedded);
    return this;
  }

  /**
   * Passing null makes bind skip the link colouring.
   */
  public TextModel_ accentColor(Integer accentColor) {
    onMutation();
    super.setAccentColor(accentColor);
    return this;
  }

  public Integer accentColor() {
    return super.getAccentColor();
  }

  @Override
  public TextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public TextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextModel_ reset() {
    // Returns to the declared defaults: no text, not embedded and no accent colour.
    super.setText(null);
    super.setEmbedded(false);
    super.setAccentColor(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Compares the current hash with the one recorded in addTo and fails with this message when
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
