package nl.beltevia.news.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.ViewBinding;

import compat.ContextFixes;

import checks.Assertions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import defaults.ViewModelFactories;

import components.ComponentManager;
import components.GeneratedComponentOwner;

import nl.beltevia.news.base.BaseFragment;

import settingsui.SettingsOverviewComponent;

/**
 * Injection base for SettingsOverviewFragment. It owns the Hilt component manager and wraps the
 * host context per fragment.
 */
public abstract class Hilt_SettingsOverviewFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ComponentManager componentManager() {
        // The volatile field plus the lock give one manager per instance, even when two threads
        // call this at the same time.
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
    public final Context o() {
        // This yields null only while there is no host context and the flag from
        // ensureContextWrapper is false.
        if (super.o() == null && !needsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        // The inflater is cloned with the fragment-bound wrapper, so inflated views resolve
        // against this fragment.
        LayoutInflater inflater = super.M(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Set at most once. A later attach reuses the wrapper built first.
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            this.needsHiltContext = ContextFixes.isGetContextFixDisabled(super.o());
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        // Both attach overloads lead here, and the injected flag keeps the component lookup to one
        // run.
        if (!injected) {
            injected = true;
            SettingsOverviewComponent component = (SettingsOverviewComponent) generatedComponent();
            SettingsOverviewFragment fragment = (SettingsOverviewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void F(Activity activity) {
        h0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The activity must match the one the existing wrapper was built for. Reattaching to
        // another activity throws.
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
    public final ViewModelProvider.Factory b() {
        return ViewModelFactories.getFragmentFactory(this, super.b());
    }
}
