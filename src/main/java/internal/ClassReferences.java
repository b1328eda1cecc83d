package internal;

import kotlin.jvm.internal.Reflection;

/** Kotlin's Reflection.getOrCreateKotlinClass under a shortened name; hands on to the real one. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassRef get(Class<?> type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
