/*
 * Hilt sets a saved-state handle and a lifecycle on this builder and then calls build(). The
 * Component that build() returns answers Hilt's request for the view model map. It pairs each name
 * in VIEW_MODELS with a ViewModelFactory that holds the app component and that name's index in the
 * list. The only thing a built Component keeps is the app component. The handle and the lifecycle
 * are only checked at build().
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ViewModelFactory;
import app.di.ViewModelModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hilt's view-model-component builder: each view model Hilt creates gets a component built here
 * from its saved-state handle and lifecycle, whose map hands out a ViewModelFactory per view model
 * class.
 */
public final class ViewModelFactoryModule implements ViewModelComponentBuilder {
    /** The view model classes, at the index of their case in ViewModelFactory. */
    static final List<String> VIEW_MODELS = List.of("nl.beltevia.news.auth.AuthViewModel", "nl.beltevia.news.authors.AuthorOverviewViewModel", "nl.beltevia.news.authors.AuthorProfileViewModel", "nl.beltevia.news.base.BaseViewModel", "nl.beltevia.news.form.contact.ContactFormViewModel", "nl.beltevia.news.debug.DebugSettingsViewModel", "nl.beltevia.news.tv_radio.epg.EpgViewModel", "nl.beltevia.news.form.fillable.FillableFormViewModel", "nl.beltevia.news.home.HomeActivityViewModel", "nl.beltevia.news.home.HomeViewModel", "nl.beltevia.news.more.MoreViewModel", "nl.beltevia.news.news.NewsArticleActivityViewModel", "nl.beltevia.news.news.NewsArticleViewModel", "nl.beltevia.news.onboarding.OnboardingViewModel", "nl.beltevia.news.page.PageActivityViewModel", "nl.beltevia.news.page.PageViewModel", "nl.beltevia.news.photo_viewer.PhotoViewerViewModel", "nl.beltevia.news.tv_radio.playlist.PlaylistViewModel", "nl.beltevia.news.search.SearchViewModel", "nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel", "nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel", "nl.beltevia.news.settings.notifications.SettingsNotificationsViewModel", "nl.beltevia.news.settings.interests.SettingsRegionsViewModel", "nl.beltevia.news.settings.subjects.SettingsSubjectsViewModel", "nl.beltevia.news.settings.SettingsViewModel", "nl.beltevia.news.splash.SplashViewModel", "nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel", "nl.beltevia.news.terms_conditions.TermsAndConditionsViewModel", "nl.beltevia.news.vertical_video.VerticalVideoViewModel", "nl.beltevia.news.page.web.WebPageViewModel");

    /**
     * Passed to every Component built, and through it to every ViewModelFactory.
     */
    private final AppComponent appComponent;
    private final ViewModelModule retainedComponent;
    /**
     * Set by the two setters below, and build() requires both to be non-null.
     */
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelFactoryModule(AppComponent appComponent, ViewModelModule retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelFactoryModule savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws a NullPointerException at once for a null handle, rather than
        // waiting for build().
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        // Returns this so the setters can be chained.
        return this;
    }

    @Override
    public ViewModelFactoryModule viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // checkBuilderRequirement throws an IllegalStateException naming the class when a setter
        // was never called. So both setters must run, in either order, before build().
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // A new Component on each build, which means one per view model Hilt creates.
        return new Component(appComponent);
    }

    /** One view model's component: the providers of every view model class Hilt knows. */
    public static final class Component implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final AppComponent appComponent;

        Component(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            // A fresh map with fresh factories on every call. LinkedHashMap keeps the list order,
            // and a name listed twice would keep only its later index.
            Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> providers = new LinkedHashMap<>();
            for (int i = 0; i < VIEW_MODELS.size(); i++) {
                // The raw cast lets the factory serve as a provider of ViewModel. Index i ties it
                // to the i-th name; for example, index 3 is BaseViewModel, so its provider is
                // ViewModelFactory(appComponent, 3).
                providers.put(VIEW_MODELS.get(i), (javax.inject.Provider) new ViewModelFactory(appComponent, i));
            }
            // LazyClassKeyMap is keyed by class-name strings, so a lookup by Class goes through
            // the class's name, and no listed class has to be loaded just to build the map.
            return LazyClassKeyMap.of(providers);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Always empty, so Hilt finds no assisted factory for any view model through this
            // component.
            return Collections.emptyMap();
        }
    }
}
