package epgsupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

/**
 * The date pager's page changes (on tablets and in landscape): the arrows show only where there is a
 * date to go to, and the date paged to becomes the guide's day.
 */
public final class DateChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final EpgFragment fragment;

    public DateChangeCallback(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        FragmentEpgBinding binding = EpgFragment.bindingOf(fragment);
        RecyclerView.Adapter<?> adapter = binding.dateSelector.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        binding.scrollLeft.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        binding.scrollRight.setVisibility(position < count - 1 ? View.VISIBLE : View.GONE);
        DateSelectorAdapter dates = (DateSelectorAdapter) adapter;
        if (dates != null && position != dates.selectedPosition) {
            fragment.getViewModel().schedule.setValue(dates.dates.get(position));
            fragment.getViewModel().loadCurrentChannel();
        }
    }
}
