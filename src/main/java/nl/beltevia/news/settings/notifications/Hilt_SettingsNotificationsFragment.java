/*
 * Connects SettingsNotificationsFragment to its dependency component. A single
 * FragmentComponentManager is created on demand under a lock and backs both componentManager() and
 * generatedComponent(). Attaching builds the context wrapper once and fetches the
 * SettingsNotificationsInjector once. After that, getContext and the layout inflater hand out
 * wrappers tied to the fragment, and the default ViewModel factory is passed through
 * ViewModelFactories.
 */
package nl.beltevia.news.settings.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import defaults.ViewModelFactories;

import checks.Assertions;

import nl.beltevia.news.base.BaseFragment;

import notificationsettings.SettingsNotificationsInjector;

import compat.ContextFixes;

public abstract class Hilt_SettingsNotificationsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile pairs with the lock below so that the lazy creation in componentManager() and
     * generatedComponent() publishes a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Only the first caller to reach the inner test creates the manager; others waiting on
        // componentManagerLock find it already set.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // Both fields are set together on first use and never reset, so the wrapper built for the
        // first attach is reused for the fragment's lifetime.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The comparison only applies when a wrapper already exists; on the first attach,
        // componentContext is null and the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Assertions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            SettingsNotificationsInjector injector = (SettingsNotificationsInjector) generatedComponent();
            SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) this;
            // No members to inject; only the component is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        // onAttach(Context) repeats the lookup without the activity comparison. Because both
        // overloads share the injected flag, only the first one to run fetches the component.
        if (!this.injected) {
            this.injected = true;
            SettingsNotificationsInjector injector = (SettingsNotificationsInjector) generatedComponent();
            SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) this;
            // No members to inject; only the component is checked.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper around the inflater's own context, so they can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and disableGetContextFix is false. In
        // every other case injectIfNecessary runs and the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
