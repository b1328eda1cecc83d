/*
 * Builds a Kotlin Lazy in the given thread-safety mode and returns it through the
 * kotlinruntime.LazyValue interface.
 */
package lazies;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlinruntime.LazyValue;

/** Kotlin's lazy(mode, initializer) under a shortened name; hands on to the real one. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        // The anonymous wrapper forwards every call to the real Lazy. The initializer therefore
        // runs only as the chosen mode allows, and toString gives the real Lazy's text.
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
