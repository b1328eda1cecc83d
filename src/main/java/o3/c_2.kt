package o3

import androidx.work.Constraints
import androidx.work.impl.constraints.controllers.ConstraintController
import app.constraints.ConstraintsMet
import app.constraints.ConstraintsNotMet
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import androidx.work.impl.constraints.ConstraintsState as WorkConstraintsState

/**
 * WorkManager's ConstraintController track block under its shortened name; hands on to the real
 * controller's track and sends each state on as the app's own ConstraintsState.
 */
class c_2(
    private val controller: ConstraintController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        controller.track(Constraints.NONE).collect { state ->
            scope.send(
                if (state is WorkConstraintsState.ConstraintsNotMet) ConstraintsNotMet(state.reason) else ConstraintsMet.INSTANCE,
            )
        }
    }
}
