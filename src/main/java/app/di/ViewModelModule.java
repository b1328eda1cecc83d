package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.RetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The activity-retained component: one per activity, kept across configuration changes, under the
 * app component. It holds the retained lifecycle that Hilt clears with the activity's view models.
 */
public final class ViewModelModule implements ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        RetainedLifecycleEntryPoint, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public ViewModelModule(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    /** Hilt's activity-component builder: each activity's component comes from here. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ViewModelFactoryProvider.Builder(appComponent, this);
    }

    /** Builds the retained component from the app component and the activity's saved-state holder. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ViewModelModule(appComponent, savedStateHandleHolder);
        }
    }
}
