package lh;

import io.ktor.http.HttpProtocolVersion;

/** Ktor's HttpProtocolVersion under its shortened name; the real class is final, so this holds one. */
public final class w_2 {
    public final HttpProtocolVersion real;

    public w_2(HttpProtocolVersion real) {
        this.real = real;
    }
}
