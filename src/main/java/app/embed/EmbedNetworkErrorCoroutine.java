package app.embed;

import android.util.Log;

import d4.q0_2;

import sj.b0_2;

import vi.a0;
import vi.y_2;

/**
 * Runs when the embed JSON cannot be fetched. It logs a fixed NETWORK_ERROR message and sends
 * bb_embed_failed to the loader's listener.
 */
public final class EmbedNetworkErrorCoroutine extends bj.h_2 implements hj.e_2 {

    public final EmbedLoader loader;

    public EmbedNetworkErrorCoroutine(zi.f_2 continuation, EmbedLoader loader) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final zi.f_2 c(Object obj, zi.f_2 continuation) {
        // Each call gets a fresh instance bound to the same loader.
        return new EmbedNetworkErrorCoroutine(continuation, loader);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        EmbedNetworkErrorCoroutine coroutine = (EmbedNetworkErrorCoroutine) c((b0_2) obj, (zi.f_2) continuation);
        y_2 unit = y_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object requestData) {
        aj.a_2 coroutineSingletons = aj.a_2.COROUTINE_SUSPENDED;
        m5.l_2.b0(requestData);


        String message =
                "Embed load failed. Going to trigger 'bb_embed_failed' : " + new Exception("NETWORK_ERROR: failed to load json url");
        a0.n(message, "message");
        String message2 = message.concat("\n");
        a0.n(message2, "message");
        Log.d("EmbedController", message2);
        i4.c_2 embedEventSink = loader.listener;
        // With no listener, the failure is only logged, and the body completes without suspending.
        if (embedEventSink != null) {
            h4.c_2 bbEmbedFailed = h4.c_2.bb_embed_failed;

            ((q0_2) embedEventSink).c(bbEmbedFailed);
        }
        return y_2.a;
    }
}
