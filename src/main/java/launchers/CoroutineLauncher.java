package launchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch (and the read-only view of a LiveData) under its shortened name; hands on to the real one. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** mask bit 1 leaves out context, bit 2 leaves out start (their defaults apply). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** The same LiveData, seen read-only by those who only observe it. */
    public static LiveData asEventFlow(MutableLiveData data) {
        return data;
    }

    /** A read-only view of the LiveData for the screen that observes its events. */
    public static concurrency.NavigationFlow toFlow(LiveData data) {
        return new concurrency.NavigationFlow(data);
    }
}
