package vj

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/** kotlinx's callbackFlow under its shortened name; hands on to the real one. */
class c_2(block: suspend ProducerScope<Any?>.() -> Unit) : Flow<Any?> {
    private val flow = callbackFlow(block)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
