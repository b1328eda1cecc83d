/*
 * Editor action handler for the search field: on submit it passes the field's current text to the
 * view model's search and hides the soft keyboard, returning true to consume the event.
 */
package app.search.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import checks.Assertions;

import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        int i11 = SearchFragment.DEFAULT_MODE;
        SearchFragment searchFragment = this.fragment;
        Assertions.checkNotNullParameter(searchFragment, "this$0");
        // The search action or an Enter key press starts the search
        if (i10 != EditorInfo.IME_ACTION_SEARCH && (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        searchFragment.getViewModel().search(((FragmentSearchBinding) searchFragment.getBinding()).searchField.getText().toString());
        View view = ((FragmentSearchBinding) searchFragment.getBinding()).searchField;
        Assertions.checkNotNullExpressionValue(view, "searchField");
        // The keyboard is hidden only after the query is submitted; if the input-method service is
        // unavailable that step is skipped, but the event is still consumed.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }
}
