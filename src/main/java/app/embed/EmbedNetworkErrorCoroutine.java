/*
 * This coroutine body reports an embed load that failed on the network. It logs a message and, if
 * the loader has a listener, emits bb_embed_failed on it with null data. invoke builds a fresh
 * instance through create and runs invokeSuspend once with unit; the body has no suspension point
 * and returns unit.
 */
package app.embed;

import android.util.Log;

import app.events.PlayerEventBus;
import app.events.listeners.EmbedEventSink;
import app.events.types.EmbedEventType;

import continuations.SuspendLambdaBase;

import functions.SuspendFunction;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import vi.a0;
import vi.y_2;

public final class EmbedNetworkErrorCoroutine extends SuspendLambdaBase implements SuspendFunction {

    public final EmbedLoader loader;

    public EmbedNetworkErrorCoroutine(Continuation continuation, EmbedLoader loader) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, which shares only the loader reference.
        return new EmbedNetworkErrorCoroutine(continuation, loader);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EmbedNetworkErrorCoroutine coroutine = (EmbedNetworkErrorCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        y_2 unit = y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object requestData) {
        // Rethrows when resumed with a failed Result; the unit passed by invoke goes straight
        // through.
        ResultKt.throwOnFailure(requestData);


        // The Exception is never thrown; its toString, prefixed with "java.lang.Exception: ", only
        // becomes part of the log text.
        String message =
                "Embed load failed. Going to trigger 'bb_embed_failed' : " + new Exception("NETWORK_ERROR: failed to load json url");
        a0.n(message, "message");
        String message2 = message.concat("\n");
        a0.n(message2, "message");
        Log.d("EmbedController", message2);
        EmbedEventSink embedEventSink = loader.listener;
        // With no listener the failure is only logged; a listener that is not a PlayerEventBus
        // would make the cast throw.
        if (embedEventSink != null) {
            EmbedEventType bbEmbedFailed = EmbedEventType.bb_embed_failed;

            ((PlayerEventBus) embedEventSink).emit(bbEmbedFailed, null);
        }
        return y_2.a;
    }
}
