package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import kotlin.io.TextStreamsKt;

/** A shortened name of several merged helpers; i reads a connection's answer with Kotlin's readText. */
public final class o0_2 {
    public static final o0_2 Q = new o0_2();

    private o0_2() {
    }

    /** The body of the connection's answer as text. */
    public static String i(HttpURLConnection connection) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return TextStreamsKt.readText(reader);
        }
    }
}
