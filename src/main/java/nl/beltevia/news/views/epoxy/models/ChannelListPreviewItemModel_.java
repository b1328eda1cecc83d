/*
 * Generated Epoxy model for ChannelListPreviewItemModel with six attributes: clickAction,
 * overrideWidth, isRadio, item, channel and episode. Each setter calls onMutation before it
 * writes. equals, hashCode and toString walk the attributes in the same order, so a change to any
 * one of them makes Epoxy rebind the row. Once the model is added, such a change also trips the
 * bind-time hash checks. clickAction and item are read and written as fields; the other four go
 * through the base class's getters and setters.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.ChannelWithEpisodes;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.eenlimburg.app.R;

/**
 * The generated form of {@link ChannelListPreviewItemModel}: a setter per attribute, compared by equals.
 */
public class ChannelListPreviewItemModel_ extends ChannelListPreviewItemModel implements GeneratedModel<ViewBindingHolder> {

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
    if (!(o instanceof ChannelListPreviewItemModel_) || !super.equals(o)) {
      return false;
    }
    ChannelListPreviewItemModel_ that = (ChannelListPreviewItemModel_) o;
    // clickAction is compared by its own equals, not just by whether it is null, so whether a
    // freshly built lambda counts as a change depends on that function object's equals.
    if (this.clickAction != null ? !this.clickAction.equals(that.clickAction) : that.clickAction != null) {
      return false;
    }
    // overrideWidth is a boxed Integer compared by value; null and any number differ, so switching
    // between no override and a width rebinds the row.
    if (super.getOverrideWidth() != null ? !super.getOverrideWidth().equals(that.getOverrideWidth()) : that.getOverrideWidth() != null) {
      return false;
    }
    if (super.isRadio() != that.isRadio()) {
      return false;
    }
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      return false;
    }
    if (super.getChannel() != null ? !super.getChannel().equals(that.getChannel()) : that.getChannel() != null) {
      return false;
    }
    if (super.getEpisode() != null ? !super.getEpisode().equals(that.getEpisode()) : that.getEpisode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 before adding the next term, so order matters. Example: with base
    // hash h and every attribute null or false the result is 31^6 * h, and isRadio true adds 31^3
    // = 29791 to that.
    result = 31 * result + (this.clickAction != null ? this.clickAction.hashCode() : 0);
    result = 31 * result + (super.getOverrideWidth() != null ? super.getOverrideWidth().hashCode() : 0);
    result = 31 * result + (super.isRadio() ? 1 : 0);
    result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
    result = 31 * result + (super.getChannel() != null ? super.getChannel().hashCode() : 0);
    result = 31 * result + (super.getEpisode() != null ? super.getEpisode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChannelListPreviewItemModel_{" +
        "clickAction=" + this.clickAction +
        ", overrideWidth=" + super.getOverrideWidth() +
        ", isRadio=" + super.isRadio() +
        ", item=" + this.item +
        ", channel=" + super.getChannel() +
        ", episode=" + super.getEpisode() +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another layout.
    return R.layout.list_component_channel_list_preview_item;
  }

  public ChannelListPreviewItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0<Unit> clickAction() {
    return this.clickAction;
  }

  public ChannelListPreviewItemModel_ overrideWidth(Integer overrideWidth) {
    onMutation();
    super.setOverrideWidth(overrideWidth);
    return this;
  }

  public Integer overrideWidth() {
    return super.getOverrideWidth();
  }

  public ChannelListPreviewItemModel_ isRadio(boolean isRadio) {
    onMutation();
    super.setRadio(isRadio);
    return this;
  }

  public ChannelListPreviewItemModel_ item(ChannelWithEpisodes item) {
    onMutation();
    this.item = item;
    return this;
  }

  public ChannelWithEpisodes item() {
    return this.item;
  }

  public ChannelListPreviewItemModel_ channel(EpgChannel channel) {
    onMutation();
    super.setChannel(channel);
    return this;
  }

  public EpgChannel channel() {
    return super.getChannel();
  }

  public ChannelListPreviewItemModel_ episode(EpgEpisode episode) {
    onMutation();
    super.setEpisode(episode);
    return this;
  }

  public EpgEpisode episode() {
    return super.getEpisode();
  }

  @Override
  public ChannelListPreviewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChannelListPreviewItemModel_ reset() {
    // Attributes are cleared before super.reset(). Afterwards item, channel and the others are
    // null and isRadio is false, so a reused model must be filled again before it is bound.
    this.clickAction = null;
    super.setOverrideWidth(null);
    super.setRadio(false);
    this.item = null;
    super.setChannel(null);
    super.setEpisode(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, ViewBindingHolder holder, int position) {
    // Throws through Epoxy if the hash now differs from the one recorded when the model was added,
    // catching changes made between building and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
