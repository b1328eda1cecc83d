package nl.beltevia.news.search;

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

import searchui.SearchFragmentComponent;

/**
 * Injection base for SearchFragment. It owns the Hilt component manager and hands out a context
 * wrapper bound to this fragment.
 */
public abstract class Hilt_SearchFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the lock keeps racing threads from creating two managers.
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
        // With no host context this returns null, unless the flag set in ensureContextWrapper asks
        // for the wrapper anyway.
        if (super.o() == null && !needsHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        // The inflater is cloned so that views inflated here see the fragment-bound wrapper rather
        // than the bare host context.
        LayoutInflater inflater = super.M(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper and flag are built once per instance, and later calls keep the first pair.
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            this.needsHiltContext = ContextFixes.isGetContextFixDisabled(super.o());
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        // The injected flag limits the component lookup to one run, though both attach overloads
        // reach this point.
        if (!injected) {
            injected = true;
            SearchFragmentComponent component = (SearchFragmentComponent) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void F(Activity activity) {
        h0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity as the first. A fragment reattached to
        // another activity fails this check.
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
    public final ViewModelProvider.Factory b() {
        return ViewModelFactories.getFragmentFactory(this, super.b());
    }
}
