package internal;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under its shortened name. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
