package m5;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the fragments call it by; hands on to the real one. */
public final class ContextFixes {
    private ContextFixes() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
