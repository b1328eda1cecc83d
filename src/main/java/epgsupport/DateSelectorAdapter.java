package epgsupport;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import nl.beltevia.news.tv_radio.epg.EpgViewModel;

/**
 * The guide's date pager. The view model loads the current day's schedule, so the pager holds that
 * one date, selected.
 */
public final class DateSelectorAdapter extends RecyclerView.Adapter<DateSelectorAdapter.Holder> {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("EEEE d MMMM", new Locale("nl", "NL"));

    public final EpgViewModel viewModel;
    public final List<LocalDate> dates = Collections.singletonList(LocalDate.now());
    public int selectedPosition = 0;

    public DateSelectorAdapter(EpgViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // The pager's pages fill it.
        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label.setGravity(Gravity.CENTER);
        return new Holder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.label.setText(FORMAT.format(dates.get(position)));
        holder.label.setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /** One date's page. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
