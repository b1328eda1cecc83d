package http;

import app.api.Request;

/** Changes a request before it is sent, such as by adding headers. */
public abstract class RequestInterceptor {
    public abstract Request intercept(Request requestConfig);
}
