package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The form steps' window insets: the bottom padding keeps the content above the navigation bar
 * and the keyboard.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final View view;
    private final int basePadding;

    public InsetsListener(int kind, View view) {
        this.view = view;
        this.basePadding = view.getPaddingBottom();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding + bars.bottom);
        return insets;
    }
}
