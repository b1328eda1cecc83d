package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pn.z_2;

/**
 * Configuration block that switches the flag of the configured builder on.
 */
public final class DefaultConfigAction extends Lambda implements Function1 {
    /** Read by callers where the original touched this class first; a constant, so javac folds the read in. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shared instance; invoke keeps no state, so one object can serve every caller.
     */
    public static final DefaultConfigAction INSTANCE = new DefaultConfigAction();

    public DefaultConfigAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A receiver of another type fails the cast, and a null fails the check below, both before
        // the flag is set.
        z_2 config = (z_2) value;
        Intrinsics.checkNotNullParameter(config, "$this$config");
        config.f = true;
        return Unit.INSTANCE;
    }
}
