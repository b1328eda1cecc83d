/*
 * Supplies Hilt dependency-injection plumbing to EpgFragment: a lazily created component manager,
 * a context wrapper built once from the host context, and a layout inflater and ViewModel factory
 * routed through Hilt. Both onAttach overloads build the wrapper and then resolve the component
 * once. getContext hands out the wrapper instead of the raw context, and it returns null only
 * while the host context is null and the context flag is false.
 */
package nl.beltevia.news.tv_radio.epg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import compat.ContextFixes;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import epgsupport.EpgFragmentInjector;

import defaults.ViewModelFactories;

import nl.beltevia.news.base.BaseFragment;

import checks.Assertions;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_EpgFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {

    /**
     * volatile allows the double-checked locking in generatedComponent and componentManager to
     * publish a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component is resolved at most once per instance.
     */
    public boolean isInjected = false;

    public FragmentContextWrapper componentManagerField;

    public boolean contextFlag;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass attach as called.
        super.onAttach(activity);
        FragmentContextWrapper manager = this.componentManagerField;
        // If a wrapper already exists, it must belong to the same activity, which rejects a
        // retained fragment re-attached to a new host.
        Assertions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!isInjected) {
            isInjected = true;
            EpgFragmentInjector component = (EpgFragmentInjector) this.generatedComponent();
            EpgFragment fragment = (EpgFragment) this;
            // Nothing is injected; only the component is resolved.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!isInjected) {
            isInjected = true;
            EpgFragmentInjector component = (EpgFragmentInjector) this.generatedComponent();
            EpgFragment fragment = (EpgFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped by the component manager rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Both accessors create the same manager under componentLock, so whichever runs first wins
        // and the other reuses it.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt can supply ViewModels while still falling back to
        // the superclass factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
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
        // Runs only until the wrapper exists, so the flag is computed once from the first
        // non-wrapped context.
        if (componentManagerField == null) {
            Context context = super.getContext();
            componentManagerField = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFlag = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the raw context is null and the flag is false, null is returned; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeComponentContext();
        return componentManagerField;
    }

}
