package androidx.fragment.app;

import android.view.View;

/** FragmentManager's findFragment under its shortened name; hands on to the real one. */
public final class u0_2 {
    private u0_2() {
    }

    /** The fragment whose view holds view; throws IllegalStateException when there is none. */
    public static Fragment D(View view) {
        return FragmentManager.findFragment(view);
    }
}
