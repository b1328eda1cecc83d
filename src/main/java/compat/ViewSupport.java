package compat;

import java.util.WeakHashMap;

/** AndroidX core's ViewCompat map of view property animators under a shortened name (read before an invalidate). */
public final class ViewSupport {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewSupport() {
    }
}
