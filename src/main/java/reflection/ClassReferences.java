package reflection;

import kotlin.jvm.internal.Reflection;

/** Kotlin's Reflection.getOrCreateKotlinClass under its shortened name; hands on to the real one. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static TypeHandle kotlinClass(Class type) {
        return new TypeHandle(Reflection.getOrCreateKotlinClass(type));
    }
}
