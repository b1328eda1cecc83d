package k5;

import android.content.res.Resources;

import app.home.state.ErrorState;
import app.home.state.PageLoadedState;
import app.home.state.UIState;

import kotlin.jvm.functions.Function1;

/** Screen-state and pixel helpers the form screens call. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /**
     * Hands a loaded state's data to onLoaded and an error state to onError; a loading state calls
     * nothing (mask 4: no loading callback given).
     */
    public static void fold(UIState state, Function1 onLoaded, Function1 onError, int mask) {
        if (state instanceof PageLoadedState) {
            onLoaded.invoke(((PageLoadedState) state).data);
        } else if (state instanceof ErrorState) {
            onError.invoke(state);
        }
    }

    /** dp to whole pixels at the display's density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
