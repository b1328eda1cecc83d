/*
 * Holds a received response's status, request time, protocol, version, body and call context.
 * responseTime is filled in by the constructor itself, after the other fields are set.
 */
package app.http.client;

import lh.p_2;
import lh.w_2;
import lh.x_2;

import vi.a0;

import zi.j_2;

public final class HttpResponseData {
    public final j_2 callContext;
    public final Object body;
    public final vh.b_2 requestTime;
    public final vh.b_2 responseTime;
    public final p_2 protocol;
    public final w_2 version;
    public final x_2 status;

    public HttpResponseData(x_2 status, vh.b_2 requestTime, p_2 protocol, w_2 version, Object body, j_2 callContext) {
        a0.n(requestTime, "requestTime");
        a0.n(version, "version");
        a0.n(body, "body");
        a0.n(callContext, "callContext");
        this.status = status;
        this.requestTime = requestTime;
        this.protocol = protocol;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // No constructor argument supplies this value. It always comes from vh.a_2.a(null) when
        // the object is built, so callers cannot choose it.
        this.responseTime = vh.a_2.a(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.status + ")";
    }
}
