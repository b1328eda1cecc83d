package vg;

import io.ktor.client.engine.HttpClientEngineCapabilityKt;

import sh.a_2;

/** Ktor's engine capability key holder (HttpClientEngineCapabilityKt) under its shortened name; a is the real ENGINE_CAPABILITIES_KEY. */
public final class g_2 {
    public static final a_2 a = new a_2(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());

    private g_2() {
    }
}
