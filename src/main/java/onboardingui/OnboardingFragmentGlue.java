package onboardingui;

import androidx.viewbinding.ViewBinding;

import app.base.HiltFragment;

/**
 * The Hilt glue the onboarding pages share (their Hilt_ classes extend it): HiltFragment's, plus
 * the pages' visibility. The pages have nothing injected; their view model is the activity's.
 */
public abstract class OnboardingFragmentGlue<B extends ViewBinding> extends HiltFragment<B> {

    /** The pager resumes only the page in view, so resuming and pausing tell the page it came into view or left it. */
    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }
}
