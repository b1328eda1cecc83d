package m5;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the fragments call it by; hands on to the real one. */
public final class l_2 {
    private l_2() {
    }

    public static boolean L(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
