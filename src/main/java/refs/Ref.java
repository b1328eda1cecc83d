package refs;

/**
 * Kotlin's Ref.BooleanRef (a boolean a lambda can change) under its shortened name; the real one is
 * final, so this holds the value itself.
 */
public final class Ref {
    public boolean value;
}
