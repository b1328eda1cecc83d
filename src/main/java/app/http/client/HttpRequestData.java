/*
 * Holds an outgoing request's URL, method, version, body, the job it runs under and its attribute
 * container. The constructor reads the map stored in attributes under vg.g_2.a once and keeps that
 * map's key set in keys. getEngineAttribute reads the same map again on each call and looks up the
 * entry for l0_2.d.
 */
package app.http.client;

import java.util.Map;
import java.util.Set;

import lh.h0_2;
import lh.p_2;
import lh.r_2;
import lh.v_2;

import sh.k_2;

import kotlinx.coroutines.Job;

import vi.a0;

import zg.k0_2;
import zg.l0_2;

public final class HttpRequestData {
    public final sh.b_2 attributes;
    public final nh.e_2 body;
    public final Job executionContext;
    public final Set keys;
    public final v_2 method;
    public final p_2 version;
    public final h0_2 url;

    public HttpRequestData(h0_2 url, v_2 method, r_2 version, nh.e_2 body, Job executionContext, k_2 attributes) {
        Set defaultValue;
        a0.n(method, "method");
        a0.n(executionContext, "executionContext");
        a0.n(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.version = version;
        this.body = body;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // keys falls back to SetsKt.emptySet() when no map is stored under vg.g_2.a or its keySet is null.
        Map map = (Map) attributes.d(vg.g_2.a);
        // Map.keySet() returns a view backed by the map, so keys reflects later additions or
        // removals in that stored map.
        if (map == null || (defaultValue = map.keySet()) == null) {
            defaultValue = kotlin.collections.SetsKt.emptySet();
        }
        this.keys = defaultValue;
    }

    /**
     * The result is null both when no map is stored under vg.g_2.a and when the map has no entry
     * for l0_2.d, so a null result does not tell the caller which case happened. Nothing is
     * cached, and each call reads the attributes afresh.
     */
    public final Object getEngineAttribute() {
        k0_2 key = l0_2.d;
        sh.a_2 attributeKey = vg.g_2.a;
        Map map = (Map) this.attributes.d(attributeKey);
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
