package d4;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

/**
 * The toolbar's navigation (up) button of the screens, merged into one class: every kind goes back,
 * through the activity's back-press dispatcher, so the back stack decides what closes.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final ComponentActivity activity;
    public final int kind;

    public NavigationClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.activity = null;
        this.kind = kind;
    }

    public NavigationClickListener(ComponentActivity activity, int kind) {
        this.fragment = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ComponentActivity host = activity != null ? activity : fragment.requireActivity();
        host.getOnBackPressedDispatcher().onBackPressed();
    }
}
