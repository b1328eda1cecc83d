package commonutils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import widgets.SwipeRefreshStyle;

/** Kotlin's listOf(vararg) and the app's pull-to-refresh style, merged under one name; each hands on to the real one. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void setupSwipeRefresh(SwipeRefreshLayout layout) {
        SwipeRefreshStyle.applyDefaultStyle(layout);
    }
}
