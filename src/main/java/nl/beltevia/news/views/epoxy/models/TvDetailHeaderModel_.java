/*
 * Gives TvDetailHeaderModel fluent setters that call onMutation, getters, id and layout overloads
 * returning this type, and a reset. equals and hashCode use every attribute by value, so any
 * change makes Epoxy rebind, and the bind hooks check the hash against the one taken when the
 * model was added. component is lateinit in Kotlin, so its field is reached directly here. That
 * lets a null be stored and compared where the Kotlin getter would throw.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import language.PageLanguage;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.TvDetailHeader;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link TvDetailHeaderModel}: a setter per attribute, compared by equals.
 */
public class TvDetailHeaderModel_ extends TvDetailHeaderModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof TvDetailHeaderModel_) || !super.equals(o)) {
      return false;
    }
    TvDetailHeaderModel_ that = (TvDetailHeaderModel_) o;
    // Reads the field rather than the getter, so a model whose component was never set still
    // compares, and two such models are equal.
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    if (isLive() != that.isLive()) {
      return false;
    }
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // An unset component adds 0 to the hash instead of failing.
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (isLive() ? 1 : 0);
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TvDetailHeaderModel_{" +
        "component=" + component +
        ", isLive=" + isLive() +
        ", settings=" + getSettings() +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_tv_detail_header;
  }

  public TvDetailHeaderModel_ component(TvDetailHeader component) {
    onMutation();
    // Writes the lateinit field directly; onMutation runs first so that a change made after the
    // model was added can be caught.
    this.component = component;
    return this;
  }

  public TvDetailHeader component() {
    return component;
  }

  public TvDetailHeaderModel_ isLive(boolean isLive) {
    onMutation();
    // The Kotlin property isLive has its setter named setLive.
    super.setLive(isLive);
    return this;
  }

  public TvDetailHeaderModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public Settings settings() {
    return super.getSettings();
  }

  public TvDetailHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  @Override
  public TvDetailHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TvDetailHeaderModel_ reset() {
    // Returns to the uninitialized state: reading component through the Kotlin getter throws until
    // a new one is set.
    this.component = null;
    super.setLive(false);
    super.setSettings(null);
    super.setPageLanguage(null);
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
