/*
 * One listener class serves two search-screen controls, chosen by the action code given at
 * construction; the fragment's binding and view model are read on each click rather than captured.
 */
package app.search.ui;

import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.home.state.PageLoadedState;

import checks.Assertions;

import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.search.SearchViewModel;

/**
 * Handles clicks for two search screen controls. Action 0 clears the query; any other value calls
 * onBackPressed() on the activity's back-press dispatcher.
 */
public final class SearchFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is distinguished, so any other code, such as 1 or -1, takes
     * the back-press path.
     */
    public final int action;
    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int i10) {
        this.action = i10;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.action;
        final SearchFragment searchFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = SearchFragment.DEFAULT_MODE;
                Assertions.checkNotNullParameter(searchFragment, "this$0");
                ((FragmentSearchBinding) searchFragment.getBinding()).searchField.setText((CharSequence) null);
                ((FragmentSearchBinding) searchFragment.getBinding()).searchField.requestFocus();
                EditText editText = ((FragmentSearchBinding) searchFragment.getBinding()).searchField;
                Assertions.checkNotNullExpressionValue(editText, "searchField");
                com.bumptech.glide.c_2.Q(editText);
                // Replaces the previous results with a PageLoadedState wrapping
                // SearchViewModel.EMPTY_PAGE.
                searchFragment.getViewModel().resultState.setValue(new PageLoadedState(SearchViewModel.EMPTY_PAGE));
                return;
            default:
                int i12 = SearchFragment.DEFAULT_MODE;
                Assertions.checkNotNullParameter(searchFragment, "this$0");
                FragmentActivity activity = searchFragment.getActivity();
                // A fragment not attached to an activity ignores the click, and a null dispatcher
                // is also tolerated.
                if (activity == null) {
                    return;
                }
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return;
        }
    }
}
