/*
 * Hilt base class between ContactFormStep1Fragment and BaseFragment. Either onAttach overload
 * stores a k_2 built from the base context, then on the first attach alone casts a()'s result to
 * the step-one injector type. One g_2, created lazily under componentLock, backs both a() and h().
 * getContext() and onGetLayoutInflater supply k_2 contexts in place of the plain ones.
 */
package nl.beltevia.news.form.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contactform.ContactFormStep1_GeneratedInjector;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import androidx.viewbinding.ViewBinding;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import qg.c_2;

import sj.c0_2;

import vi.a0;

public abstract class Hilt_ContactFormStep1Fragment<B extends ViewBinding> extends BaseFragment<B> implements c_2 {
    /**
     * Built once by ensureComponentManager and returned by getContext(); null before the first
     * attach.
     */
    public k_2 componentManager;
    public final Object componentLock;

    /**
     * volatile, so a g_2 written inside the lock in a() or h() is seen fully constructed by
     * threads that skip the lock.
     */
    public volatile g_2 generatedComponentManager;

    /**
     * Flipped before a() is called, which keeps the injection step to a single run across both
     * attach overloads.
     */
    public boolean injected;
    public boolean needsContextFix;

    public Hilt_ContactFormStep1Fragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on the first attach, while componentManager is still null, or when
        // g_2.c(componentManager) is the activity passed in.
        a0.p(componentManager == null || g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContactFormStep1_GeneratedInjector injector = (ContactFormStep1_GeneratedInjector) a();
            ContactFormStep1Fragment fragment = (ContactFormStep1Fragment) this;
            // Calling getClass() on a null injector throws NullPointerException, and a wrong type
            // fails the cast, so errors surface during attach.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContactFormStep1_GeneratedInjector injector = (ContactFormStep1_GeneratedInjector) a();
            ContactFormStep1Fragment fragment = (ContactFormStep1Fragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a k_2 made from the parent inflater
        // and this fragment, so views inflated for this fragment see it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c0_2.G(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> h() {
        // Same double-checked creation as a(), but this returns the g_2 itself rather than its a()
        // result.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext(), since the overridden getContext() would call back into this
            // method.
            Context context = super.getContext();
            this.componentManager = new k_2(context, this);
            this.needsContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If both the base context is null and needsContextFix is false, the answer is null.
        // Otherwise the stored k_2 is returned, created first when missing.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
