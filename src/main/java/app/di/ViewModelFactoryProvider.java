/*
 * Serves as the activity-level component. It pairs the application component with the
 * ViewModelModule it was given, hands out view model factories through a(), and creates fragment
 * components through FragmentBuilder. Builder produces an instance once an Activity has been
 * supplied. FragmentBuilder produces an AppSubcomponent that keeps this instance, so a fragment's
 * factory request comes back to a() here. Each builder needs its setter called before build().
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import app.auth.FragmentComponent;
import app.broadcast.ServiceComponent;
import app.frontpage.factories.ActivityComponentBuilder;
import app.home.HomeComponent;
import app.home.state.FragmentWrapperComponent;
import app.liveblog.LiveblogComponent;
import app.onboarding.OnboardingComponent;
import app.page.loader.PageComponent;
import app.photoviewer.PhotoViewerComponent;
import app.verticalvideo.VerticalVideoComponent;
import app.view.ViewComponent;
import app.viewmodel.ViewModelFactoryModule;
import app.webpage.WebPageComponent;

public final class ViewModelFactoryProvider implements og.a_2, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        FragmentComponent, ActivityComponentBuilder, FragmentWrapperComponent, HomeComponent, ServiceComponent,
        LiveblogComponent, OnboardingComponent, PageComponent, WebPageComponent, PhotoViewerComponent, ViewComponent,
        VerticalVideoComponent {
    public final ViewModelFactoryProvider self = this;
    /**
     * Both fields are passed into every ViewModelFactoryModule that a() creates.
     */
    public final AppComponent appModule;
    public final ViewModelModule viewModelModule;

    public ViewModelFactoryProvider(AppComponent dependencyContainer, ViewModelModule viewModelModuleParam) {
        this.appModule = dependencyContainer;
        this.viewModelModule = viewModelModuleParam;
    }

    /**
     * Builds the view model factory for all known view model classes.
     */
    public final r3.c_2 a() {
        // Fully qualified names of 30 view model classes handed to the factory. ImmutableSet keeps
        // this order and would drop any repeated name.
        ImmutableSet<String> viewModelClasses = ImmutableSet.of("nl.beltevia.news.auth.AuthViewModel", "nl.beltevia.news.authors.AuthorOverviewViewModel", "nl.beltevia.news.authors.AuthorProfileViewModel", "nl.beltevia.news.base.BaseViewModel", "nl.beltevia.news.form.contact.ContactFormViewModel", "nl.beltevia.news.debug.DebugSettingsViewModel", "nl.beltevia.news.tv_radio.epg.EpgViewModel", "nl.beltevia.news.form.fillable.FillableFormViewModel", "nl.beltevia.news.home.HomeActivityViewModel", "nl.beltevia.news.home.HomeViewModel", "nl.beltevia.news.more.MoreViewModel", "nl.beltevia.news.news.NewsArticleActivityViewModel", "nl.beltevia.news.news.NewsArticleViewModel", "nl.beltevia.news.onboarding.OnboardingViewModel", "nl.beltevia.news.page.PageActivityViewModel", "nl.beltevia.news.page.PageViewModel", "nl.beltevia.news.photo_viewer.PhotoViewerViewModel", "nl.beltevia.news.tv_radio.playlist.PlaylistViewModel", "nl.beltevia.news.search.SearchViewModel", "nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel", "nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel", "nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel", "nl.beltevia.news.settings.interests.SettingsRegionsViewModel", "nl.beltevia.news.settings.subjects.SettingsSubjectsViewModel", "nl.beltevia.news.settings.SettingsViewModel", "nl.beltevia.news.splash.SplashViewModel", "nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel", "nl.beltevia.news.terms_conditions.TermsAndConditionsViewModel", "nl.beltevia.news.vertical_video.VerticalVideoViewModel", "nl.beltevia.news.page.web.WebPageViewModel");
        ViewModelModule viewModelModuleParam = this.viewModelModule;
        AppComponent dependencyContainer = this.appModule;
        // A new set, module and factory are built on every call, and each module receives the same
        // two components held here.
        return new r3.c_2(
                23,
                viewModelClasses,
                new ViewModelFactoryModule(
                        dependencyContainer,
                        viewModelModuleParam
                )
        );
    }

    /** Hilt's fragment-component builder: each fragment's component comes from here. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder tied to this activity component.
        return new FragmentBuilder(this);
    }

    /** Builds a fragment's component under this activity component. */
    public static final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final ViewModelFactoryProvider activityComponent;
        private androidx.fragment.app.Fragment fragment;

        FragmentBuilder(ViewModelFactoryProvider activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder fragment(androidx.fragment.app.Fragment fragment) {
            // checkNotNull rejects a null fragment here, so build() can only fail when this setter
            // was never called.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            // Throws IllegalStateException if fragment() was not called first. The new
            // AppSubcomponent receives only the activity component.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
            return new AppSubcomponent(activityComponent);
        }
    }

    /** Builds an activity's component under its retained component. */
    public static final class Builder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final AppComponent appComponent;
        private final ViewModelModule retainedComponent;
        private android.app.Activity activity;

        Builder(AppComponent appComponent, ViewModelModule retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public Builder activity(android.app.Activity activity) {
            // checkNotNull rejects a null activity here, so build() fails only when this setter
            // was skipped.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            // Throws IllegalStateException if activity() was not called first.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
            // Each build() gives a new activity component over the same application component and
            // ViewModelModule.
            return new ViewModelFactoryProvider(appComponent, retainedComponent);
        }
    }
}
