package zg;

import io.ktor.client.plugins.HttpTimeoutCapability;

/** Ktor's HttpTimeout plugin under its shortened name; d is its engine capability, the real HttpTimeoutCapability. */
public final class l0_2 {
    public static final k0_2 d = new k0_2(HttpTimeoutCapability.INSTANCE);

    private l0_2() {
    }
}
