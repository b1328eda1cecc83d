/*
 * Supplies the Hilt wiring for a view-binding fragment. On attach it builds one context wrapper
 * around the host context and lazily creates a single FragmentComponentManager under a lock. It
 * then asks that component for the FragmentInjector once, to mark the fragment as injected. Layout
 * inflation, getContext and the default view model factory all go through the wrapper or the
 * component, so subclasses inflate views and obtain view models through them. While detached,
 * getContext returns null unless the context fix is disabled.
 */
package nl.beltevia.news.tv_radio.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import compat.ContextFixes;

import checks.Assertions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import defaults.ViewModelFactories;

import nl.beltevia.news.base.BaseFragment;

import playlistui.FragmentInjector;

public abstract class Hilt_PlaylistFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    /**
     * Read once, when the wrapper is first built; when true, getContext hands out the wrapper even
     * while the fragment has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Created once by ensureComponentManager and kept for the fragment's life, which is why a
     * later attach to a different activity is rejected.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    /**
     * Volatile so the double-checked locking in generatedComponent and componentManager never
     * hands out a partly built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Shared by both lazy creators, so at most one manager is built even if they race.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup, so the lookup runs once even when both onAttach overloads
     * fire for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentComponentManager;
        // A first attach passes because the wrapper is still null; a re-attach passes only if the
        // cached wrapper belongs to the same activity, since the wrapper keeps its first context.
        Assertions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; this only checks that the component exists.
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; this only checks that the component exists.
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper built from this fragment, so views inflated by
        // subclasses get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked pattern as componentManager, so whichever is called first creates
        // the shared manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into the Hilt fragment factory rather than replacing it
        // outright.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // otherwise recurse.
            this.fragmentComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Every call after the first returns the same wrapper object.
        ensureComponentManager();
        return this.fragmentComponentManager;
    }
}
