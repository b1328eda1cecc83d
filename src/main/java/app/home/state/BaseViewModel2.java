/*
 * Abstract view model that forwards repositories, APIs, an application scope and a dispatcher
 * provider to ActivityViewModelBase, null-checks most of them and keeps only the cookie wall
 * consent for itself. Its one behaviour, checkCookieWall, reads that consent's state. When
 * CookieWallCheck reports the wall is needed, it starts a ThunkTask on this view model's coroutine
 * scope. Nothing in this class calls checkCookieWall, so callers decide when the check runs.
 */
package app.home.state;

import android.content.Context;

import app.api.LoadMoreApi;
import app.api.PageApi;
import app.core.ArticleHistoryRepository;
import app.core.ConfigRepository;
import app.core.CookieWallConsent;
import app.core.LanguageManager;
import app.core.LumiqRepository;
import app.core.PollVoteTracker;
import app.core.TestHelperRepository;
import app.core.AnalyticsTracker;
import app.data.repository.FavoritePhotoStore;
import app.data.repository.LiveProgramCache;
import app.data.repository.NewsletterRepository;
import app.data.repository.NotificationsRepository;
import app.data.repository.PersonalizationManager;
import app.data.repository.UserSettings;
import app.debug.DebugSettingsPreferences;
import app.dispatch.ThunkTask;
import app.miniplayer.ApplicationCoroutineScope;

import consent.CookieWallCheck;

import kotlinx.coroutines.CoroutineScope;
import sm.ActivityViewModelBase;
import checks.Assertions;

import scopes.ViewModelScope;

import dispatchers.DispatcherProvider;

import app.dispatch.Task;
import launchers.CoroutineLauncher;

import java.util.ArrayList;

public abstract class BaseViewModel2 extends ActivityViewModelBase {
    public final CookieWallConsent cookieWallRepository;

    public BaseViewModel2(Context context, LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsPreferences debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallConsent cookieWallRepository, LanguageManager languageRepository, LumiqRepository lumiqRepository, PollVoteTracker pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCache liveProgramCacheRepository, NewsletterRepository newsletterRepository, NotificationsRepository notificationsRepository, PersonalizationManager personalizationRepository, FavoritePhotoStore photoAlbumRepository, UserSettings settingsRepository, ApplicationCoroutineScope applicationScope, DispatcherProvider dispatcherProvider) {
        // Java requires the superclass call first, so the checks below run only after
        // ActivityViewModelBase has already received every argument.
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, applicationScope, dispatcherProvider);
        // Eighteen of the twenty parameters are checked; context and applicationScope are not. A
        // new parameter that must be non-null needs its own check added here.
        Assertions.checkParameter(trackingRepository, "trackingRepository");
        Assertions.checkParameter(testHelperRepository, "testHelperRepository");
        Assertions.checkParameter(settingsRepository, "settingsRepository");
        Assertions.checkParameter(notificationsRepository, "notificationsRepository");
        Assertions.checkParameter(debugSettingsRepository, "debugSettingsRepository");
        Assertions.checkParameter(cookieWallRepository, "cookieWallRepository");
        Assertions.checkParameter(articleHistoryRepository, "articleHistoryRepository");
        Assertions.checkParameter(pollRepository, "pollRepository");
        Assertions.checkParameter(photoAlbumRepository, "photoAlbumRepository");
        Assertions.checkParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Assertions.checkParameter(languageRepository, "languageRepository");
        Assertions.checkParameter(configRepository, "configRepository");
        Assertions.checkParameter(dispatcherProvider, "dispatcherProvider");
        Assertions.checkParameter(pageApi, "pageApi");
        Assertions.checkParameter(loadMoreApi, "loadMoreApi");
        Assertions.checkParameter(personalizationRepository, "personalizationRepository");
        Assertions.checkParameter(newsletterRepository, "newsletterRepository");
        Assertions.checkParameter(lumiqRepository, "lumiqRepository");
        // Only this dependency is stored at this level because checkCookieWall reads its state;
        // the other arguments are only passed to the superclass.
        this.cookieWallRepository = cookieWallRepository;
    }

    /**
     * The state is read at call time, so a consent change between calls is seen on the next call;
     * when no wall is needed, nothing is started.
     */
    public final void checkCookieWall() {
        // reading the shared list makes sure the check class is initialized
        ArrayList items = CookieWallCheck.items;
        if (CookieWallCheck.isNeeded(this.cookieWallRepository.state)) {
            ThunkTask task = new ThunkTask(this, 24);
            // The ThunkTask is wrapped in a Task and handed to CoroutineLauncher on the scope
            // obtained for this view model rather than run inline here.
            CoroutineScope scope = ViewModelScope.of(this);
            CoroutineLauncher.launch(scope, null, 0, new Task(2, task), 3);
        }
    }
}
