/*
 * Builds the search screen around a lazily resolved SearchViewModel and a FragmentSearchBinding
 * inflated in onCreateView. onViewCreated attaches a BaseController to the EpoxyRecyclerView and
 * sets listeners on the cancel button, search field, toolbar and error view. It also observes the
 * view model's LiveData with the view lifecycle: resultState goes through the controller,
 * filterChips to FilterBar and searchBarText to a callback. Two scroll listeners hand recycler
 * scroll events to the view model. Last, it fills the field from the "search_keyword" argument,
 * focuses it and starts LoadSearchResultsFunction on the view model's scope with its io
 * dispatcher.
 */
package nl.beltevia.news.search;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import components.OverviewUpdater;
import androidx.lifecycle.b1_2;

import actions.ErrorActionListener;

import app.callbacks.CallbackAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.c_2;

import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import launcher.CoroutineLauncher;

import common.RecyclerScrollListener;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import owners.OwnerProducer;

import kotlin.LazyKt;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.page.PageErrorView;


import recycler.RecyclerUtils;

import reflection.ClassReferences;

import scopes.ViewModelScope;

import searchui.FilterBar;
import searchui.LoadSearchResultsFunction;
import searchui.NextResultsScrollListener;
import app.search.ui.SearchEditorActionListener;
import app.search.ui.SearchFragmentClickListener;

import touch.SearchFieldTouchListener;

import viewmodels.FragmentViewModels;

public final class SearchFragment extends Hilt_SearchFragment<FragmentSearchBinding> {
    public final ViewModelLazy viewModel;

    public SearchFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(2, this);
        // NONE mode adds no locking, so this lazy must only be read from one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // All three factories share the one lazy, so the store, creation extras and factory come
        // from a single owner that is resolved once.
        this.viewModel = FragmentViewModels.viewModelsOf(this, ClassReferences.of(SearchViewModel.class), new ViewModelStoreFactory(lazy, 9), new ViewModelCreationFactory(lazy, 9), new ViewModelFactory(this, lazy, 9));
    }

    // -- props -- {{{

    public final SearchViewModel getViewModel() {
        // ViewModelLazy resolves the view model on the first call and returns the cached instance
        // afterwards.
        return (SearchViewModel) this.viewModel.getValue();
    }

    // }}}

    // -- methods, overrides -- {{{

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Assertions.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment's container adds the returned root itself.
        setBinding(FragmentSearchBinding.inflate(layoutInflater, viewGroup, false));
        CoordinatorLayout root = getBinding().getRoot();
        Assertions.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // A new controller is built each time the view is created and is bound to the fragment's
        // lifecycle, not the view's.
        final BaseController controller = new BaseController(requireContext(), getLifecycle(), getViewModel(), false, false);

        EpoxyRecyclerView recyclerView = getBinding().recyclerView;
        Assertions.checkNotNullValue(recyclerView, "recyclerView");
        RecyclerUtils.attachController(recyclerView, controller);

        getBinding().cancelButton.setOnClickListener(new SearchFragmentClickListener(this, 0));

        getBinding().searchField.setOnTouchListener(new SearchFieldTouchListener(this, 2));

        getBinding().searchField.setOnEditorActionListener(new SearchEditorActionListener(this));

        getBinding().toolbar.setNavigationOnClickListener(new SearchFragmentClickListener(this, 1));

        PageErrorView pageErrorView = getBinding().errorView;
        String label = getString(R.string.Errors_Page_SeeLatestNews_COPY);
        Assertions.checkNotNullValue(label, "getString(...)");
        pageErrorView.showAction(label, new ErrorActionListener(this, 1));

        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and are not stacked when onViewCreated runs again.
        getViewModel().searchBarText.observe(getViewLifecycleOwner(), new b1_2(21, new CallbackAdapter(this, 16)));
        RecyclerScrollListener scrollListener = new RecyclerScrollListener(getViewModel());
        getBinding().recyclerView.addOnScrollListener(scrollListener);
        getBinding().recyclerView.addOnScrollListener(new NextResultsScrollListener(getViewModel()));
        getViewModel().filterChips.observe(getViewLifecycleOwner(), new FilterBar(this));
        // Each new resultState reaches the list through the same controller that was attached to
        // the recycler above.
        getViewModel().resultState.observe(getViewLifecycleOwner(), new b1_2(21, new OverviewUpdater(controller, this, 2)));

        getViewModel().setPendingRefresh(true);

        // With no arguments or no "search_keyword" entry, the field keeps whatever text it already
        // has.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("search_keyword");
            if (string != null) {
                getBinding().searchField.setText(string);
            }
        }
        // Focus is requested after any keyword is filled in.
        getBinding().searchField.requestFocus();
        EditText editText = getBinding().searchField;
        Assertions.checkNotNullValue(editText, "searchField");

        c_2.Q(editText);

        SearchViewModel model = getViewModel();
        Context context = requireContext();
        // requireContext returns the wrapper from the overridden getContext, so the load function
        // receives that wrapper and not the raw activity.
        CoroutineLauncher.launch(ViewModelScope.of(model), model.dispatcherProvider.io, 0, new LoadSearchResultsFunction(model, context, null), 2);
    }

    // }}}

    // -- static -- {{{

    public static final int DEFAULT_MODE = 0;

    // }}}

    // -- functions -- {{{

    public static final FragmentSearchBinding bindingOf(SearchFragment searchFragment) {
        // Casts getBinding() to the concrete binding type for callers that only hold a
        // SearchFragment.
        return (FragmentSearchBinding) searchFragment.getBinding();
    }

    // }}}
}
