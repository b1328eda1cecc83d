package app.search.ui;

import android.view.View;
import android.widget.EditText;

import androidx.activity.m_2;
import androidx.activity.z_2;

import app.home.state.PageLoadedState;

import intrinsics.Assertions;

import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.search.SearchViewModel;

/**
 * Handles clicks for two search screen controls. Action 0 clears the query; any other value calls
 * b() on the dispatcher from the activity's s().
 */
public final class SearchFragmentClickListener implements View.OnClickListener {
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
            // The text is cleared before the field is refocused and passed to c_2.Q. Then an empty
            // loaded page is published so earlier results stop showing.
            case 0:
                int i11 = SearchFragment.DEFAULT_MODE;
                Assertions.checkNotNullParameter(searchFragment, "this$0");
                ((FragmentSearchBinding) searchFragment.getBinding()).searchField.setText((CharSequence) null);
                ((FragmentSearchBinding) searchFragment.getBinding()).searchField.requestFocus();
                EditText editText = ((FragmentSearchBinding) searchFragment.getBinding()).searchField;
                Assertions.checkNotNullExpressionValue(editText, "searchField");
                com.bumptech.glide.c_2.Q(editText);
                searchFragment.getViewModel().resultState.k(new PageLoadedState(SearchViewModel.EMPTY_PAGE));
                return;
            default:
                int i12 = SearchFragment.DEFAULT_MODE;
                Assertions.checkNotNullParameter(searchFragment, "this$0");
                // If m() gives no activity, or s() gives no dispatcher, the click does nothing.
                m_2 activity = searchFragment.m();
                if (activity == null) {
                    return;
                }
                z_2 dispatcher = activity.s();
                if (dispatcher != null) {
                    dispatcher.b();
                }
                return;
        }
    }
}
