package onboardingui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import m5.l_2;

import nl.beltevia.news.base.BaseFragment;

import qg.c_2;

import sj.c0_2;

import vi.a0;

/**
 * The Hilt glue the onboarding pages share (their Hilt_ classes extend it): the fragment's
 * component manager and the wrapped context that inflation and view models use. The pages have
 * nothing injected; their view model is the activity's.
 */
public abstract class OnboardingFragmentGlue<B extends ViewBinding> extends BaseFragment<B> implements c_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean isAppContextFallback;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        a0.p(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        return h().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> h() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c0_2.G(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isAppContextFallback) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /** The pager resumes only the page in view, so resuming and pausing tell the page it came into view or left it. */
    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    /** Made once, from the host context, on the first attach. */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isAppContextFallback = l_2.L(super.getContext());
        }
    }
}
