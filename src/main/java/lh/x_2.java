package lh;

import io.ktor.http.HttpStatusCode;

/** Ktor's HttpStatusCode under its shortened name; the real class is final, so this holds one. */
public final class x_2 {
    public final HttpStatusCode real;

    public x_2(HttpStatusCode real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
