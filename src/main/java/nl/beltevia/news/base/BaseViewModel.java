/*
 * Supplies the dependencies, dialog flags and refresh logic shared by view models. The constructor
 * stores all repositories and computes the two dialog flags, `settingsState` for the notification
 * dialog and `settingsStateSecondary` for the Nos dialog, by asking `settingsRepository` with a
 * flag that is true only for `HomeViewModel`. UI actions travel outward through `events`, which is
 * derived from `mutableEvents`. A refresh first recomputes both flags, then runs
 * `refreshCallback`. The dialog handlers store the user's decision and hide the dialog, and an
 * Allow can reload the page or emit an `OpenNotificationSettings` event.
 */
package nl.beltevia.news.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.LoadMoreApi;
import app.api.PageApi;

import app.core.AnalyticsTracker;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;

import app.data.repository.ColorMode;
import app.data.repository.DialogDecision;
import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.UserSettings;

import dispatchers.DispatcherProvider;
import androidx.lifecycle.LiveData;

import launchers.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction;

import app.home.state.LivestreamType;
import app.home.state.LoadTopicJobKt;
import nl.beltevia.news.base.OpenNotificationSettings;

import scopes.ViewModelScope;

import java.util.LinkedHashMap;

import app.debug.DebugSettingsPreferences;

import nl.beltevia.news.home.HomeViewModel;
import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Settings;

import logging.Logger;

import nl.beltevia.news.models.BaseNewsAsset;

/**
 * Base class for all ViewModels.
 */
public class BaseViewModel extends ViewModel {

    public final UserSettings settingsRepository;
    public final NotificationsRepository notificationsRepository;
    public final DebugSettingsPreferences debugSettingsRepository;
    public final CookieWallConsent cookieWallRepository;
    public final LiveProgramCache liveProgramCacheRepository;
    public final LanguageManager languageRepository;
    public final ArticleHistoryRepository articleHistoryRepository;
    public final PollVoteTracker pollRepository;
    public final FavoritePhotoStore photoAlbumRepository;
    public final ConfigRepository configRepository;
    public final AnalyticsTracker trackingRepository;
    public final DispatcherProvider dispatcherProvider;
    public final PageApi pageApi;
    public final LoadMoreApi loadMoreApi;
    public final NewsletterRepository newslettersRepository;
    public final LumiqRepository lumiqRepository;

    public final LinkedHashMap readItems;
    public final LinkedHashMap savedItems;

    public BaseViewModel(UserSettings settingsRepository, NotificationsRepository notificationsRepository, DebugSettingsPreferences debugSettingsRepository, CookieWallConsent cookieWallRepository, LiveProgramCache liveProgramCacheRepository, LanguageManager languageRepository, ArticleHistoryRepository articleHistoryRepository, PollVoteTracker pollRepository, FavoritePhotoStore photoAlbumRepository, ConfigRepository configRepository, AnalyticsTracker trackingRepository, DispatcherProvider dispatcherProvider, PageApi pageApi, LoadMoreApi loadMoreApi, NewsletterRepository newslettersRepository, LumiqRepository lumiqRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.notificationsRepository = notificationsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.liveProgramCacheRepository = liveProgramCacheRepository;
        this.languageRepository = languageRepository;
        this.articleHistoryRepository = articleHistoryRepository;
        this.pollRepository = pollRepository;
        this.photoAlbumRepository = photoAlbumRepository;
        this.configRepository = configRepository;
        this.trackingRepository = trackingRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.pageApi = pageApi;
        this.loadMoreApi = loadMoreApi;
        this.newslettersRepository = newslettersRepository;
        this.lumiqRepository = lumiqRepository;
        this.mode = LivestreamType.Default;

        // The same `instanceof` test is repeated in `refreshSettingsState`, so the initial and the
        // refreshed flags follow one rule.
        boolean isHome = this instanceof HomeViewModel;
        // Both flags get a value at construction, so an observer registered in
        // `BaseFragment.observeViewModel` receives the current state right away instead of waiting
        // for a refresh.
        this.settingsState = new MutableLiveData(settingsRepository.shouldShowNotificationDialog(isHome));
        this.settingsStateSecondary = new MutableLiveData(settingsRepository.shouldShowNosDialog(isHome));
        // Read once here, so a later change to this debug preference has no effect on an existing
        // view model; `hasConsent` instead reads its preference on every call.
        this.disableBreakingNewsExpiring = debugSettingsRepository.getPreferences().getBoolean("disable_breaking_news_expiring", false);
        this.debugConsentChecksDisabled = debugSettingsRepository.isSubjectsEnabled();
        // Snapshot taken at construction; `getAppConfig` asks `configRepository` again on each
        // call and may return newer settings.
        this.settings = configRepository.getSettings();
        MutableLiveData eventsLiveData = new MutableLiveData();
        this.mutableEvents = eventsLiveData;
        // Values set on `mutableEvents` reach observers only through this derived `events`, which
        // is the one that fragments observe.
        this.events = CoroutineLauncher.asEventFlow(eventsLiveData);
        this.readItems = new LinkedHashMap();
        this.savedItems = new LinkedHashMap();
    }

