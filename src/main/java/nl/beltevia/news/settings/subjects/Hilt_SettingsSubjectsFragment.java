/*
 * Gives the subjects settings fragment its Hilt wiring. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context in a FragmentContextWrapper.
 * getContext, the layout inflater and the default ViewModel factory all go through that component.
 * Both onAttach overloads share the injected flag, so only the first attach runs the injection
 * step and later attaches only refresh the context wrapper.
 */
package nl.beltevia.news.settings.subjects;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import pm.SettingsSubjectsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import defaults.ViewModelFactories;

import checks.Assertions;

public abstract class Hilt_SettingsSubjectsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    /**
     * Uses double-checked locking with componentLock; volatile makes a manager built on one thread
     * fully visible to readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set when the wrapper is first built, and read by getContext to decide what to return while
     * detached.
     */
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two racing threads from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initComponentContext() {
        // The wrapper is built once and reused on every later attach, which is why
        // onAttach(Activity) checks that it still points at the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = ContextFixes.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperContext = this.componentContext;
        // A fragment re-attached to a new activity would keep a wrapper bound to the old activity,
        // so that case fails with the given message before any state changes.
        Assertions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated injection reduces to these checks
            SettingsSubjectsFragmentInjector injector = (SettingsSubjectsFragmentInjector) this.generatedComponent();
            // The casts throw ClassCastException at once if the component or the concrete class is
            // not the expected type; nothing is stored.
            SettingsSubjectsFragment fragment = (SettingsSubjectsFragment) this;
            // Calling getClass on the injector throws NullPointerException when the component is
            // null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated injection reduces to these checks
            SettingsSubjectsFragmentInjector injector = (SettingsSubjectsFragmentInjector) this.generatedComponent();
            SettingsSubjectsFragment fragment = (SettingsSubjectsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-backed context means views inflated for this
        // fragment see the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned, unless the context fix
        // is disabled, in which case the call falls through to the wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is handed in as the fallback for view models that
        // Hilt does not provide.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first use if no earlier call has done so.
        return this.componentManager().generatedComponent();
    }
}
