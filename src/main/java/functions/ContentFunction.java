package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under its shortened name. */
public interface ContentFunction extends Function1 {
}
