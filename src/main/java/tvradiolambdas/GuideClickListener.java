package tvradiolambdas;

import android.view.View;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import navigation.FragmentWrapperIntentFactory;

import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

import nl.eenlimburg.app.R;

import app.home.state.StoryOrFeedbackType;

/**
 * The "guide" click of the TV/radio screen: on a tablet the guide of the selected tab opens beside
 * the overview; on a phone it opens as its own screen.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final TvRadioOverviewFragment fragment;
    public final boolean isTablet;
    public final BaseController controller;

    public GuideClickListener(TvRadioOverviewFragment fragment, boolean isTablet, BaseController controller) {
        this.fragment = fragment;
        this.isTablet = isTablet;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (!isTablet) {
            fragment.startActivity(FragmentWrapperIntentFactory.createIntent(fragment.requireContext(), StoryOrFeedbackType.Epg, TvRadioScreens.guideArguments(fragment.selectedTab)));
            return;
        }
        showGuide(fragment);
    }

    /** Puts the guide of the selected tab in the tablet holder, replacing one shown before. */
    static void showGuide(TvRadioOverviewFragment fragment) {
        FragmentTvRadioOverviewBinding binding = (FragmentTvRadioOverviewBinding) fragment.getBinding();
        EpgFragment guide = new EpgFragment();
        guide.setArguments(TvRadioScreens.guideArguments(fragment.selectedTab));
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.tablet_epg_holder, guide).commit();
        fragment.setActiveButton(binding.buttonGuide.getId());
        binding.tabletFader.setVisibility(View.VISIBLE);
    }
}
