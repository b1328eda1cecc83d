/*
 * Startup activity. onCreate reconciles the stored language with the application locale, ensures a
 * subscriber id and seeds a default language. It then syncs subjects every third launch, applies
 * the stored colour mode as night mode and deletes stored IABTCF_ preference keys. Last, it
 * observes the launch flow and, when onboarding is due, the topics result. onResume dismisses any
 * progress dialog and reruns the view model's startup tasks. launchNextActivity forwards the href
 * and opened_from extras to the next screen and finishes this one.
 */
package nl.beltevia.news.splash;

import a1.m_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import app.core.LanguageManager;

import app.settings.ui.ColorModeOrdinalMap;

import f.i0_2;
import f.i_2;
import f.q_2;

import app.auth.HomeExtrasProducer;
import app.auth.HomeViewModelFactory;

import util.EventValidator;

import launchers.CoroutineLauncher;

import app.home.state.DefaultOpenedFrom;
import app.home.state.OpenedFrom;

import reflection.ClassReferences;

import scopes.ViewModelScope;

import java.util.ArrayList;
import java.util.Locale;

import logging.Logger;

import text.StringSplitter;

import qm.BaseActivity;
import qm.LaunchObserver;
import qm.OnboardingSync;
import qm.PreDrawListener;
import qm.SubjectsSync;

import navigation.IntentFactory;

import checks.Assertions;

public final class SplashActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;
    /**
     * Resolved on first getViewModel; the many getViewModel calls in onCreate all return the same
     * instance.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            ClassReferences.of(SplashViewModel.class),
            new HomeViewModelFactory(this, 19),
            new HomeViewModelFactory(this, 18),
            new HomeExtrasProducer(this, 9));

    public i_2 progressDialog;

    public static final void launchNextActivity(SplashActivity splashActivity) {
        // href may be null and is passed on unchanged.
        String href = splashActivity.getIntent().getStringExtra("href");
        OpenedFrom openedFrom = (OpenedFrom) splashActivity.getIntent().getParcelableExtra("opened_from");
        // A missing opened_from extra falls back to DefaultOpenedFrom.DEFAULT.
        if (openedFrom == null) {
            openedFrom = DefaultOpenedFrom.DEFAULT;
        }
        splashActivity.startActivity(IntentFactory.createIntent(splashActivity, href, openedFrom));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        splashActivity.finish();
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // force=true lets FontStyle_Medium override attributes already set in the theme, and it is
        // applied on every getTheme call.
        theme.applyStyle(nl.eenlimburg.app.R.style.FontStyle_Medium, true);
        return theme;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 31) {
            // The pre-draw listener is registered only on API 31 and higher.
            findViewById(android.R.id.content).getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        }

        // Align the stored language with the application locale
        if (getViewModel().languageRepository.hasLanguages()) {
            String selectedLanguage = getViewModel().languageRepository.getSelectedLanguage();

            Locale appLocale = q_2.c().c(0);
            // When no locale is returned, appLanguage is null and the stored language is left as
            // is.
            String appLanguage = appLocale != null ? appLocale.getLanguage() : null;
            if (appLanguage != null) {
                // Example: app locale "nl" with stored "en" stores "nl"; when both are "nl", the
                // else branch runs with "nl" instead.
                if (!Assertions.areEqual(appLanguage, selectedLanguage)) {
                    getViewModel().languageRepository.setLanguage(appLanguage);
                } else {
                    m_2 localeList;
                    if (selectedLanguage == null) {
                        localeList = m_2.b;
                    } else {
                        localeList = m_2.b(selectedLanguage);
                    }
                    Assertions.checkNotNull(localeList);
                    q_2.n(localeList);
                }
            }
        }

        // Runs before the default-language step below, on every launch.
        getViewModel().personalizationRepository.ensureSubscriberId();

        LanguageManager languageRepository2 = getViewModel().languageRepository;
        // A default is written only when languages exist and "language_preferences" has no
        // "selected_language" key; get(0) needs the supported list to be non-empty.
        if (languageRepository2.hasLanguages() && !languageRepository2.context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE).contains("selected_language")) {
            languageRepository2.setLanguage((String) languageRepository2.getSupportedLanguages().get(0));
        }

        SplashViewModel splashViewModel = this.getViewModel();
        if (splashViewModel.debugSettingsRepository.isSubjectsEnabled()) {
            SharedPreferences sharedPreferences = this.getSharedPreferences("splash_preferences", Context.MODE_PRIVATE);
            int launchCount = sharedPreferences.getInt("launch_count", 0);
            // The count is read before it is incremented, so launches 0, 3, 6 and so on sync; the
            // very first launch always syncs.
            if (launchCount % 3 == 0) {
                Logger.INSTANCE.log("Synchronizing subjects...");
                CoroutineLauncher.launch(ViewModelScope.getViewModelScope(splashViewModel), splashViewModel.dispatcherProvider.io, 0, new SubjectsSync(splashViewModel, null), 2);
            }
            // The count grows on every launch while subjects are enabled; apply writes it
            // asynchronously.
            sharedPreferences.edit().putInt("launch_count", launchCount + 1).apply();
        }

        // The stored colour mode becomes the app's night mode, mapped as the settings screen maps it:
        // dark 2, light 1, system -1.
        int colorMode = ColorModeOrdinalMap.$EnumSwitchMapping$0[this.getViewModel().settingsState.ordinal()];
        // Any other mapped value, including 0 for an ordinal missing from the switch map, falls to
        // -1, which follows the system setting.
        AppCompatDelegate.setDefaultNightMode(colorMode == 1 ? 2 : colorMode == 2 ? 1 : -1);

        // Cookie wall upgrade: drop stored IAB TCF keys
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Matching keys are collected first and then removed in one editor, so a single apply
        // commits every removal together.
        Iterable<String> keys = prefs.getAll().keySet();
        ArrayList<String> out = new ArrayList<>();
        for (String key : keys) {
            Assertions.checkNotNull(key);
            // Only keys starting with the IABTCF_ prefix are chosen; all other default preferences
            // stay.
            if (StringSplitter.startsWith(key, "IABTCF_", false)) {
                out.add(key);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : out) {
            editor.remove(key);
            Logger.INSTANCE.log(EventValidator.concat("Cookiewall upgrade - removed IAB TC key: ", key));
        }
        editor.apply();

        SplashViewModel splashViewModel3 = this.getViewModel();
        b1_2 callback = new b1_2(28, new LaunchObserver(this, 0));
        // Observed with the activity as lifecycle owner, so events arrive only while the activity
        // is active.
        splashViewModel3.launchFlow.observe(this, callback);

        // showOnboarding is fixed when the view model is constructed, so it does not change during
        // this activity's life.
        if (getViewModel().showOnboarding) {
            LiveData topicsResult = getViewModel().topicsResult;
            LaunchObserver topicsObserver = new LaunchObserver(this, 1);
            // The observer is registered before the sync below starts.
            topicsResult.observe(this, new b1_2(28, topicsObserver));

            SplashViewModel topicsContainerSync = getViewModel();
            CoroutineLauncher.launch(ViewModelScope.getViewModelScope(topicsContainerSync), topicsContainerSync.dispatcherProvider.io, 0, new OnboardingSync(topicsContainerSync, null), 2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        i0_2 progressDialog = this.progressDialog;
        // Null-checked because a dialog may not exist at this point.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Runs on every resume, so the startup coroutines start again each time the activity
        // returns to the foreground.
        getViewModel().runStartupTasks(this);
    }
}
