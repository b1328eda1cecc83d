package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import kotlin.io.TextStreamsKt;

import app.home.state.ErrorState;
import logging.Logger;

/**
 * A shortened name of several merged helpers; i reads a connection's answer with Kotlin's readText,
 * f turns a failed load into the error state a screen shows.
 */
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

    /** The error state for a load that failed with e; the failure is logged with the message. */
    public static ErrorState f(String message, Throwable e) {
        Logger.instance.error(e, message);
        return new ErrorState(message, e);
    }
}
