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
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;

import actions.ErrorActionListener;

import app.callbacks.CallbackAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bumptech.glide.c_2;

import checks.Assertions;
import core.LazyDelegate;
import core.LazyMode;

import coroutines.CoroutineLauncher;

import data.RecyclerScrollListener;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import fragments.FragmentLambda;

import lazy.LazyUtils;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.page.PageErrorView;

import owners.OwnerProvider;

import recycler.RecyclerUtils;

import reflection.ClassReferences;

import scopes.ViewModelScope;

import searchui.LoadSearchResultsFunction;
import app.search.ui.SearchEditorActionListener;
import app.search.ui.SearchFragmentClickListener;

import touch.SearchFieldTouchListener;

import viewmodels.FragmentViewModels;

/**
 * Search screen with a text field, an Epoxy result list and an error view. Results start loading
 * as soon as the view is created.
 */
public final class SearchFragment extends Hilt_SearchFragment<FragmentSearchBinding> {
    public final ViewModelLazy viewModel;

    public SearchFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(2, this);
        // The owner is resolved lazily, so the view model is only fetched on the first
        // getViewModel call.
        LazyDelegate lazy = LazyUtils.lazy(LazyMode.NONE, new OwnerProvider(11, ownerProducer));
        this.viewModel = FragmentViewModels.viewModelsOf(this, ClassReferences.of(SearchViewModel.class), new ViewModelStoreFactory(lazy, 9), new ViewModelCreationFactory(lazy, 9), new ViewModelFactory(this, lazy, 9));
    }

    // -- props -- {{{

    public final SearchViewModel getViewModel() {
        // The first call resolves the view model through the store, creation and factory objects
        // built in the constructor.
        return (SearchViewModel) this.viewModel.getValue();
    }

    // }}}

    // -- methods, overrides -- {{{

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Assertions.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is inflated with attachToParent false, because the returned root is added by
        // the fragment machinery, not here.
        setBinding(FragmentSearchBinding.inflate(layoutInflater, viewGroup, false));
        CoordinatorLayout root = ((FragmentSearchBinding) getBinding()).getRoot();
        Assertions.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void T(View view, Bundle bundle) {
        Assertions.checkNotNullParameter(view, "view");
        super.T(view, bundle);

        // A new controller is built for each created view. The same instance feeds the recycler
        // and the results observer, so updates land in the visible list.
        final BaseController controller = new BaseController(Y(), controllerCallbacks, getViewModel(), false, false, 24, null);

        EpoxyRecyclerView recyclerView = ((FragmentSearchBinding) getBinding()).recyclerView;
        Assertions.checkNotNullValue(recyclerView, "recyclerView");
        RecyclerUtils.attachController(recyclerView, controller);

        ((FragmentSearchBinding) getBinding()).cancelButton.setOnClickListener(new SearchFragmentClickListener(this, 0));

        ((FragmentSearchBinding) getBinding()).searchField.setOnTouchListener(new SearchFieldTouchListener(this, 2));

        ((FragmentSearchBinding) getBinding()).searchField.setOnEditorActionListener(new SearchEditorActionListener(this));

        ((FragmentSearchBinding) getBinding()).toolbar.setNavigationOnClickListener(new SearchFragmentClickListener(this, 1));

        PageErrorView pageErrorView = ((FragmentSearchBinding) getBinding()).errorView;
        String label = u(R.string.Errors_Page_SeeLatestNews_COPY);
        Assertions.checkNotNullValue(label, "getString(...)");
        pageErrorView.setAction(label, new ErrorActionListener(this, 1));

        getViewModel().searchBarText.observe(w(), new b1_2(21, new CallbackAdapter(this, 16)));
        RecyclerScrollListener scrollListener = new RecyclerScrollListener(getViewModel());
        ((FragmentSearchBinding) getBinding()).recyclerView.addOnScrollListener(scrollListener);
        // Results go to the controller attached to the recycler above. Using a different
        // controller would leave the shown list unchanged.
        getViewModel().searchResults.observe(w(), new b1_2(21, new a1_2(20, this, controller)));

        getViewModel().setPendingRefresh(true);

        // When the bundle is null or has no "search_keyword" string, the field keeps its current
        // text.
        BaseBundle arguments = this.g;
        if (arguments != null) {
            String string = arguments.getString("search_keyword");
            if (string != null) {
                ((FragmentSearchBinding) getBinding()).searchField.setText(string);
            }
        }
        ((FragmentSearchBinding) getBinding()).searchField.requestFocus();
        EditText editText = ((FragmentSearchBinding) getBinding()).searchField;
        Assertions.checkNotNullValue(editText, "searchField");

        c_2.Q(editText);

        SearchViewModel model = getViewModel();
        Context context = Y();
        // The load runs on the view model's io dispatcher. The context is read once here and
        // passed into the load.
        CoroutineLauncher.launch(ViewModelScope.of(model), model.dispatchers.io, 0, new LoadSearchResultsFunction(model, context, null), 2);
    }

    // }}}

    // -- static -- {{{

    public static final int DEFAULT_MODE = 0;

    // }}}

    // -- functions -- {{{

    public static final FragmentSearchBinding bindingOf(SearchFragment searchFragment) {
        // The binding is cast to its concrete type for callers outside the class.
        return (FragmentSearchBinding) searchFragment.getBinding();
    }

    // }}}
}
