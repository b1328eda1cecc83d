/*
 * Wraps the embed-loaded step as a two-argument suspend block: create copies it onto a new
 * continuation, and invoke does that and runs invokeSuspend to its end at once, returning Unit.
 */
package app.embed;

import android.util.Log;

import app.events.PlayerEventBus;
import app.events.types.EmbedEventType;

import com.bluebillywig.bbnativeshared.model.EmbedObject;

import continuations.SuspendLambdaBase;
import functions.SuspendFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

import runtime.UnitValue;

/**
 * Runs when the embed JSON was parsed: the loader keeps the embed, and bb_embed_loaded goes to its
 * listener with the embed under "embedObject", the URL it came from and the load's parameters.
 */
public final class EmbedLoadedCoroutine extends SuspendLambdaBase implements SuspendFunction {
    /**
     * Shared holders: their element is read only when the block runs, so it sees whatever was
     * assigned by then.
     */
    public final ObjectRef result;
    public final EmbedLoader loader;
    public final ObjectRef url;
    public final Map params;

    public EmbedLoadedCoroutine(ObjectRef result, Continuation continuation, EmbedLoader loader, ObjectRef url, Map params) {
        super(2, continuation);
        this.result = result;
        this.loader = loader;
        this.url = url;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmbedLoadedCoroutine(result, continuation, loader, url, params);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension point, so the body finishes before invoke returns.
        EmbedLoadedCoroutine coroutine = (EmbedLoadedCoroutine) create(scope, (Continuation) continuation);
        coroutine.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resumption value is rethrown here, before the loader is touched.
        ResultKt.throwOnFailure(value);
        EmbedObject embedObject = (EmbedObject) result.element;
        loader.embedObject = embedObject;
        Log.d("ContentLoader", "Embed loaded: " + url.element + "\n");
        // The loader keeps the embed even with no listener set; only the event is skipped.
        if (loader.listener != null) {
            // A copy, so the caller's params stay unchanged; params keys "embedObject" or "url"
            // are overwritten, and null params give just those two entries.
            Map data = params != null ? new LinkedHashMap(params) : new LinkedHashMap();
            data.put("embedObject", embedObject);
            data.put("url", url.element);
            ((PlayerEventBus) loader.listener).emit(EmbedEventType.bb_embed_loaded, data);
        }
        return UnitValue.INSTANCE;
    }
}
