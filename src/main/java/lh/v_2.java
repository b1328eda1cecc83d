package lh;

import io.ktor.http.HttpMethod;

/** Ktor's HttpMethod under its shortened name; the real class is final, so this holds one. */
public final class v_2 {
    public final HttpMethod real;

    public v_2(HttpMethod real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
