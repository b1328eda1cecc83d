/*
 * Gives the settings overview fragment a lazily built component manager, a fragment-aware context
 * wrapper and one-time injection when it attaches. A double-checked lock on componentLock ensures
 * only one FragmentComponentManager is created. Each attach path first calls ensureContextWrapper
 * and then the guarded injection block. getContext and onGetLayoutInflater then both supply that
 * wrapper in place of the host context.
 */
package nl.beltevia.news.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import compat.ContextFixes;

import checks.Assertions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import defaults.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import nl.beltevia.news.base.BaseFragment;

import settingsui.SettingsOverviewComponent;

public abstract class Hilt_SettingsOverviewFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsHiltContext;
    /**
     * Volatile so the unlocked null check never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The second check, made under the lock, stops a racing thread from building a second
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment whose wrapper was never flagged as needed returns null; once
        // needsHiltContext is true the stored wrapper is returned even if super has no context.
        if (super.getContext() == null && !needsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives this fragment's views the wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper and needsHiltContext are fixed on first creation and never replaced.
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsHiltContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Set before the block runs, so a second onAttach call on the same instance skips it.
        if (!injected) {
            injected = true;
            SettingsOverviewComponent component = (SettingsOverviewComponent) generatedComponent();
            SettingsOverviewFragment fragment = (SettingsOverviewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; a reattach to
        // another activity throws here.
        Assertions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsOverviewComponent component = (SettingsOverviewComponent) generatedComponent();
            SettingsOverviewFragment fragment = (SettingsOverviewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is passed in and the returned factory becomes this fragment's
        // default.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
