package runtime;

/**
 * Kotlin's Unit under another shortened name: callers hold its one value INSTANCE in variables of
 * this type, so it is a class of its own rather than the final kotlin.Unit.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
