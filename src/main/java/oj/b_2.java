package oj;

import kotlin.reflect.KClass;

/** Kotlin's KClass under its shortened name; holds the real one (Kotlin hands out its own KClass objects). */
public final class b_2 {
    public final KClass kotlinClass;

    public b_2(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
