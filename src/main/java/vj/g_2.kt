package vj

import app.dispatch.r_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * kotlinx's distinctUntilChanged flow under its shortened name; hands on to the real one. b is its
 * key selector, c its comparison (both the defaults).
 */
class g_2(upstream: Flow<Any?>) : Flow<Any?> {
    @JvmField val b: Function1<Any?, Any?> = sg.e_2.g0

    @JvmField val c: Function2<Any?, Any?, Boolean> = r_2.h

    private val flow = upstream.distinctUntilChanged()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
