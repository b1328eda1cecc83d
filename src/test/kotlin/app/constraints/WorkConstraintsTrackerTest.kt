/*
 * Feeds network states into a NetworkStateTracker and checks what WorkConstraintsTracker.track
 * reports for a work spec that needs a connected network. Reports arrive through the callback,
 * which keeps only those for this spec, and the test reads the latest after each change.
 * Dispatchers.Unconfined runs collection on the calling thread. Idling the main looper lets each
 * state change reach the callback before the assertion.
 */
package app.constraints

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState as WorkNetworkState
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.ConstraintSource
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkConstraintsTrackerTest {
    @Test
    fun reportsNetworkConstraintMetAndNotMetAsTheNetworkChanges() {
        val context = RuntimeEnvironment.getApplication()
        val networkTracker = NetworkStateTracker(context, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()))
        val spec = WorkSpec("spec-1", "app.SyncWorker")
        // Only a network requirement is set, so NetworkConnectedController is the one controller
        // that matters.
        spec.constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val states = mutableListOf<ConstraintsState>()
        val job = WorkConstraintsTracker.track(
            ConstraintSource(listOf(NetworkConnectedController(networkTracker))),
            spec,
            Dispatchers.Unconfined,
        ) { workSpec, state -> if (workSpec === spec) states.add(state) }

        // Connected, validated, not metered and not roaming: the CONNECTED requirement is met.
        networkTracker.state = WorkNetworkState(true, true, false, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConstraintsMet.INSTANCE, states.last())

        // All flags false: the network is disconnected.
        networkTracker.state = WorkNetworkState(false, false, false, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Compared with equals, so the ConstraintsNotMet value must carry exactly 7.
        assertEquals(ConstraintsNotMet(7), states.last())
        // Cancelling the returned job ends the collection so it does not outlive the test.
        job.cancel()
    }
}
