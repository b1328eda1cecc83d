/*
 * Gives the home fragment, which is built on PageWithSectionsFragment, a component-aware context
 * and a single lazily created component manager, with HomeSubcomponent as the component type. Each
 * attach first ensures the context wrapper exists, and only the first attach looks up the
 * component, as tracked by injected. The same wrapper is what getContext returns and what the
 * inflater from onGetLayoutInflater is cloned with.
 */
package nl.beltevia.news.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import checks.Assertions;

import compat.ContextChecks;

import components.ComponentManager;
import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.home.HomeSubcomponent;

import nl.beltevia.news.page.PageWithSectionsFragment;

import runtime.ExceptionUtils;

public abstract class Hilt_HomeFragment<B extends ViewBinding> extends PageWithSectionsFragment<B> implements GeneratedComponentOwner {
    /**
     * Assigned at most once, under componentLock, and read without the lock; volatile makes that
     * single write visible across threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the component lookup, so attaching through both onAttach overloads performs it only
     * once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            HomeSubcomponent component = (HomeSubcomponent) this.generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The fragment's own attach runs first, so its super-call check passes.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;

        // Fails when the fragment is attached again to an activity other than the one its existing
        // wrapper belongs to.
        Assertions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            HomeSubcomponent component = (HomeSubcomponent) this.generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    /**
     * Created by injectIfNecessary on first need and not cleared here. getContext and the activity
     * check in onAttach both read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the raw context when the wrapper is built. It decides whether getContext still
     * returns the wrapper after the raw context becomes null.
     */
    public boolean contextFixDisabled;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater receive the wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = ContextChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach the raw context is null. With contextFixDisabled false the result
        // is null; with it true, the earlier wrapper comes back.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.injectIfNecessary();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ExceptionUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Uses the same double-checked creation as generatedComponent. Either method may run
        // first, and both end up with the same manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }
}
