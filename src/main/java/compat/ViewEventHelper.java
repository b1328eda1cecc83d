package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX core's ViewCompat.postInvalidateOnAnimation under a shortened name; hands on to the real one. */
public final class ViewEventHelper {
    private ViewEventHelper() {
    }

    public static void postInvalidateOnAnimation(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
