package hiltsupport;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the fragments call it by; hands on to the real one. */
public final class ResultKt {
    private ResultKt() {
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
