/*
 * Value type for an unmet-constraints state that carries an integer reason, with equality and
 * hashing based on that reason alone.
 */
package app.constraints;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    public int hashCode() {
        // The hash is the reason itself, so two instances with the same reason hash equally, as
        // equals requires.
        return this.reason;
    }

    public String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ')';
    }
}
