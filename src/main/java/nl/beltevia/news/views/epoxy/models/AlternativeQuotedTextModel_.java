/*
 * Epoxy's builder for the alternative quote row. Its one attribute, quote, is set through a setter
 * that first calls onMutation, so changing it after the model was added to a controller is
 * reported by the bind-time checks. equals and hashCode cover the quote plus whatever the base
 * model compares. Epoxy's diffing relies on them to skip rebinding rows that have not changed.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.beltevia.news.models.Quote;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link AlternativeQuotedTextModel}: a setter per attribute, compared by equals.
 */
public class AlternativeQuotedTextModel_ extends AlternativeQuotedTextModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof AlternativeQuotedTextModel_) || !super.equals(o)) {
      return false;
    }
    AlternativeQuotedTextModel_ that = (AlternativeQuotedTextModel_) o;
    // Null-aware value comparison: two models without a quote are equal, and a model with a quote
    // never equals one without.
    if (quote != null ? !quote.equals(that.quote) : that.quote != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Standard fold with 31 as the multiplier; a null quote contributes 0, matching equals.
    result = 31 * result + (quote != null ? quote.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlternativeQuotedTextModel_{" +
        "quote=" + quote +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_alternative_quoted_text;
  }

  public AlternativeQuotedTextModel_ quote(Quote quote) {
    onMutation();
    this.quote = quote;
    return this;
  }

  public Quote quote() {
    return quote;
  }

  @Override
  public AlternativeQuotedTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlternativeQuotedTextModel_ reset() {
    // Sets quote back to null before the base reset, so a reused model starts without a quote.
    this.quote = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Fails if any setter ran after addTo, comparing against the state kept by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
