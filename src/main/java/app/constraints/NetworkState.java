/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. It has
 * value equality, a hash built from the four flags, and a readable toString.
 */
package app.constraints;

public final class NetworkState {

    public final boolean isConnected;

    public final boolean isMetered;

    public final boolean isNotRoaming;

    public final boolean isValidated;

    /**
     * The parameter order (connected, validated, metered, notRoaming) differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded in with the multiplier 31. With all four true:
        // ((1·31+1)·31+1)·31+1 = 30784; with all false the hash is 0.
        return (((((((this.isConnected ? 1 : 0) * 31) + (this.isValidated ? 1 : 0)) * 31) + (this.isMetered ? 1 : 0)) * 31) + (this.isNotRoaming ? 1 : 0));
    }

    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
