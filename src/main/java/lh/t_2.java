package lh;

import io.ktor.http.Headers;
import io.ktor.http.HttpMessage;

/** Ktor's HttpMessage under its shortened name; a() is its headers. */
public interface t_2 extends HttpMessage {
    p_2 a();

    @Override
    default Headers getHeaders() {
        return a();
    }
}
