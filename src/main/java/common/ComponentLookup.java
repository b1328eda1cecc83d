package common;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/** Hilt's EntryPointAccessors.fromApplication under another name; hands on to the real one. */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    /** The application's component itself. */
    public static Object get(Context context) {
        return EntryPointAccessors.fromApplication(context, Object.class);
    }
}
