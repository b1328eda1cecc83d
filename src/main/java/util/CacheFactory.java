package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** viewbinding's ViewBindings under the name the bindings call; hands on to the real one. */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
