/*
 * Starts a coroutine that collects a constraint source for one work spec and reports each state
 * change to a listener. The returned job controls that collection.
 */
package app.constraints;

import checks.Assertions;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import launchers.CoroutineLauncher;

import androidx.work.impl.model.WorkSpec;

import tracking.ConstraintSource;

import util.DimensionUtils;

import work.WorkLogger;

public abstract class WorkConstraintsTracker {

    public static final String TAG;

    static {
        // The tag is computed once, when the class loads, and is checked non-null before it is
        // stored.
        String tagWithPrefix = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
        Assertions.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    /**
     * Fails fast on a null source, dispatcher or listener. The work spec is passed through to the
     * collector without a check.
     */
    public static final CompletableJob track(ConstraintSource constraintSource, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintsListener constraintsListener) {
        Assertions.checkNotNullParameter(constraintSource, "<this>");
        Assertions.checkNotNullParameter(dispatcher, "dispatcher");
        Assertions.checkNotNullParameter(constraintsListener, "listener");
        // The job has no parent, so only the caller who holds the returned job decides when
        // tracking stops.
        CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        // The job is merged into the launch scope's context, so cancelling the returned job
        // cancels the collecting coroutine.
        CoroutineLauncher.launch(DimensionUtils.createScope(Assertions.combine(dispatcher, job)), null, 0, (scope, continuation) -> new SpecFilterCollector(constraintSource, workSpec, constraintsListener).collect((kotlin.coroutines.Continuation) continuation), 3);
        return job;
    }
}
