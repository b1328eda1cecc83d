/*
 * Supplies Hilt injection plumbing for a fragment. Its context is wrapped in a
 * FragmentContextWrapper tied to this fragment, and a single FragmentComponentManager is created
 * lazily under a lock. The component is requested once on attach, and layout inflaters are cloned
 * onto the wrapped context. getContext returns the wrapper rather than the host context.
 */
package nl.beltevia.news.authors;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import components.AuthorDetailFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import defaults.ViewModelFactories;

import compat.ContextFixes;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import nl.beltevia.news.base.BaseFragment;

import checks.Assertions;

public abstract class Hilt_AuthorDetailFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    /**
     * Guards creation of componentManager; volatile on that field publishes the finished instance
     * to threads that skip the lock.
     */
    public final Object componentLock = new Object();

    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextAvailable;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper is built once and later calls keep it. This flag decides whether
            // getContext still returns the wrapper once the fragment's own context is null.
            this.contextAvailable = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextAvailable false this
        // returns null; with it true, the existing wrapper is returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity than the wrapper's throws.
        Assertions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for one attach, so this flag limits the component
        // request to a single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AuthorDetailFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (this.componentManager == null) {
            // Uses the same double-checked locking as generatedComponent, so whichever runs first
            // creates the only manager.
            synchronized (this.componentLock) {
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
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AuthorDetailFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the fragment-scoped wrapper as their context; the
        // original inflater is unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
