/*
 * Gives LiveblogGroupModel chaining setters and getters for updateDate and pageLanguage, with
 * value equality over both. Its holder is a ModelGroupHolder, and it does not override
 * getDefaultLayout. addTo records the model's state, each setter passes onMutation first, and the
 * bind hooks check that the recorded state still holds. reset clears both attributes before the
 * parent resets.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import language.PageLanguage;

/**
 * The generated form of {@link LiveblogGroupModel}: a setter per attribute, compared by equals.
 */
public class LiveblogGroupModel_ extends LiveblogGroupModel implements GeneratedModel<ModelGroupHolder> {

  @Override
  public void addTo(EpoxyController context) {
    super.addTo(context);
    // The model is added first, then its state as added is kept for the bind checks.
    addWithDebugValidation(context);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveblogGroupModel_) || !super.equals(o)) {
      return false;
    }
    LiveblogGroupModel_ that = (LiveblogGroupModel_) o;
    // The date is compared as a raw string. "2024-05-01T14:05:00+02:00" and "2024-05-01T12:05:00Z"
    // name the same instant but count as different.
    if (getUpdateDate() != null ? !getUpdateDate().equals(that.getUpdateDate()) : that.getUpdateDate() != null) {
      return false;
    }
    // The page language decides the locale the date is formatted in, so it takes part in equality
    // as well.
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getUpdateDate() != null ? getUpdateDate().hashCode() : 0);
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().hashCode() : 0);
    // With a parent hash of 0 and both attributes null, the result stays 0.
    return result;
  }

  @Override
  public String toString() {
    return "LiveblogGroupModel_{" +
        "updateDate=" + getUpdateDate() +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  public LiveblogGroupModel_ updateDate(String updateDate) {
    // onMutation comes before the write, so a model already added to a controller is refused
    // before its date changes.
    onMutation();
    super.setUpdateDate(updateDate);
    return this;
  }

  public String updateDate() {
    return super.getUpdateDate();
  }

  public LiveblogGroupModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  /**
   * Each id overload passes the call to the parent and returns this as LiveblogGroupModel_ so
   * chaining keeps these setters.
   */
  @Override
  public LiveblogGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveblogGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveblogGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveblogGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveblogGroupModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveblogGroupModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public LiveblogGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveblogGroupModel_ reset() {
    // With both attributes null, the parent's bind hides the date until a new one is set.
    super.setUpdateDate(null);
    super.setPageLanguage(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ModelGroupHolder holder, int position) {
    // Throws if the state differs from what addTo recorded; position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ModelGroupHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
