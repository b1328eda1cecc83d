/*
 * Subclass of WebContentModel that a controller builds with chained url and html setters, each
 * guarded by onMutation. equals and hashCode compare both strings by value, on top of the base
 * model's state, so Epoxy rebinds, and the web view reloads, only when one of them changes.
 * getDefaultLayout names the layout whose view ViewBindingHolder binds as
 * ListComponentWebContentBinding.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link WebContentModel}: a setter per attribute, compared by equals.
 */
public class WebContentModel_ extends WebContentModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof WebContentModel_) || !super.equals(o)) {
      return false;
    }
    WebContentModel_ that = (WebContentModel_) o;
    // In this null-aware comparison, null equals only null. A url of "a" against null gives false,
    // so the content is bound again.
    if (super.getUrl() != null ? !super.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (super.getHtml() != null ? !super.getHtml().equals(that.getHtml()) : that.getHtml() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null string adds 0, matching the equals rule that two nulls are the same.
    result = 31 * result + (super.getUrl() != null ? super.getUrl().hashCode() : 0);
    result = 31 * result + (super.getHtml() != null ? super.getHtml().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebContentModel_{" +
        "url=" + super.getUrl() +
        ", html=" + super.getHtml() +
        "}" + super.toString();
  }

  /**
   * This layout is inflated for the model. Its root view is what the holder's binding class is
   * bound to.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_web_content;
  }

  /**
   * onMutation comes first, so editing a model that was already added is reported rather than left
   * out of the diff.
   */
  public WebContentModel_ url(String url) {
    onMutation();
    super.setUrl(url);
    return this;
  }

  public String url() {
    return super.getUrl();
  }

  public WebContentModel_ html(String html) {
    onMutation();
    super.setHtml(html);
    return this;
  }

  public String html() {
    return super.getHtml();
  }

  @Override
  public WebContentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WebContentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WebContentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WebContentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WebContentModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WebContentModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public WebContentModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * With both strings null, the next bind loads about:blank.
   */
  @Override
  public WebContentModel_ reset() {
    super.setUrl(null);
    super.setHtml(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
