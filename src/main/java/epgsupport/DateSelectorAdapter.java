package epgsupport;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;

import nl.beltevia.news.tv_radio.epg.EpgViewModel;

/**
 * The guide's date pager: seven dates, three days back to three ahead, starting on the view model's
 * day. Tapping a date makes it the view model's day and loads its programmes.
 */
public final class DateSelectorAdapter extends RecyclerView.Adapter<DateSelectorAdapter.Holder> {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("EEEE d MMMM", new Locale("nl", "NL"));

    public final EpgViewModel viewModel;
    public final List<LocalDate> dates = new ArrayList<>();
    public int selectedPosition = 3;

    public DateSelectorAdapter(EpgViewModel viewModel) {
        this.viewModel = viewModel;
        for (int offset = -3; offset <= 3; offset++) {
            dates.add(LocalDateJvmKt.plus(viewModel.schedule.getValue(), new DatePeriod(0, 0, offset)));
        }
    }

    /** Marks the date as the selected one; false when it is not among the dates. */
    public boolean select(LocalDate date) {
        int position = dates.indexOf(date);
        if (position < 0) {
            return false;
        }
        selectedPosition = position;
        notifyDataSetChanged();
        return true;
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
        LocalDate date = dates.get(position);
        holder.label.setText(FORMAT.format(ConvertersKt.toJavaLocalDate(date)));
        holder.label.setSelected(position == selectedPosition);
        holder.label.setOnClickListener(view -> {
            viewModel.schedule.setValue(date);
            viewModel.loadCurrentChannel();
        });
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
