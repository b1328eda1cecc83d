package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks, one case per kind. Kind 21: AppServices' session-changed callback for
 * the session manager; the services need no action on it.
 */
public final class ThunkTask implements Function0<Unit> {
    private final Object target;
    private final int kind;

    public ThunkTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 21:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ThunkTask kind " + kind + " for " + target.getClass().getName());
        }
    }
}
