/*
 * Reacts to the toggle group's check events. Only a newly checked button counts. Its id picks the
 * tab string stored on the fragment. When a guide fragment already sits in the tablet holder,
 * GuideClickListener.showGuide is called again for the new tab.
 */
package tvradiolambdas;

import com.google.android.material.button.MaterialButtonToggleGroup;

import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

import nl.eenlimburg.app.R;

/**
 * The TV/radio switch: a checked button selects its tab; on a tablet a guide shown beside the
 * overview follows the switch.
 */
public final class TabCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final boolean isTablet;
    public final TvRadioOverviewFragment fragment;

    public TabCheckedListener(boolean isTablet, TvRadioOverviewFragment fragment) {
        this.isTablet = isTablet;
        this.fragment = fragment;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the previously checked button being unchecked, so acting only on
        // isChecked handles each switch once.
        if (!isChecked) {
            return;
        }
        FragmentTvRadioOverviewBinding binding = (FragmentTvRadioOverviewBinding) fragment.getBinding();
        // Any id other than the radio button's maps to "tv".
        fragment.setSelectedTab(checkedId == binding.buttonRadio.getId() ? "radio" : "tv");
        // On phones, or with the holder empty, nothing opens here.
        if (isTablet && fragment.getChildFragmentManager().findFragmentById(R.id.tablet_epg_holder) != null) {
            GuideClickListener.showGuide(fragment);
        }
    }
}
