package reflection;

import kotlin.reflect.KClass;

/** A Kotlin class reference; equal when Kotlin's references are equal (Int and int alike). */
public final class TypeHandle {
    public final KClass kClass;

    public TypeHandle(KClass kClass) {
        this.kClass = kClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeHandle && kClass.equals(((TypeHandle) other).kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }
}
