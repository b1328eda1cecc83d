package compat;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the fragments call it by; hands on to the real one. */
public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
