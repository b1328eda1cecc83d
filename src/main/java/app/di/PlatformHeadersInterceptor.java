/*
 * Adds two fixed headers, platform and layout, to each request's header map and returns the same
 * request object.
 */
package app.di;

import java.util.Map;

import app.api.Request;
import http.RequestInterceptor;

import checks.Assertions;

public final class PlatformHeadersInterceptor extends RequestInterceptor {
    @Override
    public final Request intercept(Request requestConfig) {
        Assertions.checkNotNullParameter(requestConfig, "requestConfig");
        int defaultValue = DefaultConfigAction.DEFAULT_VALUE;
        Map map = requestConfig.headers;
        map.put("X-Groei-Platform", "android");
        map.put("X-Groei-Layout", "small");
        return requestConfig;
    }
}
