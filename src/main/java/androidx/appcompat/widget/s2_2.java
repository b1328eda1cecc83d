package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** AppCompat's ResourceManagerInternal under its shortened name; holds the real one and hands on to it. */
public final class s2_2 {
    private final ResourceManagerInternal manager;

    private s2_2(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    /** The process-wide resource manager. */
    public static s2_2 d() {
        return new s2_2(ResourceManagerInternal.get());
    }

    /** The drawable resId, tinted the way AppCompat tints it. */
    public Drawable f(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}
