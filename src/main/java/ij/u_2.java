package ij;

import kotlin.jvm.internal.Reflection;

import oj.b_2;

/** Kotlin's Reflection.getOrCreateKotlinClass under its shortened name; hands on to the real one. */
public final class u_2 {
    private u_2() {
    }

    public static b_2 a(Class type) {
        return new b_2(Reflection.getOrCreateKotlinClass(type));
    }
}
