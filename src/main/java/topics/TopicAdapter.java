package topics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.eenlimburg.app.R;

import onboardingui.TopicItem;

/**
 * The list of switchable topics of the settings screens (regions, notifications, subjects): one
 * switch per topic, on when the topic is selected. A switch's change goes to the listener that
 * clickListener gives for its topic; the placeholder header item shows no switch.
 */
public final class TopicAdapter extends ListAdapter<TopicItem, TopicAdapter.Holder> {
    public static final int DEFAULT_VALUE = 0;

    public TopicToggleListener clickListener;

    public TopicAdapter() {
        super(new DiffUtil.ItemCallback<TopicItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull TopicItem oldItem, @NonNull TopicItem newItem) {
                return oldItem.topic.getId().equals(newItem.topic.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull TopicItem oldItem, @NonNull TopicItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    /** Shows the list (the observers of the screens' topics call this). */
    public void submit(List<TopicItem> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_notification_topic, parent, false);
        return new Holder((CompoundButton) view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TopicItem item = getItem(position);
        CompoundButton toggle = holder.toggle;
        // The old listener goes first, so setting the state of a reused row reports nothing.
        toggle.setOnCheckedChangeListener(null);
        toggle.setVisibility(item.getHeader() ? View.GONE : View.VISIBLE);
        toggle.setText(item.topic.getName());
        toggle.setChecked(item.selected);
        toggle.setEnabled(item.enabled);
        toggle.setOnCheckedChangeListener(clickListener != null ? clickListener.forTopic(item) : null);
    }

    /** One topic's row: its switch. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final CompoundButton toggle;

        public Holder(CompoundButton toggle) {
            super(toggle);
            this.toggle = toggle;
        }
    }
}
