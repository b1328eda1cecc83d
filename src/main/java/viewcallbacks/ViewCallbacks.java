package viewcallbacks;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** androidx's OneShotPreDrawListener.add under another name: runs the action once, before the view's next draw. */
public final class ViewCallbacks {
    private ViewCallbacks() {
    }

    public static OneShotPreDrawListener add(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
