/*
 * Builds one flow from every controller in source.a that accepts the given work spec, then
 * collects it into an h_2 made from downstream and spec. Each accepted controller becomes a
 * callbackFlow via o3.c_2, the flows go to g_2 as an array, and the result is wrapped in vj.g_2
 * unless it already fits.
 */
package app.constraints

import app.dispatch.r_2
import androidx.work.impl.model.WorkSpec as p_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import tracking.ConstraintSource as d_2

class SpecFilterCollector(
    private val source: d_2,
    private val spec: p_2,
    private val downstream: ConstraintsListener,
) {
    suspend fun collect() {
        val controllers = source.a
        // With no matching controller, an empty array reaches g_2.
        val list = controllers.filter { it.b(spec) }
        val flows = ArrayList<Flow<Any?>>(list.size)
        for (controller in list) {
            val producer = o3.c_2(controller, null)
            flows.add(callbackFlow(producer))
        }
        val flowArray = flows.toList().toTypedArray()
        val combined = g_2(flowArray, 0)
        var flow: Flow<Any?> = combined
        // Wrap the combined flow unless it is already wrapped with the same key selector and comparison
        if (flow !is StateFlow<*>) {
            val keySelector = sg.e_2.g0
            val areEquivalent = r_2.h
            val distinct = flow as? vj.g_2
            if (distinct == null || distinct.b !== keySelector || distinct.c !== areEquivalent) {
                flow = vj.g_2(combined)
            }
        }
        val collector = h_2(0, downstream, spec)
        flow.collect(collector)
    }
}
