package lh;

import io.ktor.http.Url;

/** Ktor's Url under its shortened name; the real class is final, so this holds one. */
public final class h0_2 {
    public final Url real;

    public h0_2(Url real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
