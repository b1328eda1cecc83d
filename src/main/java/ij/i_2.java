package ij;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under its shortened name. */
public abstract class i_2 extends Lambda {
    protected i_2(int arity) {
        super(arity);
    }
}
