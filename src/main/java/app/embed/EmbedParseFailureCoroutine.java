/*
 * This coroutine body reports that an embed's JSON could not be parsed. It carries the caught
 * exception and logs a message built from that exception's text. Then, if the loader has a
 * listener, it emits bb_embed_failed on it with null data. invoke creates a fresh instance via
 * create and runs invokeSuspend once with unit, and the body has no suspension point.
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

public final class EmbedParseFailureCoroutine extends SuspendLambdaBase implements SuspendFunction {

    public final Exception exception;

    public final EmbedLoader loader;

    public EmbedParseFailureCoroutine(Exception exception, Continuation continuation, EmbedLoader loader) {
        super(2, continuation);
        this.exception = exception;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same exception and loader, so every launch reports the original parse
        // error.
        return new EmbedParseFailureCoroutine(exception, continuation, loader);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EmbedParseFailureCoroutine coroutine = (EmbedParseFailureCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        y_2 unit = y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object requestData) {
        // Rethrows when resumed with a failed Result; unit from invoke passes.
        ResultKt.throwOnFailure(requestData);


        // The wrapping Exception is only turned into text for the log; a null message from the
        // original yields "PARSE_ERROR: null".
        String message =
                "Embed load failed. Going to trigger 'bb_embed_failed' : " + new Exception("PARSE_ERROR: " + exception.getMessage());
        a0.n(message, "message");
        String message2 = message.concat("\n");
        a0.n(message2, "message");
        Log.d("EmbedController", message2);
        EmbedEventSink embedEventSink = loader.listener;
        // Without a listener nothing is emitted, and a non-PlayerEventBus listener would fail the
        // cast.
        if (embedEventSink != null) {
            EmbedEventType bbEmbedFailed = EmbedEventType.bb_embed_failed;

            ((PlayerEventBus) embedEventSink).emit(bbEmbedFailed, null);
        }
        return y_2.a;
    }
}
