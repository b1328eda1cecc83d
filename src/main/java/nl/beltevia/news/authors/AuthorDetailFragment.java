/*
 * Renders the author profile in an Epoxy list. onViewCreated builds a BaseController over the view
 * model, gives the view model a ControllerCallback, observes uiState to update the controller and
 * attaches the controller to the recycler. onDestroyView clears that callback, and the
 * user-visible hint feeds the view model's pending refresh.
 */
package nl.beltevia.news.authors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import components.OverviewUpdater;
import components.PageScrollListener;

import controllers.ControllerCallback;

import factory.ViewModelFactory;

import insets.NavItemSelectListener;

import java.util.WeakHashMap;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentBaseBinding;

import reflection.ClassReferences;

import androidx.core.view.ViewCompat;

import viewmodels.FragmentViewModels;

public final class AuthorDetailFragment extends Hilt_AuthorDetailFragment<FragmentBaseBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    public AuthorDetailFragment() {
        // Created lazily; the first getViewModel() call, in onViewCreated, builds or fetches the
        // instance.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(AuthorProfileViewModel.class), new n1_2(1, this), new ViewModelFactory(this, 0), new n1_2(2, this));
    }

    public final AuthorProfileViewModel getViewModel() {
        return (AuthorProfileViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setBinding(FragmentBaseBinding.inflate(layoutInflater, viewGroup, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseController baseController = new BaseController(requireContext(), getLifecycle(), getViewModel(), false, true);
        // Set here and cleared in onDestroyView. The callback is built with this fragment and the
        // controller, and the view model can outlive the view.
        getViewModel().controllerCallback = new ControllerCallback(1, this, baseController);
        if (!getResources().getBoolean(R.bool.isTablet)) {
            EpoxyRecyclerView recyclerView = getBinding().recyclerView;
            // On non-tablet devices the top padding is forced to 0, while left, right and bottom
            // padding are kept.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            EpoxyRecyclerView root = getBinding().getRoot();
            ViewCompat.setOnApplyWindowInsetsListener(root, new NavItemSelectListener(this, 2));
            getBinding().recyclerView.addOnScrollListener(new PageScrollListener());
        }
        getViewModel().uiState.observe(getViewLifecycleOwner(), new b1_2(3, new OverviewUpdater(baseController, this, 4)));
        getBinding().recyclerView.setItemSpacingRes(R.dimen.page_item_spacing);
        // The controller is attached last, after the spacing and the uiState observer are in
        // place.
        getBinding().recyclerView.setControllerAndBuildModels(baseController);
        // Seeds the pending refresh from the user-visible hint once the view and controller exist.
        getViewModel().setPendingRefresh(getUserVisibleHint());
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the view model keeps no callback into a controller
        // whose view is gone.
        getViewModel().controllerCallback = null;
        super.onDestroyView();
    }

    @Override
    public final void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
        // Forwarded only while resumed. A hint set before the view exists is read back by
        // getUserVisibleHint when onViewCreated seeds the refresh.
        if (isResumed()) {
            getViewModel().setPendingRefresh(value);
        }
    }
}
