/*
 * Binds the debug settings screen, fragment_debug_settings, whose RelativeLayout root holds nine
 * SwitchCompat toggles, two AppCompatSpinner selectors, four buttons and a build details text
 * view. bind resolves these sixteen children in alphabetical order of their id names and
 * constructs the binding only when none is missing, so each public field refers to a view of the
 * inflated layout. The inflate overloads inflate the layout and pass its root to bind. The binding
 * only holds references; it attaches no listeners and sets no values.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentDebugSettingsBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike the LinearLayout and EpoxyRecyclerView roots of the
     * other bindings alongside it, so getRoot and the cast in bind use that type.
     */
    private final RelativeLayout rootView;
    /**
     * Fields follow the alphabetical order of their ids, so the switches are mixed in with the
     * buttons and spinners rather than grouped by type.
     */
    public final SwitchCompat alwaysShowOnboarding;
    public final AppCompatSpinner atInternetEnvironmentSpinner;
    public final TextView buildDetails;
    public final Button buttonApplyAndRestart;
    public final Button buttonCopyFcmToken;
    public final Button buttonDismiss;
    public final SwitchCompat disableBreakingNewsExpiring;
    public final SwitchCompat disableConsentChecks;
    /**
     * Two spinners are bound, environmentSpinner and atInternetEnvironmentSpinner; their adapters
     * and selection are not set by this class.
     */
    public final AppCompatSpinner environmentSpinner;
    public final SwitchCompat loginEnabled;
    public final SwitchCompat newslettersEnabled;
    public final SwitchCompat profilesEnabled;
    public final SwitchCompat recommendedNotificationTopicsEnabled;
    public final Button resetPushTimeouts;
    public final SwitchCompat showRatingOnFirstArticleLeave;
    public final SwitchCompat subjectsEnabled;

    /**
     * Takes the root plus sixteen views in the same order as the fields, and bind passes them by
     * position. Reordering parameters without updating the call in bind would compile but assign
     * views of equal type to the wrong fields, for example two SwitchCompat arguments swapped.
     */
    private FragmentDebugSettingsBinding(RelativeLayout rootView, SwitchCompat alwaysShowOnboarding, AppCompatSpinner atInternetEnvironmentSpinner, TextView buildDetails, Button buttonApplyAndRestart, Button buttonCopyFcmToken, Button buttonDismiss, SwitchCompat disableBreakingNewsExpiring, SwitchCompat disableConsentChecks, AppCompatSpinner environmentSpinner, SwitchCompat loginEnabled, SwitchCompat newslettersEnabled, SwitchCompat profilesEnabled, SwitchCompat recommendedNotificationTopicsEnabled, Button resetPushTimeouts, SwitchCompat showRatingOnFirstArticleLeave, SwitchCompat subjectsEnabled) {
        this.rootView = rootView;
        this.alwaysShowOnboarding = alwaysShowOnboarding;
        this.atInternetEnvironmentSpinner = atInternetEnvironmentSpinner;
        this.buildDetails = buildDetails;
        this.buttonApplyAndRestart = buttonApplyAndRestart;
        this.buttonCopyFcmToken = buttonCopyFcmToken;
        this.buttonDismiss = buttonDismiss;
        this.disableBreakingNewsExpiring = disableBreakingNewsExpiring;
        this.disableConsentChecks = disableConsentChecks;
        this.environmentSpinner = environmentSpinner;
        this.loginEnabled = loginEnabled;
        this.newslettersEnabled = newslettersEnabled;
        this.profilesEnabled = profilesEnabled;
        this.recommendedNotificationTopicsEnabled = recommendedNotificationTopicsEnabled;
        this.resetPushTimeouts = resetPushTimeouts;
        this.showRatingOnFirstArticleLeave = showRatingOnFirstArticleLeave;
        this.subjectsEnabled = subjectsEnabled;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Sixteen lookups follow, each assigning id first, so the value of id when the block is left
     * is the first missing view. For example, if always_show_onboarding and
     * at_internet_environment_spinner exist but build_details does not, the message names
     * build_details.
     */
    public static FragmentDebugSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.always_show_onboarding;
            SwitchCompat alwaysShowOnboarding = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (alwaysShowOnboarding == null) {
                break missingId;
            }
            id = R.id.at_internet_environment_spinner;
            AppCompatSpinner atInternetEnvironmentSpinner = (AppCompatSpinner) CacheFactory.findChildViewById(id, rootView);
            if (atInternetEnvironmentSpinner == null) {
                break missingId;
            }
            id = R.id.build_details;
            TextView buildDetails = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (buildDetails == null) {
                break missingId;
            }
            // The three button_ prefixed buttons come next. resetPushTimeouts, also a Button, is
            // looked up later because lookups follow id names, not widget types.
            id = R.id.button_apply_and_restart;
            Button buttonApplyAndRestart = (Button) CacheFactory.findChildViewById(id, rootView);
            if (buttonApplyAndRestart == null) {
                break missingId;
            }
            id = R.id.button_copy_fcm_token;
            Button buttonCopyFcmToken = (Button) CacheFactory.findChildViewById(id, rootView);
            if (buttonCopyFcmToken == null) {
                break missingId;
            }
            id = R.id.button_dismiss;
            Button buttonDismiss = (Button) CacheFactory.findChildViewById(id, rootView);
            if (buttonDismiss == null) {
                break missingId;
            }
            id = R.id.disable_breaking_news_expiring;
            SwitchCompat disableBreakingNewsExpiring = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (disableBreakingNewsExpiring == null) {
                break missingId;
            }
            id = R.id.disable_consent_checks;
            SwitchCompat disableConsentChecks = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (disableConsentChecks == null) {
                break missingId;
            }
            id = R.id.environment_spinner;
            AppCompatSpinner environmentSpinner = (AppCompatSpinner) CacheFactory.findChildViewById(id, rootView);
            if (environmentSpinner == null) {
                break missingId;
            }
            id = R.id.login_enabled;
            SwitchCompat loginEnabled = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (loginEnabled == null) {
                break missingId;
            }
            id = R.id.newsletters_enabled;
            SwitchCompat newslettersEnabled = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (newslettersEnabled == null) {
                break missingId;
            }
            id = R.id.profiles_enabled;
            SwitchCompat profilesEnabled = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (profilesEnabled == null) {
                break missingId;
            }
            id = R.id.recommended_notification_topics_enabled;
            SwitchCompat recommendedNotificationTopicsEnabled = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (recommendedNotificationTopicsEnabled == null) {
                break missingId;
            }
            id = R.id.reset_push_timeouts;
            Button resetPushTimeouts = (Button) CacheFactory.findChildViewById(id, rootView);
            if (resetPushTimeouts == null) {
                break missingId;
            }
            id = R.id.show_rating_on_first_article_leave;
            SwitchCompat showRatingOnFirstArticleLeave = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (showRatingOnFirstArticleLeave == null) {
                break missingId;
            }
            id = R.id.subjects_enabled;
            SwitchCompat subjectsEnabled = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (subjectsEnabled == null) {
                break missingId;
            }
            // The root cast to RelativeLayout comes last, so a missing child is reported before a
            // wrong root type would raise ClassCastException.
            return new FragmentDebugSettingsBinding((RelativeLayout) rootView, alwaysShowOnboarding, atInternetEnvironmentSpinner, buildDetails, buttonApplyAndRestart, buttonCopyFcmToken, buttonDismiss, disableBreakingNewsExpiring, disableConsentChecks, environmentSpinner, loginEnabled, newslettersEnabled, profilesEnabled, recommendedNotificationTopicsEnabled, resetPushTimeouts, showRatingOnFirstArticleLeave, subjectsEnabled);
        }
        // getResourceName gives the package:type/name form of the id, so the message points at the
        // exact layout entry instead of a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the RelativeLayout itself, which
        // bind can cast. A true flag is honoured afterwards by addView on parent, which must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_debug_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
