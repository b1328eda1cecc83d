package app.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/** Hands each constraints state of spec on to downstream (kind 0, the only kind in use). */
class h_2(private val kind: Int, private val downstream: ConstraintsListener, private val spec: WorkSpec) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.onConstraintsChanged(spec, value as ConstraintsState)
    }
}
