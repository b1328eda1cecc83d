package app.constraints;

/** The state in which all of a work spec's constraints hold. */
public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }

    public String toString() {
        return "ConstraintsMet";
    }
}
