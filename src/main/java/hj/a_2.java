package hj;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type under its shortened name. */
public interface a_2 extends Function0 {
}
