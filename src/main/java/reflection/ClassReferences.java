package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection.getOrCreateKotlinClass under its shortened name; hands on to the real one. */
public final class ClassReferences {
    private ClassReferences() {
    }

    /** The real KClass, for callers that hand it to AndroidX (a ViewModelLazy). */
    public static <T> KClass<T> of(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** The same as of, under the name some screens call it by. */
    public static <T> KClass<T> getKotlinClass(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static TypeHandle kotlinClass(Class type) {
        return new TypeHandle(Reflection.getOrCreateKotlinClass(type));
    }
}