    public final MutableLiveData settingsState;
    public final MutableLiveData settingsStateSecondary;
    public final boolean disableBreakingNewsExpiring;
    public final boolean debugConsentChecksDisabled;
    public final Settings settings;
    public final MutableLiveData mutableEvents;
    public final LiveData events;
    public SuspendFunction appConfig;
    /**
     * Invoked by `refreshPage` only when non-null; while it is null a page refresh only recomputes
     * the dialog flags.
     */
    public Function0 refreshCallback;
    public boolean pendingRefresh;
    public LivestreamType mode;

    /**
     * Returns whether consent is given for the given vendor. Always true when consent
     * checks are disabled in the debug settings or for {@link Integer#MIN_VALUE}.
     */
    public final boolean hasConsent(int vendorId) {
        // Checked before the vendor id, so with this preference on, every vendor counts as
        // consented and `cookieWallRepository` is never asked.
        if (this.debugSettingsRepository.getPreferences().getBoolean("disable_consent_checks", false)) {
            return true;
        }
        if (vendorId == Integer.MIN_VALUE) {
            return true;
        }
        return cookieWallRepository.isVendorAllowed(vendorId);
    }

    
    /**
     * Follows the asset's links to its href, turns that into an article id with
     * `ArticleHistoryRepository.articleId`, and checks that id against the stored history; a null
     * href, a null link or an id that cannot be extracted gives false instead of a lookup.
     */
    public final boolean isInHistory(BaseNewsAsset baseNewsAsset) {
        ArticleHistoryRepository history = this.articleHistoryRepository;
        Href selfLink = baseNewsAsset.getLinks().getHref();
        if (selfLink != null) {
            String href = selfLink.getHref();
            if (href != null) {
                String extractId = ArticleHistoryRepository.articleId(href);
                if (extractId != null) {
                    return history.history.contains(extractId);
                }
            }
        }
        return false;
    }

    /**
     * Refreshes the settings state and then runs [refreshCallback], if it is set.
     *
     * If you want to only refresh the settings without reloading the whole page,
     * call [refreshSettingsState] instead.
     */
    public final void refreshPage() {
        Logger.instance.log("Refreshing page, has previous call: " + (this.refreshCallback != null));
        // Uses `postValue`, so the new flags reach observers later on the main thread, after
        // `refreshCallback` below has already run synchronously.
        refreshSettingsState();
        Function0 c = this.refreshCallback;
        if (c != null) {
            c.invoke();
        }
    }

    /**
     * Refreshes the settings state; subclasses may refresh more.
     */
    public void refresh() {
        refreshSettingsState();
    }

    public final void refreshSettingsState() {
        boolean isHome = this instanceof HomeViewModel;
        // `postValue` lets this run from any thread; when several posts arrive before the main
        // thread handles them, observers see only the last value.
        this.settingsState.postValue(this.settingsRepository.shouldShowNotificationDialog(isHome));
        this.settingsStateSecondary.postValue(this.settingsRepository.shouldShowNosDialog(isHome));
    }

    
    /**
     * The decision is saved before the dialog is hidden; on Allow, `refreshPage` then recomputes
     * both flags, so the `false` set here can be replaced by the repository's new answer once the
     * post is delivered.
     */
    public final void onNosNewsToggled(DialogDecision dialogDecision, DialogToggleNOSNews dialogToggleNOSNews) {
        this.settingsRepository.saveNosDecision(dialogDecision, dialogToggleNOSNews);
        this.settingsStateSecondary.setValue(false);
        if (dialogDecision == DialogDecision.Allow) {
            refreshPage();
        }
    }

    public final void onNotificationToggled(
        DialogDecision dialogDecision,
        DialogToggleNotifications dialogToggleNotifications
    ) {
        // On Allow no decision is saved here; the toggle is passed on in the event for the
        // observer to act upon, while every other decision is saved at once. In both cases the
        // notification dialog is hidden.
        if (dialogDecision == DialogDecision.Allow) {
            this.mutableEvents.setValue(new OpenNotificationSettings(dialogToggleNotifications));
        } else {
            this.settingsRepository.saveNotificationDecision(dialogDecision, dialogToggleNotifications);
        }
        this.settingsState.setValue(false);
    }

    
    /**
     * Only `true` triggers work, through the overridable `refresh`; `false` just clears the flag.
     */
    public final void setPendingRefresh(boolean z) {
        this.pendingRefresh = z;
        if (z) {
            refresh();
        }
    }

    public String getScreenTitle() {
        return null;
    }

    public boolean shouldHandleLink(HALLink link) {
        return false;
    }
    
    public final Settings getAppConfig() {
        return this.configRepository.getSettings();
    }

    /**
     * Detects whether a photo exists in [photoAlbumRepository].
     */
    public final boolean isPhotoSaved(String photoId) {
        // A plain membership test on the store's `favoritePhotoIds`, so it reflects only what that
        // set holds at the moment of the call.
        return this.photoAlbumRepository.favoritePhotoIds.contains(photoId);
    }

    /**
     * Saves the given photo to the given album in the background.
     */
    public final void addPhotoToAlbum(String albumId, String photoId) {
        // Returns at once; the job built from the album and photo ids runs in this view model's
        // scope on the IO dispatcher, so it does not block the caller's thread and is tied to the
        // view model's lifetime.
        CoroutineLauncher.launch(ViewModelScope.of(this), this.dispatcherProvider.io, 0, LoadTopicJobKt.loadTopicJob(this, albumId, photoId), 2);
    }
}
