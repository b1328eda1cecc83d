/*
 * Gives the terms-and-conditions fragment its Hilt setup: a lazily built FragmentComponentManager,
 * a context wrapper tied to that manager, and a layout inflater cloned into the wrapper. Both
 * onAttach overloads first build the wrapper through injectIfNeeded. They then share the injected
 * flag, so the component cast runs once per instance. getContext hands callers the wrapper rather
 * than the base context. getDefaultViewModelProviderFactory wraps the factory from the superclass.
 * Subclasses only fix the binding type B.
 */
package nl.beltevia.news.terms_conditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import termslambdas.TermsInjector;

import defaults.ViewModelFactories;

import checks.Assertions;

public abstract class Hilt_TermsAndConditionsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public boolean hasHiltContext;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has already published.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: once a manager exists, the outer check skips the lock. The inner
        // check stops two threads that both saw null from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void injectIfNeeded() {
        // The wrapper and the flag are computed once, from the base context present at that
        // moment. Later calls from getContext or either onAttach keep those first values.
        if (this.fragmentContext == null) {
            this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context with the flag still false gives null. In every other case the
        // wrapper is returned, and it is built first if it is still missing.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning the inflater into the wrapped context means views inflated for this fragment get
        // the component-backed context, not the bare host context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the cast only checks the component type.
            ((TermsInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContext;
        // sameActivity is false only when a wrapper already exists and the activity found through
        // it differs from the one passed in. A first attach, with no wrapper yet, always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Assertions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the cast only checks the component type.
            ((TermsInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
