package settingsui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.state.StoryOrFeedbackType;

import nl.beltevia.news.auth.AuthActivity;
import nl.beltevia.news.debug.DebugSettingsFragment;
import navigation.FragmentWrapperIntentFactory;
import nl.beltevia.news.settings.SettingsOverviewFragment;
import nl.beltevia.news.settings.SettingsViewModel;

import scopes.ViewModelScope;

/**
 * The rows of the settings index: 1 color mode, 2 regions, 3 subjects, 4 newsletters, 6
 * notifications and 7 font size open their screen; 5 opens the account (login) screen; 8 opens the
 * cookie choices; 9 is the toolbar's up button (back); 0 is the app version, whose seventh tap in a
 * row asks for an in-app review regardless of its limits and opens the debug settings.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public static final int VERSION_TAPS_FOR_REVIEW = 7;

    public final SettingsOverviewFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        SettingsViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                fragment.pendingSelection++;
                if (fragment.pendingSelection >= VERSION_TAPS_FOR_REVIEW) {
                    fragment.pendingSelection = 0;
                    viewModel.inAppReviewRepository.requestReview(fragment.requireActivity(), true);
                    new DebugSettingsFragment().show(fragment.getParentFragmentManager(), null);
                }
                return;
            case 1:
                open(context, StoryOrFeedbackType.SettingsColorMode);
                return;
            case 2:
                open(context, StoryOrFeedbackType.SettingsRegions);
                return;
            case 3:
                open(context, StoryOrFeedbackType.SettingsSubjects);
                return;
            case 4:
                open(context, StoryOrFeedbackType.Newsletters);
                return;
            case 5:
                context.startActivity(new Intent(context, AuthActivity.class));
                return;
            case 6:
                open(context, StoryOrFeedbackType.SettingsNotifications);
                return;
            case 7:
                open(context, StoryOrFeedbackType.SettingsFontSize);
                return;
            case 8:
                viewModel.cookieWallRepository.showChoiceList(ViewModelScope.of(viewModel), null);
                return;
            default:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private static void open(Context context, StoryOrFeedbackType type) {
        context.startActivity(FragmentWrapperIntentFactory.createIntent(context, type, null));
    }
}
