/*
 * Implements the request view by copying field references out of an HttpRequestData when
 * constructed. Every later getter returns those stored references, except getCoroutineContext,
 * which asks the client on each call.
 */
package app.http.client;

import lh.h0_2;
import lh.p_2;
import lh.v_2;

import zi.j_2;

public final class RequestContextImpl implements RequestContext {
    public final tg.d_2 client;
    public final h0_2 url;
    public final sh.b_2 attributes;
    public final v_2 method;
    public final nh.e_2 body;
    public final p_2 version;

    /**
     * Copies the references from the request data; the client is kept only to serve getCoroutineContext().
     */
    public RequestContextImpl(tg.d_2 client, HttpRequestData httpRequestData) {
        this.client = client;
        this.url = httpRequestData.url;
        this.method = httpRequestData.method;
        this.attributes = httpRequestData.attributes;
        this.body = httpRequestData.body;
        this.version = httpRequestData.version;
    }

    /**
     * Satisfies the t_2 method by returning the version taken from the request data.
     */
    @Override // lh.t_2
    public final p_2 a() {
        return this.version;
    }

    @Override // RequestContext
    public final h0_2 getUrl() {
        return this.url;
    }

    @Override // RequestContext
    public final v_2 getMethod() {
        return this.method;
    }

    @Override // RequestContext
    public final sh.b_2 getAttributes() {
        return this.attributes;
    }

    @Override // RequestContext
    public final nh.e_2 getBody() {
        return this.body;
    }

    @Override // RequestContext
    public final j_2 getCoroutineContext() {
        // Not stored: each call goes through client.e(), so the result follows whatever the client
        // returns at that moment.
        return this.client.e();
    }
}
