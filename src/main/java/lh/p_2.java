package lh;

import io.ktor.http.Headers;

/** Ktor's Headers under its shortened name. */
public interface p_2 extends Headers {
}
