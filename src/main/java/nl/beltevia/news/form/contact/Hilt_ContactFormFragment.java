/*
 * Hilt base class between ContactFormFragment and BaseFragment. On attach it stores a k_2 made
 * from the base context, and on the first attach only it casts the result of a() to the
 * ContactFormFragment injector type. a() and h() share one lazily created g_2 guarded by
 * componentLock. getContext() and the layout inflater hand out k_2 contexts instead of the plain
 * ones.
 */
package nl.beltevia.news.form.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contactform.ContactFormFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import androidx.viewbinding.ViewBinding;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import qg.c_2;

import sj.c0_2;

import vi.a0;

public abstract class Hilt_ContactFormFragment<B extends ViewBinding> extends BaseFragment<B> implements c_2 {
    public k_2 componentManager;
    public final Object componentLock;

    /**
     * The field is volatile so that the double-checked creation in a() and h() publishes a fully
     * built g_2 to every thread.
     */
    public volatile g_2 generatedComponentManager;

    /**
     * It is set to true before the injector is fetched, so only the first onAttach, through either
     * overload, runs the injection step.
     */
    public boolean injected;
    public boolean needsContextFix;

    public Hilt_ContactFormFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContactFormFragment_GeneratedInjector injector = (ContactFormFragment_GeneratedInjector) a();
            ContactFormFragment fragment = (ContactFormFragment) this;
            // getClass() throws NullPointerException if a() returned null, and the casts throw
            // ClassCastException on a wrong type, so a broken setup fails at attach.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on a first attach, when componentManager is null, or when
        // g_2.c(componentManager) is this same activity.
        a0.p(componentManager == null || g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContactFormFragment_GeneratedInjector injector = (ContactFormFragment_GeneratedInjector) a();
            ContactFormFragment fragment = (ContactFormFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the outer read skips the lock once the g_2 exists. The inner
        // read stops two threads that both saw null from each creating one.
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
            // super.getContext() is read here because this class's getContext() calls back into
            // this method and would recurse.
            Context context = super.getContext();
            this.componentManager = new k_2(context, this);
            this.needsContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with a null base context and needsContextFix false this returns null. With a
        // null base context and needsContextFix true it still returns componentManager.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
