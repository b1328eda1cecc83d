/*
 * Shows an overview list backed by AuthorOverviewViewModel. onViewCreated attaches a
 * BaseController to the recycler, sets the toolbar's navigation listener, calls
 * loadDepartment(null), observes uiState to update the controller and seeds the pending refresh
 * from the visibility hint. After each bind, onPostBind scrolls back to the top.
 */
package nl.beltevia.news.authors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import components.OverviewUpdater;
import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import kotlin.LazyKt;

import d4.NavigationClickListener;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding;

import owners.OwnerProducer;

import recycler.RecyclerUtils;

import reflection.ClassReferences;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewmodels.FragmentViewModels;

public final class AuthorOverviewFragment extends Hilt_AuthorOverviewFragment<FragmentAuthorOverviewBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    public AuthorOverviewFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(3, this);
        // One shared lazy owner feeds the store, factory and extras producers, so all three
        // resolve the same owner, and only once. NONE mode skips locking and so assumes
        // single-thread access, which holds because fragment callbacks run on the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(AuthorOverviewViewModel.class), new ViewModelStoreFactory(lazy, 0), new ViewModelFactory(lazy, 0), new ViewModelCreationFactory(this, lazy, 0));
    }

    public final AuthorOverviewViewModel getViewModel() {
        return (AuthorOverviewViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setBinding(FragmentAuthorOverviewBinding.inflate(layoutInflater, viewGroup, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseController baseController = new BaseController(requireContext(), getLifecycle(), getViewModel(), false, false);
        RecyclerUtils.attachController(getBinding().recyclerView, baseController);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 10));
        // Runs on every view creation, so a recreated view starts another load. It is called
        // before observing, and the observer still receives the latest value the LiveData holds.
        getViewModel().loadDepartment(null);
        getViewModel().uiState.observe(getViewLifecycleOwner(), new b1_2(4, new OverviewUpdater(baseController, this, 1)));
        // Seeds the pending refresh from the user-visible hint once the view and controller exist.
        getViewModel().setPendingRefresh(getUserVisibleHint());
    }

    @Override
    public final void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
        if (isResumed()) {
            getViewModel().setPendingRefresh(value);
        }
    }

    @Override
    public final void onPostBind() {
        // Animates to the first item rather than jumping there.
        getBinding().recyclerView.smoothScrollToPosition(0);
    }
}
