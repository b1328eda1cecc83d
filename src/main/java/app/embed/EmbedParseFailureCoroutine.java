package app.embed;

import android.util.Log;

import d4.q0_2;

import sj.b0_2;

import vi.a0;
import vi.y_2;

/**
 * Runs when parsing an embed fails. It logs the parse error and sends bb_embed_failed to the
 * loader's listener.
 */
public final class EmbedParseFailureCoroutine extends bj.h_2 implements hj.e_2 {

    public final Exception exception;

    public final EmbedLoader loader;

    public EmbedParseFailureCoroutine(Exception exception, zi.f_2 continuation, EmbedLoader loader) {
        super(2, continuation);
        this.exception = exception;
        this.loader = loader;
    }

    @Override
    public final zi.f_2 c(Object obj, zi.f_2 continuation) {
        // Each call gets a fresh instance that carries the same exception and loader.
        return new EmbedParseFailureCoroutine(exception, continuation, loader);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        EmbedParseFailureCoroutine coroutine = (EmbedParseFailureCoroutine) c((b0_2) obj, (zi.f_2) continuation);
        y_2 unit = y_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object requestData) {
        aj.a_2 coroutineSingletons = aj.a_2.COROUTINE_SUSPENDED;
        m5.l_2.b0(requestData);


        // A null exception message shows up as "PARSE_ERROR: null". There is no suspension point,
        // so the body finishes in one step.
        String message =
                "Embed load failed. Going to trigger 'bb_embed_failed' : " + new Exception("PARSE_ERROR: " + exception.getMessage());
        a0.n(message, "message");
        String message2 = message.concat("\n");
        a0.n(message2, "message");
        Log.d("EmbedController", message2);
        i4.c_2 embedEventSink = loader.listener;
        // With no listener, the failure is only logged.
        if (embedEventSink != null) {
            h4.c_2 bbEmbedFailed = h4.c_2.bb_embed_failed;

            ((q0_2) embedEventSink).c(bbEmbedFailed);
        }
        return y_2.a;
    }
}
