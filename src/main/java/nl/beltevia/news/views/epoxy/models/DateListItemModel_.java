/*
 * Generated Epoxy model for DateListItemModel with three attributes: the article, the page
 * language and the tap action. equals, hashCode and toString cover the article and the language in
 * full. The action counts only as present or absent and is left out of the text. Each setter calls
 * onMutation before it writes, and reset clears all three before the base reset. The two bind
 * hooks compare the current hash with the one taken when the model was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import language.PageLanguage;
import nl.beltevia.news.models.NewsAsset;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link DateListItemModel}: a setter per attribute, compared by equals.
 */
public class DateListItemModel_ extends DateListItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof DateListItemModel_) || !super.equals(o)) {
      return false;
    }
    DateListItemModel_ that = (DateListItemModel_) o;
    // The article is compared by NewsAsset's own equals; whatever difference it reports makes
    // Epoxy rebind the row.
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    // pageLanguage is nullable: two nulls count as equal, while null and a value do not.
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (asset != null ? asset.hashCode() : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    // Example: with base hash h, article hash a, no language and an action set, the result is
    // 31*(31*(31*h + a) + 0) + 1.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DateListItemModel_{" +
        "asset=" + asset +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_date_list_item;
  }

  public DateListItemModel_ asset(NewsAsset asset) {
    onMutation();
    this.asset = asset;
    return this;
  }

  public NewsAsset asset() {
    return asset;
  }

  public DateListItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  public DateListItemModel_ clickAction(Function1<NewsAsset, Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function1<NewsAsset, Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public DateListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateListItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateListItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public DateListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DateListItemModel_ reset() {
    // asset is a lateinit field set to null here, so the article must be set again before bind
    // reads it.
    this.asset = null;
    super.setPageLanguage(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws through Epoxy when the hash no longer matches the one recorded when the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
