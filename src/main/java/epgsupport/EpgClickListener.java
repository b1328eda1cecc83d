package epgsupport;

import android.view.View;

import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

/** Clicks of the guide: kind 0 the toolbar's up button (back); 1 and 2 the arrows to the previous and next date. */
public final class EpgClickListener implements View.OnClickListener {
    public final EpgFragment fragment;
    public final int kind;

    public EpgClickListener(EpgFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        FragmentEpgBinding binding = EpgFragment.bindingOf(fragment);
        int current = binding.dateSelector.getCurrentItem();
        binding.dateSelector.setCurrentItem(kind == 1 ? current - 1 : current + 1, true);
    }
}
