/*
 * Gives the search fragment a lazily built component manager, a fragment-aware context wrapper and
 * a one-time injection step on attach. componentManager() builds a FragmentComponentManager at
 * most once, and generatedComponent() reads the component through it. Both onAttach overloads
 * create the context wrapper first and then run the guarded injection block, and getContext and
 * the layout inflater then hand out that wrapper. onAttach(Activity) also rejects a second attach
 * to a different activity, because the first wrapper is kept.
 */
package nl.beltevia.news.search;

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

import searchui.SearchFragmentComponent;

public abstract class Hilt_SearchFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsHiltContext;
    /**
     * Volatile, so a thread that reads a non-null value also sees the manager fully constructed,
     * which the unlocked first check depends on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Double-checked: the common path skips the lock, and the second check under componentLock
        // stops two threads from each building a manager.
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
        // needsHiltContext is only set together with contextWrapper, so when it is true the
        // existing wrapper is returned even after super's context is gone; otherwise a detached
        // fragment gets null.
        if (super.getContext() == null && !needsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper context, so views inflated for this fragment see
        // it rather than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Built only once per instance; later attaches reuse this first wrapper.
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsHiltContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag keeps the block to a single run per instance, even if both onAttach overloads
        // run.
        if (!injected) {
            injected = true;
            SearchFragmentComponent component = (SearchFragmentComponent) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Because the wrapper is never rebuilt, attaching to a new activity would leave it
        // pointing at the old one, so that case fails this check.
        Assertions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchFragmentComponent component = (SearchFragmentComponent) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into ViewModelFactories, which returns the factory used
        // for this fragment's view models.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
