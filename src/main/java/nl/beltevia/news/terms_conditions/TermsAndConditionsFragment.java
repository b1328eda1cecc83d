/*
 * Shows the terms and conditions as a list in a recycler view. A TermsAndConditionsViewModel is
 * created lazily through the fragment's store and factories. Once the view exists, its title and
 * page source LiveData are observed, and the page source results drive a BaseController that is
 * attached to the list. startObserving is called only after those observers are registered. Each
 * resume reports a page view with a fixed title and the "general" section.
 */
package nl.beltevia.news.terms_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import app.core.AnalyticsTracker;
import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;
import owners.OwnerProducer;

import d4.NavigationClickListener;

import viewmodels.FragmentViewModels;

import reflection.ClassReferences;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTermsConditionsBinding;

import lazyinit.LazyInitializer;

import recycler.RecyclerUtils;

import termslambdas.FragmentCallback;
import components.OverviewUpdater;

import lazies.LazyFactory;

import kotlinruntime.LazyMode;
import kotlinruntime.LazyValue;

public final class TermsAndConditionsFragment extends Hilt_TermsAndConditionsFragment<FragmentTermsConditionsBinding> {
    /**
     * Holds the view model lazily. It is resolved on the first getViewModel call, so the
     * constructor does not touch the store before the fragment is attached.
     */
    public final ViewModelLazy viewModelLazy;

    public TermsAndConditionsFragment() {
        // LazyMode.NONE means the owner lookup has no synchronization. It is therefore meant to be
        // reached from one thread only, which is the main thread for fragment callbacks.
        LazyValue lazy = LazyFactory.lazy(LazyMode.NONE, new LazyInitializer(18, new OwnerProducer(9, this)));
        this.viewModelLazy = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(TermsAndConditionsViewModel.class), new ViewModelStoreFactory(lazy, 16), new ViewModelFactory(lazy, 16), new ViewModelCreationFactory(this, lazy, 16));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated with attachToParent false, because the fragment manager adds the
        // returned root to the container itself.
        setBinding(FragmentTermsConditionsBinding.inflate(layoutInflater, viewGroup, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen from another one reports the page view
        // again.
        getViewModel().trackingRepository.trackPageView(null, "Algemene voorwaarden", "general", null);
    }

    public final TermsAndConditionsViewModel getViewModel() {
        return (TermsAndConditionsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseController baseController = new BaseController(requireContext(), getLifecycle(), getViewModel(), false, false);
        // Bound to the view lifecycle owner, so the callback stops when the view is destroyed,
        // even though the fragment itself may live on.
        getViewModel().pageTitle.observe(getViewLifecycleOwner(), new b1_2(29, new FragmentCallback(this, 0)));
        RecyclerUtils.attachController(getBinding().recyclerView, baseController);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 24));
        // Page source updates reach the controller that was attached to the recycler view two
        // lines earlier. This observer and the title observer are in place before startObserving
        // runs.
        getViewModel().pageSource.observe(getViewLifecycleOwner(), new b1_2(29, new OverviewUpdater(baseController, this, 3)));
        getViewModel().startObserving();
    }
}
