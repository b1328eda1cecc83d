package hj;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under its shortened name. */
public interface c_2 extends Function1 {
}
