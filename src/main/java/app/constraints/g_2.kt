package app.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The constraint state flows of one work spec combined (kind 0, the only kind in use): the first
 * state that is not met, or ConstraintsMet when every one is.
 */
class g_2(private val flows: Array<Flow<Any?>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(*flows) { states -> states.firstOrNull { it != ConstraintsMet.INSTANCE } ?: ConstraintsMet.INSTANCE }
            .collect(collector)
    }
}
