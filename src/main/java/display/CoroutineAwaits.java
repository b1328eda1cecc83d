package display;

import android.content.Context;
import android.content.res.Configuration;

/** Display helpers of the guide: whether the screen is in landscape. */
public final class CoroutineAwaits {
    private CoroutineAwaits() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
