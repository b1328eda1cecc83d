/*
 * Hilt base class between ContactFormStep2Fragment and BaseFragment. Attaching, through either
 * overload, stores a k_2 from the base context and, the first time only, casts a()'s result to the
 * step-two injector type. a() and h() rely on a single g_2 made lazily under componentLock.
 * getContext() and the layout inflater expose k_2 contexts instead of the plain ones.
 */
package nl.beltevia.news.form.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contactform.ContactFormStep2_GeneratedInjector;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import androidx.viewbinding.ViewBinding;

import compat.ContextFixes;

import nl.beltevia.news.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import qg.c_2;

import sj.c0_2;

import vi.a0;

public abstract class Hilt_ContactFormStep2Fragment<B extends ViewBinding> extends BaseFragment<B> implements c_2 {

    public k_2 componentManager;
    public final Object componentLock;

    /**
     * Marked volatile so the unsynchronized null check in a() and h() never observes a half-built
     * g_2.
     */
    public volatile g_2 generatedComponentManager;

    /**
     * Guards injection so it happens once, whichever onAttach overload runs first; it is set
     * before the injector is fetched.
     */
    public boolean injected;
    /**
     * When true, getContext() goes on returning componentManager even after the base context has
     * become null.
     */
    public boolean needsContextFix;

    public Hilt_ContactFormStep2Fragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContactFormStep2_GeneratedInjector injector = (ContactFormStep2_GeneratedInjector) a();
            ContactFormStep2Fragment fragment = (ContactFormStep2Fragment) this;
            // The casts and the getClass() call fail with ClassCastException or
            // NullPointerException on a wrong or null injector, stopping attach early.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is true on a first attach, with componentManager null, or when
        // g_2.c(componentManager) equals this activity.
        a0.p(componentManager == null || g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContactFormStep2_GeneratedInjector injector = (ContactFormStep2_GeneratedInjector) a();
            ContactFormStep2Fragment fragment = (ContactFormStep2Fragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a k_2 context built from the parent inflater and this
        // fragment, so inflated views get that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // The first null check avoids locking once the g_2 exists. The second, inside the lock,
        // prevents two racing threads from each creating one.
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
            // This reads super.getContext() because the overridden getContext() calls this method
            // and would loop.
            Context context = super.getContext();
            this.componentManager = new k_2(context, this);
            this.needsContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, with a null base context and needsContextFix false this returns null. With
        // needsContextFix true it returns componentManager regardless.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
