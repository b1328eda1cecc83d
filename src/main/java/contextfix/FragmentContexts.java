package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the fragments call it by; hands on to the real one. */
public final class FragmentContexts {
    private FragmentContexts() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
