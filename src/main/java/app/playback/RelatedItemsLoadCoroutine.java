/*
 * Delivers the decoded MediaClipList to the listener. The list is read from the shared ObjectRef
 * when the coroutine runs, not when it is built. It is passed to onVideoLoaded unless its
 * allowDatasource fields mark a data source as allowed, and in that case the listener hears
 * nothing.
 */
package app.playback;

import android.util.Log;

import com.bluebillywig.bbnativeshared.model.MediaClipList;

import kotlin.coroutines.Continuation;
import continuations.SuspendLambdaBase;
import functions.SuspendFunction;
import kotlin.jvm.internal.Ref.ObjectRef;
import checks.Assertions;
import runtime.UnitValue;
import kotlin.ResultKt;

public final class RelatedItemsLoadCoroutine extends SuspendLambdaBase implements SuspendFunction {
    /**
     * Holder filled by ContentLoaderCallback; copies made by create point at the same holder.
     */
    public final ObjectRef result;
    public final ContentLoaderListener listener;

    public RelatedItemsLoadCoroutine(ObjectRef result, Continuation continuation, ContentLoaderListener listener) {
        super(2, continuation);
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RelatedItemsLoadCoroutine(result, continuation, listener);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RelatedItemsLoadCoroutine coroutine = (RelatedItemsLoadCoroutine) create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        MediaClipList clipList = (MediaClipList) result.element;
        ContentLoaderListener listener = this.listener;
        String message = "load success".concat("\n");
        Log.d("RelatedItemsHelper", message);
        if (clipList != null) {
            // only handed on when the clip list does not allow a data source
            if (!Assertions.areEqual(clipList.getAllowDatasource(), "true") && !Assertions.areEqual(clipList.getAllowDatasource_boolean(), Boolean.TRUE)) {
                listener.onVideoLoaded(clipList);
            }
        } else {
            // A null list is still handed to onVideoLoaded, as null.
            listener.onVideoLoaded(clipList);
        }
        return UnitValue.INSTANCE;
    }
}
