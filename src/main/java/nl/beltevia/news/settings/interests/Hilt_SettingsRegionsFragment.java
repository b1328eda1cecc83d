/*
 * Ties SettingsRegionsFragment to its dependency component and routes its context through a
 * component-aware wrapper. componentManager() and generatedComponent() share one lazily created
 * FragmentComponentManager. Either onAttach overload builds the wrapper through injectIfNecessary
 * and then fetches the SettingsRegionsInjector once, guarded by the injected flag. getContext and
 * onGetLayoutInflater then hand out that wrapper, and the stock ViewModel factory is passed
 * through ViewModelFactories before use.
 */
package nl.beltevia.news.settings.interests;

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

import topics.SettingsRegionsInjector;

import compat.ContextFixes;

public abstract class Hilt_SettingsRegionsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    /**
     * Wraps the fragment's base context. It stays null until the first injectIfNecessary call and
     * is kept for the fragment's lifetime, which is what the same-activity check in
     * onAttach(Activity) compares against.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: the unlocked test avoids the monitor on every later call, and
        // the second test inside the lock stops two racing threads from each creating a manager.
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
        // The body runs only once. Later calls see componentContext set and keep the first wrapper
        // and the first disableGetContextFix value, even if the fragment is attached again.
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
        // A wrapper from an earlier attach that resolves to a different activity means this
        // fragment instance is being reused across activities, which checkState rejects.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Assertions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // The injected flag makes the component lookup happen once, whichever onAttach overload
        // runs first.
        if (!this.injected) {
            this.injected = true;
            SettingsRegionsInjector injector = (SettingsRegionsInjector) generatedComponent();
            SettingsRegionsFragment fragment = (SettingsRegionsFragment) this;
            // No members to inject; only the component is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            SettingsRegionsInjector injector = (SettingsRegionsInjector) generatedComponent();
            SettingsRegionsFragment fragment = (SettingsRegionsFragment) this;
            // No members to inject; only the component is checked.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When disableGetContextFix is false, a detached fragment reports null like a plain
        // fragment; when it is true, the stored wrapper is still returned after the base context
        // is gone.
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
