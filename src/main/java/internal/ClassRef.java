package internal;

import kotlin.reflect.KClass;

/** Kotlin's KClass under a shortened name; holds the real one and compares by it. */
public final class ClassRef {
    public final KClass<?> kotlinClass;

    ClassRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && kotlinClass.equals(((ClassRef) other).kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}
