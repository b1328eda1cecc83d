package nl.beltevia.news.authors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.n1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import components.OverviewUpdater;
import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import delegates.LazyKt;

import listeners.ToolbarClickListener;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding;

import producers.ViewModelOwnerLambda;

import recycler.EpoxyBinder;

import reflect.ClassReferences;

import runtime.LazyDelegate;
import runtime.LazyMode;

import viewmodels.FragmentViewModels;

/**
 * Lists authors from AuthorOverviewViewModel, with a toolbar for navigation and a scroll back to
 * the top after binding.
 */
public final class AuthorOverviewFragment extends Hilt_AuthorOverviewFragment<FragmentAuthorOverviewBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    public AuthorOverviewFragment() {
        n1_2 ownerProducer = new n1_2(3, this);
        // LazyMode.NONE skips synchronization, so the owner must only be resolved from one thread.
        LazyDelegate lazy = LazyKt.lazy(LazyMode.NONE, new ViewModelOwnerLambda(1, ownerProducer));
        // Store, factory and extras producers all read the same lazy owner, so they resolve
        // against one owner.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.getKotlinClass(AuthorOverviewViewModel.class), new ViewModelStoreFactory(lazy, 0), new ViewModelFactory(lazy, 0), new ViewModelCreationFactory(this, lazy, 0));
    }

    public final AuthorOverviewViewModel getViewModel() {
        return (AuthorOverviewViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setBinding(FragmentAuthorOverviewBinding.inflate(layoutInflater, viewGroup, false));
        LinearLayout inflaterBinding = ((FragmentAuthorOverviewBinding) getBinding()).getRoot();
        return inflaterBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseController baseController = new BaseController(Y(), pageConfig, getViewModel(), false, false, 24, null);
        EpoxyRecyclerView recyclerViewFound = ((FragmentAuthorOverviewBinding) getBinding()).recyclerView;
        EpoxyBinder.bind(recyclerViewFound, baseController);
        ((FragmentAuthorOverviewBinding) getBinding()).toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 10));
        // Loads with a null argument before observing; results arrive through the observer below.
        getViewModel().loadDepartment(null);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed even if the
        // fragment lives on.
        getViewModel().uiState.observe(getViewLifecycleOwner(), new b1_2(4, new OverviewUpdater(baseController, this, 1)));
        // Seeds the pending refresh from C() once the view and controller exist.
        getViewModel().setPendingRefresh(C());
    }

    @Override
    public final void d0(boolean value) {
        super.d0(value);
        if (z()) {
            getViewModel().setPendingRefresh(value);
        }
    }

    /**
     * After each bind the list scrolls back to its first item.
     */
    @Override
    public final void onPostBind() {
        ((FragmentAuthorOverviewBinding) getBinding()).recyclerView.smoothScrollToPosition(0);
    }
}
