/*
 * Base for the form fragment that supplies a component-aware context and a lazily built component
 * manager. Both onAttach overloads make sure the context wrapper exists, and only on the first
 * attach do they fetch the generated component; the injected flag guards against repeats.
 * getContext and onGetLayoutInflater hand out the wrapper, so the fragment and the views it
 * inflates both see it. generatedComponent and componentManager share one double-checked lock, so
 * a single FragmentComponentManager is created.
 */
package nl.beltevia.news.form.fillable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import checks.Assertions;

import compat.ContextChecks;

import dagger.hilt.internal.GeneratedComponentManager;
import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import nl.FragmentGraph;
import nl.beltevia.news.base.BaseFragment;

import runtime.ExceptionUtils;

public abstract class Hilt_FillableFormFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * volatile so that a thread skipping the lock in the double-checked path still sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component lookup runs once, even when both onAttach overloads
     * run or the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            FragmentGraph component = (FragmentGraph) this.generatedComponent();
            FillableFormFragment fragment = (FillableFormFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;

        // A repeat attach is allowed only to the activity the existing wrapper was built for; any
        // other activity fails this check.
        Assertions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            FragmentGraph component = (FragmentGraph) this.generatedComponent();
            FillableFormFragment fragment = (FillableFormFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context means views inflated for this fragment
        // receive that wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists. The inner test stops two threads
        // that both saw null from creating two managers.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ExceptionUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder;
    }

    public final void injectIfNecessary() {
        // The wrapper is built once from the raw context, and contextFixDisabled is read at the
        // same moment; later calls reuse both.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = ContextChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the raw context is null, this returns null unless contextFixDisabled is set. In
        // that case the wrapper built earlier is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        this.injectIfNecessary();
        return this.contextWrapper;
    }
}
