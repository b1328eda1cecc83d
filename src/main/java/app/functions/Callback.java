package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type under a shortened name. */
public interface Callback extends Function0<Unit> {
}
