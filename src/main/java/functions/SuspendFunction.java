package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument suspend function type (receiver and continuation) under its shortened name. */
public interface SuspendFunction extends Function2<Object, Object, Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
}
