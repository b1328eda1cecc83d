/*
 * Base class for the color-mode settings fragment that ties it to a Hilt fragment component. The
 * component manager is created lazily under a lock. The first attach, through either onAttach
 * overload, wraps the host context, records contextFromHost and sets the injected flag so the
 * component lookup runs once. getContext and onGetLayoutInflater then hand out the wrapped
 * context, so lookups and inflated views see the component. The default view model factory is
 * passed through ViewModelFactories together with the superclass default.
 */
package nl.beltevia.news.settings.color_mode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import app.settings.ui.SettingsColorModeInjector;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import defaults.ViewModelFactories;

import checks.Assertions;

public abstract class Hilt_SettingsColorModeFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentOwner {
    /**
     * Wrapper around the host context, built once by initializeComponentContext and returned by
     * getContext; it stays null until the first attach or context request.
     */
    public FragmentContextWrapper fragmentComponentManager;
    /**
     * Set on the first attach so that a later onAttach call skips the component lookup.
     */
    public boolean injected = false;
    public boolean contextFromHost;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside stops two threads from each building a manager.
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
        // Only the first call wraps the context, and later calls keep that wrapper, which is why
        // onAttach(Activity) insists on the same activity.
        if (fragmentComponentManager == null) {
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
        // Throws when the fragment already holds a wrapper for a different activity, as happens if
        // the same instance is attached to a recreated activity.
        Assertions.require(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SettingsColorModeInjector injector = (SettingsColorModeInjector) generatedComponent();
            SettingsColorModeFragment fragment = (SettingsColorModeFragment) this;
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
            SettingsColorModeInjector injector = (SettingsColorModeInjector) generatedComponent();
            SettingsColorModeFragment fragment = (SettingsColorModeFragment) this;
            // only verifies that the component is present
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context gives every view this fragment inflates
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless contextFromHost is set; otherwise the wrapper is
        // created on demand and returned in place of the raw host context.
        if (super.getContext() == null && !contextFromHost) {
            return null;
        } else {
            initializeComponentContext();
            return fragmentComponentManager;
        }
    }

    public final Object componentLock = new Object();

    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without locking.
     */
    public volatile FragmentComponentManager generatedComponentManager;
}
