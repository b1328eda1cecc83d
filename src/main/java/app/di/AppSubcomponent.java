/*
 * Acts as the fragment-level component. It implements Hilt's fragment entry point along with the
 * feature subcomponent and injector interfaces, and keeps the activity-level
 * ViewModelFactoryProvider it was built with. ViewModelFactoryProvider.FragmentBuilder creates it.
 * Its one method sends Hilt's request for a view model factory back to that activity component.
 */
package app.di;

import app.account.AuthSubcomponent;
import app.account.ModuleSubcomponent;
import app.account.ProfileSubcomponent;
import app.account.SettingsSubcomponent;
import app.background.ServiceSubcomponent;
import app.base.BaseSubcomponent;
import app.broadcast.BroadcastSubcomponent;
import app.content.ContentSubcomponent;
import app.debug.DebugSubcomponent;
import app.epg.EpgSubcomponent;
import app.frontpage.factories.FragmentSubcomponent;
import app.frontpage.factories.ViewModelSubcomponent;
import app.home.HomeSubcomponent;
import app.live.LiveSubcomponent;
import app.miniplayer.ui.MiniPlayerSubcomponent;
import app.news.NewsSubcomponent;
import app.onboarding.steps.OnboardingSubcomponent;
import app.page.loader.PageSubcomponent;
import app.player.PlayerSubcomponent;
import app.playlist.PlaylistSubcomponent;
import app.screens.DetailSubcomponent;
import app.screens.ListSubcomponent;
import app.screens.ScreenSubcomponent;
import app.search.ui.SearchSubcomponent;
import app.settings.ui.SettingsUiSubcomponent;
import app.video.VideoSubcomponent;
import app.web.WebSubcomponent;

public final class AppSubcomponent implements
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        FragmentSubcomponent,
        ViewModelSubcomponent,
        DebugSubcomponent,
        ScreenSubcomponent,
        ListSubcomponent,
        DetailSubcomponent,
        BaseSubcomponent,
        HomeSubcomponent,
        ServiceSubcomponent,
        PlayerSubcomponent,
        BroadcastSubcomponent,
        ModuleSubcomponent,
        SettingsSubcomponent,
        ProfileSubcomponent,
        AuthSubcomponent,
        PageSubcomponent,
        SearchSubcomponent,
        OnboardingSubcomponent,
        SettingsUiSubcomponent,
        MiniPlayerSubcomponent,
        NewsSubcomponent,
        EpgSubcomponent,
        PlaylistSubcomponent,
        LiveSubcomponent,
        ContentSubcomponent,
        VideoSubcomponent,
        WebSubcomponent,
        app.settings.ui.SettingsColorModeInjector,
        components.AuthorDetailFragmentInjector,
        components.AuthorOverviewFragmentInjector,
        contactform.ContactFormFragment_GeneratedInjector,
        contactform.ContactFormStep1_GeneratedInjector,
        contactform.ContactFormStep2_GeneratedInjector,
        epgsupport.EpgFragmentInjector,
        mm.SettingsFontSizeInjector,
        notificationsettings.SettingsNotificationsInjector,
        playlistui.FragmentInjector,
        pm.SettingsSubjectsFragmentInjector,
        searchui.SearchFragmentComponent,
        settingsui.SettingsOverviewComponent,
        termslambdas.TermsInjector,
        topics.SettingsRegionsInjector,
        debugsettings.DebugSettingsFragmentInjector,
        nl.FragmentGraph {
    // The parent activity component. Fragment components built from the same activity component
    // all hold this same instance, so their view model factories come from one activity-level
    // graph.
    public final ViewModelFactoryProvider component;

    // The parent is stored as given, with no null check. A null parent only fails later, when
    // getHiltInternalFactoryFactory dereferences it.
    public AppSubcomponent(ViewModelFactoryProvider param) {
        this.component = param;
    }

    /** Hilt's fragment entry point: the activity component's view model factory-factory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls a() on every request. Each call builds a new class-name set, a new
        // ViewModelFactoryModule and a new factory wrapper before factory() is read from it, and
        // nothing is cached in this class.
        return component.a().factory();
    }
}
