package app.lambdas;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/** Kotlin's Reflection.typeOf(class) under a shortened name; hands on to the real one. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KType classReference(Class type) {
        return Reflection.typeOf(type);
    }
}
