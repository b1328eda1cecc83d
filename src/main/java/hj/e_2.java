package hj;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under its shortened name. */
public interface e_2 extends Function2 {
}
