/*
 * Supplies Dagger Hilt support for DebugSettingsFragment. It wraps the fragment's context in a
 * FragmentContextWrapper, creates the FragmentComponentManager once under a lock, and runs a
 * one-time injection step on attach. injectIfNeeded builds the wrapper that getContext and
 * onGetLayoutInflater hand out, while a() and h() share the lazily built manager. The wrapper is
 * kept for the fragment's lifetime, so onAttach(Activity) checks that a later attach uses the same
 * activity.
 */
package nl.beltevia.news.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import debugsettings.DebugSettingsFragmentInjector;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import nl.beltevia.news.base.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import qg.c_2;

import sj.c0_2;

import vi.a0;

public abstract class Hilt_DebugSettingsFragment<B extends ViewBinding> extends BaseDialogFragment<B> implements c_2 {

    public ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean isAppContextFallback;

    /**
     * volatile plus componentManagerLock gives double-checked locking in a() and h(): only one
     * manager is created if threads race, and readers see it fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run for one attach, since the framework's onAttach(Context) also
     * calls onAttach(Activity); this flag lets the injection block run once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // True when no wrapper exists yet or the wrapper's activity is the one now attaching; a
        // retained fragment reattached to a new activity yields false.
        boolean attachedToSameActivity = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity;
        a0.p(attachedToSameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            DebugSettingsFragmentInjector injector =
                    (DebugSettingsFragmentInjector) a();
            DebugSettingsFragment fragment = ((DebugSettingsFragment) this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            DebugSettingsFragmentInjector injector =
                    (DebugSettingsFragmentInjector) a();
            DebugSettingsFragment fragment = ((DebugSettingsFragment) this);
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated by this fragment see the
        // fragment's component context instead of the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c0_2.G(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> h() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext is null, and null is returned then unless the fallback
        // flag was already set.
        if (super.getContext() == null && !isAppContextFallback) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only when the wrapper is first created, so the fallback choice stays fixed
            // for the fragment's lifetime.
            isAppContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
