/*
 * Base class for the font-size settings fragment that binds it to a Hilt fragment component. The
 * first attach, from either onAttach overload, wraps the host context and records contextFromHost.
 * The injected flag then stops later attaches from repeating the component lookup. The component
 * manager is built on first use under componentLock. getContext and the layout inflater expose the
 * wrapped context, and the default view model factory is passed through ViewModelFactories
 * together with the superclass default.
 */
package nl.beltevia.news.settings.font_size;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import mm.SettingsFontSizeInjector;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import defaults.ViewModelFactories;

import checks.Assertions;

public abstract class Hilt_SettingsFontSizeFragment<B extends ViewBinding>
        extends BaseFragment<B>
        implements GeneratedComponentOwner {
    /**
     * Context wrapper shared by getContext and the attach methods; it is created once and then
     * reused for the fragment's lifetime.
     */
    public FragmentContextWrapper fragmentComponentManager;
    public boolean injected = false;
    /**
     * Taken from ContextFixes when the wrapper is built; getContext reads it to decide whether a
     * detached fragment still returns the wrapper.
     */
    public boolean contextFromHost;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The unlocked check serves later calls cheaply; the locked one ensures a single manager
        // when two threads race on the first call.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            // Wraps whatever context the host supplies at this moment; because of the null check,
            // later host contexts are never rewrapped.
            fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHost = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = fragmentComponentManager;
        // Passes on a first attach, when the wrapper is still null, or when the activity found in
        // the wrapper is the one now attaching; any other activity throws.
        Assertions.require(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SettingsFontSizeInjector injector = (SettingsFontSizeInjector) generatedComponent();
            SettingsFontSizeFragment fragment = (SettingsFontSizeFragment) this;
            // only verifies that the component is present
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SettingsFontSizeInjector injector = (SettingsFontSizeInjector) generatedComponent();
            SettingsFontSizeFragment fragment = (SettingsFontSizeFragment) this;
            // only verifies that the component is present
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component-aware context, so every view inflated for this fragment
        // can reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // A detached fragment normally reports no context; with contextFromHost set it gets the
        // wrapper instead, which is built here if it does not exist yet.
        if (super.getContext() == null && !contextFromHost) {
            return null;
        } else {
            initializeComponentContext();
            return fragmentComponentManager;
        }
    }

    public final Object componentLock = new Object();

    /**
     * Written once under componentLock; volatile so that readers outside the lock see a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
}
