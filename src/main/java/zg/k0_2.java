package zg;

import io.ktor.client.engine.HttpClientEngineCapability;

/** An engine capability (Ktor's HttpClientEngineCapability) under its shortened name; holds the real one and hashes and compares as it does. */
public final class k0_2 {
    public final HttpClientEngineCapability real;

    public k0_2(HttpClientEngineCapability real) {
        this.real = real;
    }

    /** Equal to the real capability too, so a lookup with this key finds what is stored under the real one. */
    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof k0_2 ? ((k0_2) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
