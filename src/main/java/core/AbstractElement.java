package core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's AbstractCoroutineContextElement under another name; is the real class. */
public abstract class AbstractElement extends AbstractCoroutineContextElement {
    protected AbstractElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
