package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Window-insets listeners of the page lists, one case per kind; kind 2: an author page's list on a
 * phone takes the status bar's height as its top padding (its own top padding was dropped).
 */
public final class NavItemSelectListener implements OnApplyWindowInsetsListener {
    public final Fragment fragment;
    public final int kind;

    public NavItemSelectListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
