package httpclient;

import functions.ContentFunction;

import internal.LambdaBase;

import kotlin.Unit;

/** Collects the configuration of an HttpClient: config is run on Ktor's client configuration. */
public final class HttpClientBuilder {
    public LambdaBase config = new NoConfig();

    private static final class NoConfig extends LambdaBase implements ContentFunction {
        NoConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            return Unit.INSTANCE;
        }
    }
}
