/*
 * Static one-line wrappers around Android window inset APIs. They turn off system-window fitting,
 * build inset animations and bounds, set insets on a builder, and choose how system bars behave.
 */
package app.ui;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void disableFitSystemWindows(Window window) {
        // With false, the window's content is laid out behind the system bars, and the app must
        // apply insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void setDefaultBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(1);
    }

    public static void setInsetsOnBuilder(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        // 2 equals WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden bars
        // reappear only briefly after a swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
