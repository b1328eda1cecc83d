package s0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX core's ContextCompat.getColor under a shortened name; hands on to the real one. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
