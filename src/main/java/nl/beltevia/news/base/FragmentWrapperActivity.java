/*
 * Shows one screen picked by the intent. `onCreate` turns the "type" extra into a
 * `StoryOrFeedbackType` constant and maps its ordinal to a new fragment. It sets how the root view
 * treats the system bars according to that fragment's `isContactForm`, attaches the optional
 * "fragment_arguments" bundle, and places the fragment in `R.id.fragment_container`. The layout is
 * `ActivityFragmentContainerBinding`, whose `videoFullscreen` frame is handed out as the
 * fullscreen video container.
 */
package nl.beltevia.news.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.car.app.g_2;
import androidx.fragment.app.a_2;
import androidx.viewbinding.ViewBinding;

import app.frontpage.factories.HiltActivityBase;

import app.home.state.StoryOrFeedbackType;
import basesupport.WindowInsetsListener;

import nl.eenlimburg.app.R;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding;
import nl.beltevia.news.form.contact.ContactFormFragment;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.SettingsOverviewFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

import helpers.ScreenHelper;

/**
 * Activity that hosts a single fragment, chosen by the "type" intent extra.
 */
public final class FragmentWrapperActivity extends HiltActivityBase {

    public FragmentWrapperActivity() {
        super(1);
    }

    /**
     * Every cast of `getBinding()` in this class relies on this method returning an
     * `ActivityFragmentContainerBinding`.
     */
    @Override
    public final ViewBinding createBinding() {
        ActivityFragmentContainerBinding inflate = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final FrameLayout getVideoFullscreenContainer() {
        return ((ActivityFragmentContainerBinding) getBinding()).videoFullscreen;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseFragment settingsRegionsFragment;
        super.onCreate(bundle);
        // A missing extra makes `valueOf` throw `NullPointerException`, and a name that matches no
        // constant throws `IllegalArgumentException`; either way no fragment is created.
        String stringExtra = getIntent().getStringExtra("type");
        // The switch keys on declaration order, so inserting or reordering constants in
        // `StoryOrFeedbackType` changes which screen opens; for example, ordinal 5 opens
        // `SettingsFontSizeFragment`.
        switch (StoryOrFeedbackType.valueOf(stringExtra).ordinal()) {
            case 0:
                settingsRegionsFragment = new SettingsOverviewFragment();
                break;
            case 1:
                settingsRegionsFragment = new SettingsColorModeFragment();
                break;
            case 2:
                settingsRegionsFragment = new SettingsRegionsFragment();
                break;
            case 3:
                settingsRegionsFragment = new SettingsNotificationsFragment();
                break;
            case 4:
                settingsRegionsFragment = new SettingsSubjectsFragment();
                break;
            case 5:
                settingsRegionsFragment = new SettingsFontSizeFragment();
                break;
            case 6:
                settingsRegionsFragment = new AuthorOverviewFragment();
                break;
            case 7:
                settingsRegionsFragment = new TermsAndConditionsFragment();
                break;
            case 8:
                settingsRegionsFragment = new ContactFormFragment();
                break;
            // Ordinals 8 and 9 both open a `ContactFormFragment`.
            case 9:
                settingsRegionsFragment = new ContactFormFragment();
                break;
            case 10:
                settingsRegionsFragment = new EpgFragment();
                break;
            case 11:
                settingsRegionsFragment = new PlaylistFragment();
                break;
            // Ordinals 12, 13 and 16 have no dedicated class; `ScreenHelper.createPageFragment`
            // builds a page from the given path instead.
            case 12:
                settingsRegionsFragment = ScreenHelper.createPageFragment("radio/programs");
                break;
            case 13:
                settingsRegionsFragment = ScreenHelper.createPageFragment("tv/programs");
                break;
            case 14:
                settingsRegionsFragment = new SearchFragment();
                break;
            case 15:
                settingsRegionsFragment = new FillableFormFragment();
                break;
            case 16:
                settingsRegionsFragment = ScreenHelper.createPageFragment("newsletters");
                break;
            // Any ordinal above 16 ends here and throws.
            default:
                throw new g_2((Object) null);
        }
        // A contact-form fragment lays out behind the navigation bar, so window fitting is turned
        // off and insets go to `WindowInsetsListener`; every other fragment keeps the root inside
        // the system windows.
        if (settingsRegionsFragment.isContactForm()) {
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setFitsSystemWindows(false);
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setOnApplyWindowInsetsListener(new WindowInsetsListener());
        } else {
            ((ActivityFragmentContainerBinding) getBinding()).getRoot().setFitsSystemWindows(true);
        }
        // The arguments are optional and are attached before the fragment is handed to the
        // transaction, while it is still unattached.
        if (getIntent().hasExtra("fragment_arguments")) {
            settingsRegionsFragment.setArguments(getIntent().getBundleExtra("fragment_arguments"));
        }
        a_2 transaction = new a_2(getSupportFragmentManager());
        transaction.i(R.id.fragment_container, settingsRegionsFragment, null);
        transaction.d(false);
    }
}
