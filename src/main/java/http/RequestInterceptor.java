package http;

/** The app's request interceptor: gets each request before it is sent and returns the request to send. */
public abstract class RequestInterceptor {
    public abstract app.api.Request intercept(app.api.Request requestConfig);
}
