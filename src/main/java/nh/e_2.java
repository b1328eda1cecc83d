package nh;

import io.ktor.http.content.OutgoingContent;

/** Ktor's OutgoingContent under its shortened name; the real class is sealed, so this holds one. */
public final class e_2 {
    public final OutgoingContent real;

    public e_2(OutgoingContent real) {
        this.real = real;
    }
}
