/*
 * Read-only view of a request's URL, method, attributes and body. It is also a coroutine scope, so
 * implementations must supply a coroutine context.
 */
package app.http.client;

import lh.h0_2;
import lh.t_2;
import lh.v_2;

import kotlinx.coroutines.CoroutineScope;

import zi.j_2;

public interface RequestContext extends t_2, CoroutineScope {
    h0_2 getUrl();

    v_2 getMethod();

    sh.b_2 getAttributes();

    nh.e_2 getBody();

    @Override
    j_2 getCoroutineContext();
}
