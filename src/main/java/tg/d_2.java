package tg;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

import zi.j_2;

/** Ktor's HttpClientCall under its shortened name; it is a real HttpClientCall, e() being its coroutine context. */
public class d_2 extends HttpClientCall {
    public d_2(HttpClient client) {
        super(client);
    }

    public final j_2 e() {
        return new j_2(getCoroutineContext());
    }
}
