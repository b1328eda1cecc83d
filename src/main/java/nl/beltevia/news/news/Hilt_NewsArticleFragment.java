/*
 * Hilt base for the news article fragment: it lazily creates one FragmentComponentManager per
 * instance, wraps the host context so that getContext and inflated layouts see the component, and
 * runs the injection step once when the fragment attaches. initializeComponentContext must run
 * before getContext can return the wrapper. Both onAttach overloads call it after the superclass
 * attach, and the injected flag keeps the second overload from repeating the work if both run.
 */
package nl.beltevia.news.news;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import nl.beltevia.news.base.sticky_video.BaseStickyVideoFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import sj.c0_2;

import vi.a0;

import app.news.NewsSubcomponent;

public abstract class Hilt_NewsArticleFragment<B extends ViewBinding> extends BaseStickyVideoFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext from the base context; onAttach also reads it to
     * detect attachment to a different activity.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is created; when true, getContext returns the
     * wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so a later onAttach call skips the injection block.
     */
    public boolean injected = false;

    @Override // qg.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // qg.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While the fix is active, a fragment without a base context reports null instead of a
        // stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the default factory to c0_2.G and uses its result as the factory
        // for view models.
        return c0_2.G(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            FragmentContextWrapper wrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = wrapper;
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper ties views inflated from this fragment's layouts to
        // the fragment's component context.
        android.content.ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(wrapper);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity matches the new one; reattaching to another activity trips it with
        // the message about retained fragments.
        a0.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the generated component is not a
            // NewsSubcomponent.
            NewsSubcomponent headerContext = (NewsSubcomponent) generatedComponent();
            NewsArticleFragment newsArticleFragment = (NewsArticleFragment) this;
            headerContext.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            NewsSubcomponent headerContext = (NewsSubcomponent) generatedComponent();
            NewsArticleFragment newsArticleFragment = (NewsArticleFragment) this;
            headerContext.getClass();
        }
    }
}
