package tvradiolambdas;

import android.view.View;

import app.home.state.StoryOrFeedbackType;

import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import navigation.FragmentWrapperIntentFactory;

import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

/**
 * The TV/radio screen's top-bar clicks, one case per kind: 0 the search field opens search, 1
 * "programs" opens the programme list of the selected tab, 2 "overview" (tablets) closes the guide
 * beside the overview.
 */
public final class TabClickListener implements View.OnClickListener {
    public final TvRadioOverviewFragment fragment;
    public final int kind;

    public TabClickListener(TvRadioOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startActivity(FragmentWrapperIntentFactory.createIntent(fragment.requireContext(), StoryOrFeedbackType.Search, null));
                return;
            case 1:
                StoryOrFeedbackType programs = "radio".equals(fragment.selectedTab) ? StoryOrFeedbackType.RadioPrograms : StoryOrFeedbackType.TvPrograms;
                fragment.startActivity(FragmentWrapperIntentFactory.createIntent(fragment.requireContext(), programs, null));
                return;
            default:
                FragmentTvRadioOverviewBinding binding = (FragmentTvRadioOverviewBinding) fragment.getBinding();
                fragment.removeEpgFragment();
                fragment.setActiveButton(binding.buttonOverview.getId());
                binding.tabletFader.setVisibility(View.GONE);
        }
    }
}
