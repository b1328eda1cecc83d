package api;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.Element under another name; is the real interface. */
public interface ContextElement extends CoroutineContext.Element {
}
