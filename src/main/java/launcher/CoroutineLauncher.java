/*
 * Calls kotlinx.coroutines' launch with its defaults chosen by a bit mask, the way a Kotlin
 * default-argument call passes them.
 */
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch (with its default arguments) under a shortened name; hands on to the real one. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Bit 1 or a null context gives EmptyCoroutineContext; for example, defaults 3 means an
        // empty context and DEFAULT start, and start is ignored.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Otherwise start is an index into CoroutineStart's declared order, and an index outside
        // it throws.
        CoroutineStart startMode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, startMode, block);
    }
}
