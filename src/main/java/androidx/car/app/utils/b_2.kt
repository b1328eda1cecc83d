/*
 * Runs one of many unrelated small tasks on a thread or handler, chosen by the integer kind and
 * fed by three untyped argument fields. The tasks include car-app callback dispatch, emoji font
 * loading, fragment view transitions, media analytics and ad events, task completion, an HTTP
 * error report, sticky-video and search-filter layout, and HTTP call callbacks. Three constructors
 * fill the fields. run() switches on kind, and nearly every branch casts first, second and third
 * back to the types it expects before acting. The fields never change after construction, so the
 * same instance runs the same work each time it runs.
 */
package androidx.car.app.utils

import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.h4_2
import androidx.car.app.IOnDoneCallback
import androidx.emoji2.text.n_2
import androidx.emoji2.text.t_2
import androidx.fragment.app.l_2
import androidx.fragment.app.r1_2
import androidx.lifecycle.o_2
import androidx.lifecycle.p_2
import be.v_2
import c7.k_2
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.measurement.o0_2
import com.google.common.collect.t0_2
import com.google.common.collect.y0_2
import d7.r_2
import d8.c0_2
import d8.h0_2
import d8.l0_2
import d8.m0_2
import f.d0_2
import fd.b0_2
import ga.y_2
import hd.l1_2
import i3.s_2
import j3.i0_2
import j3.q_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import nl.beltevia.news.base.sticky_video.BaseStickyVideoFragment
import nl.beltevia.news.models.PageHeader
import nl.beltevia.news.models.RadioDetailHeader
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.views.video.StickyVideoView
import so.m_2
import so.q0_2
import wi.u_2
import y6.b2_2
import y6.f0_2
import y6.i2_2
import y6.n1_2
import y6.r0_2
import y6.w1_2
import y8.i_2
import timber.log.Timber

/** A [Runnable] whose work is chosen by [kind]; the other fields hold that work's arguments. */
class b_2 : Runnable {
    /**
     * Picks the branch in run(): values 0 through 22 each have their own branch, and any other
     * value goes to the final else branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning of first, second and third depends on kind, so the object passed in for a kind
     * must match that branch's casts or run() throws ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(call: d_2?, lifecycle: p_2?, callName: String?) {
        // Sets kind 1 and stores lifecycle in first, call in second and callName in third, the
        // slots that branch 1 reads.
        kind = 1
        first = lifecycle
        second = call
        third = callName
    }

    /**
     * The arguments come in the order first, third, second, kind, which is not the order the
     * fields are declared, so callers must pass them in this order.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Sets kind 20 and stores url in third, pageId in first and tracker in second, the slots that
     * branch 20 reads.
     */
    constructor(url: String?, pageId: String?, tracker: em.b0_2?) {
        kind = 20
        third = url
        first = pageId
        second = tracker
    }

    /** Reports a finished work run to the processor's listeners. */
    private fun notifyExecuted() {
        // Used by kind 7: waits on the work future, then reports the result to the processor's
        // listeners while holding the processor's lock.
        val processor = first as q_2
        val future: Future<*> = third as ec.a_2<*>
        val workWrapper = second as i0_2
        // Defaults to true, so an interrupted or failed future tells listeners to reschedule. Only
        // a completed future can set it to false.
        var reschedule = true
        try {
            reschedule = future.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        // Holding processor.k runs the removal and the listener loop in turn with any other code
        // that locks the same object.
        synchronized(processor.k) {
            val workId: r3.j_2 = y_2.O(workWrapper.c)
            val workSpecId = workId.a
            // The identity check removes the entry only if the stored wrapper is this exact one,
            // so a different wrapper stored under the same id is left in place.
            if (processor.d(workSpecId) === workWrapper) {
                processor.b(workSpecId)
            }
            s_2.d().a(q_2.l, "${q_2::class.java.simpleName} $workSpecId executed; reschedule = $reschedule")
            // Every registered listener gets the same work id and reschedule flag.
            for (listener in processor.j as ArrayList<j3.d_2>) {
                listener.b(workId, reschedule)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 runs the call and sends its result to the callback, under a label made
                // from callName plus " onSuccess".
                val callback = first as IOnDoneCallback?
                val callName = third as String?
                val call = second as d_2
                try {
                    val result = call.a()
                    v9.a_2.r("$callName onSuccess", a_2(callback, result, callName, 0))
                } catch (e: RuntimeException) {
                    // A RuntimeException is reported to the callback and then rethrown wrapped, so
                    // it escapes run(). A q.e_2 is reported and then swallowed.
                    v9.a_2.S(callback, callName, e)
                    throw RuntimeException(e)
                } catch (e: q.e_2) {
                    v9.a_2.S(callback, callName, e)
                }
            }
            1 -> {
                val lifecycle = first as p_2?
                val call = second as d_2
                val callName = third as String?
                try {
                    // The call runs only when the lifecycle state compares at or above CREATED. A
                    // null lifecycle, or any earlier state, logs a warning and skips the call.
                    if (lifecycle != null &&
                        (lifecycle as androidx.lifecycle.y_2).d.compareTo(o_2.CREATED) >= 0
                    ) {
                        call.a()
                    } else {
                        Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching $call")
                    }
                } catch (e: q.e_2) {
                    // Only q.e_2 is caught here, so any other exception from the call escapes
                    // run().
                    Log.e("CarApp.Dispatch", "Serialization failure in $callName", e)
                }
            }
            2 -> {
                val loader = first as j.a_2
                val loaderCallback = third as l1_2
                val executor = second as ThreadPoolExecutor
                try {
                    // A null metadata loader throws, and the catch below handles that the same way
                    // as any other load failure.
                    val metadataLoader: androidx.emoji2.text.h_2 = i6.b_2.p(loader.b)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontLoader = metadataLoader.a as t_2
                    // The executor is set under fontLoader.d before the load starts, so the loader
                    // already has it when loading begins.
                    synchronized(fontLoader.d) {
                        fontLoader.f = executor
                    }
                    metadataLoader.a.a(n_2(loaderCallback, executor))
                } catch (e: Throwable) {
                    loaderCallback.k(e)
                    executor.shutdown()
                }
            }
            3 -> {
                val awaitingContainerChanges = first as MutableList<Any?>
                val operation = third as r1_2
                // Kind 3 acts only while the operation is still in the waiting list. Removing it
                // first means a second run of the same task does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.c.j0_2
                    a5.d_2.a(operation.a, view)
                }
            }
            4 -> {
                val epicenterRect = second as Rect
                // Kind 4 passes the view from third and the rect from second to l1_2.g.
                androidx.fragment.app.l1_2.g(third as View?, epicenterRect)
            }
            5 -> {
                val controller = first as l_2
                val view = third as View?
                val animationInfo: d0_2 = second as androidx.fragment.app.g_2
                // Kind 5 ends the view transition on the controller's container before calling b()
                // on the animation info.
                controller.a.endViewTransition(view)
                animationInfo.b()
            }
            // Always fails with a NullPointerException.
            6 -> throw NullPointerException()
            7 -> notifyExecuted()
            8 -> {
                val listener = first as n1_2
                val queue = third as t0_2<h0_2>
                val readingPeriod = second as h0_2?
                val periodIds = queue.D()
                val analyticsCollector = listener.c as z6.t_2
                val player: i2_2 = analyticsCollector.g!!
                val mediaPeriodQueueTracker: z6.s_2 = analyticsCollector.d
                mediaPeriodQueueTracker.b = y0_2.s(periodIds)
                // When the list is not empty, the first id goes to e and readingPeriod goes to f,
                // so readingPeriod must then be non-null.
                if (!periodIds.isEmpty()) {
                    mediaPeriodQueueTracker.e = periodIds.get(0)
                    mediaPeriodQueueTracker.f = readingPeriod!!
                }
                // d is computed only when it is still null, from the player and the tracker's b, e
                // and a fields. After that it is left as it is.
                if (mediaPeriodQueueTracker.d == null) {
                    mediaPeriodQueueTracker.d = z6.s_2.b(
                        player,
                        mediaPeriodQueueTracker.b,
                        mediaPeriodQueueTracker.e,
                        mediaPeriodQueueTracker.a,
                    )
                }
                // The tracker is then updated with the player's current X() value whether or not d
                // was just computed.
                mediaPeriodQueueTracker.d(player.X())
            }
            9 -> {
                val listener = first as r3.l_2
                val windowAndPeriod = third as Pair<*, *>
                val error = second as Exception?
                val analyticsCollector: z6.a_2 = (listener.c as w1_2).h
                // Kind 9 unpacks the pair: its first item is the window index as an Int, and its
                // second is the period id, which may be null.
                val windowIndex = windowAndPeriod.first as Int
                val mediaPeriodId = windowAndPeriod.second as h0_2?
                (analyticsCollector as z6.t_2).b(windowIndex, mediaPeriodId, error)
            }
            10 -> {
                val listener = first as go.g_2
                val format = third as r0_2?
                val evaluation = second as k_2?
                val player: y6.i0_2 = (listener.c as f0_2).a
                val analyticsCollector = player.r as z6.t_2
                val eventTime: z6.b_2 = analyticsCollector.j()
                analyticsCollector.m(eventTime, 1009, b2_2(eventTime, format, evaluation, 0))
            }
            11 -> {
                // Kind 11 passes the request's a and b together with the possibly null error.
                val request = first as r_2
                val listener = third as d7.s_2
                val error = second as Exception?
                listener.b(request.a, request.b, error)
            }
            12 -> {
                // Kind 12 passes the dispatcher's a and b together with the possibly null load
                // data.
                val dispatcher = first as l0_2
                val listener = third as m0_2
                val mediaLoadData = second as c0_2?
                listener.e(dispatcher.a, dispatcher.b, mediaLoadData)
            }
            13 -> {
                val callback = first as r3.e_2
                val mediaPeriodId: d8.f0_2 = third as h0_2
                val mediaSource = callback.c as e8.g_2
                val componentListener: e8.c_2 = mediaSource.n
                // Kind 13 takes the ad group index and the index within the group from fields b
                // and c of the period id. It acts only when adsLoader.l and adTagLoader.T are both
                // non-null, and it routes a RuntimeException to t under "handlePrepareError".
                val adGroupIndex = mediaPeriodId.b
                val adIndexInAdGroup = mediaPeriodId.c
                val adsLoader = componentListener as e7.g_2
                if (adsLoader.l != null) {
                    val adTagLoader = adsLoader.f.get(mediaSource) as e7.e_2
                    if (adTagLoader.T != null) {
                        try {
                            adTagLoader.n(adGroupIndex, adIndexInAdGroup)
                        } catch (e: RuntimeException) {
                            adTagLoader.t("handlePrepareError", e)
                        }
                    }
                }
            }
            14 -> {
                val listener = first as i_2
                val format = third as r0_2?
                val evaluation = second as k_2?
                val audioListener = listener.b as y8.a0
                val player: y6.i0_2 = (audioListener as f0_2).a
                val analyticsCollector = player.r as z6.t_2
                val eventTime: z6.b_2 = analyticsCollector.j()
                // Kind 14 matches kind 10 but logs event code 1017 and uses variant 1 of b2_2.
                analyticsCollector.m(eventTime, 1017, b2_2(eventTime, format, evaluation, 1))
            }
            15 -> {
                // Kind 15 runs the callable and chains its returned task onto completionSource
                // through b0_2 on the executor. An exception thrown by call() fails the completion
                // source directly.
                val callable = first as Callable<*>
                val executor = third as Executor?
                val completionSource = second as qa.j_2<Any?>
                try {
                    (callable.call() as qa.i_2<Any?>).e(executor, b0_2(1, completionSource))
                } catch (e: Exception) {
                    completionSource.a(e)
                }
            }
            16 -> {
                val service = first as be.h_2
                val intent = third as Intent?
                val completionSource = second as qa.j_2<Any?>
                // Because of the finally block, completionSource gets null even if service.b
                // throws, and the exception still escapes run().
                try {
                    service.b(intent)
                } finally {
                    completionSource.b(null)
                }
            }
            17 -> {
                val message = third as String?
                val reporter = second as v_2
                // Kind 17 builds query parameters type=error and error=message, then opens a GET
                // with a 30-second read timeout and a 60-second connect timeout. Any exception is
                // caught and ignored, so the report never throws out of run().
                val parameters = u_2.a0(vi.j_2("type", "error"), vi.j_2("error", message))
                try {
                    val url: URL = v5.a_2.d(zl.d_2.Q, parameters)
                    reporter.b as o0_2
                    val connection = url.openConnection() as HttpURLConnection
                    connection.readTimeout = 30000
                    connection.connectTimeout = 60000
                    connection.requestMethod = "GET"
                    o0_2.i(connection)
                } catch (e: Exception) {
                }
            }
            18 -> {
                val adLoader = first as jd.b_2
                val callback = third as hj.c_2
                val adSlot = second as rk.c_2
                try {
                    // Kind 18: if the request throws, the exception is converted by m5.l_2.u and
                    // passed to adLoader.q with the same callback.
                    l1_2.r(al.d_2(adLoader, adSlot, callback, null))
                } catch (e: Exception) {
                    adLoader.q(m5.l_2.u(e), callback)
                }
            }
            19 -> {
                val fragment = first as BaseStickyVideoFragment
                val header = third as PageHeader?
                val stickyVideoView: View = second as StickyVideoView
                // For example, a sticky view 540 px tall gives a top padding of 540, while a
                // RadioDetailHeader gives 0.
                val recyclerView: EpoxyRecyclerView = fragment.recyclerView()
                // Radio headers keep the list at the top; otherwise room is left for the sticky video.
                recyclerView.setPadding(0, if (header is RadioDetailHeader) 0 else stickyVideoView.height, 0, 0)
                // Scrolling to the top and clearing the container's translation lines the video
                // back up with the new padding.
                recyclerView.scrollToPosition(0)
                fragment.videoContainer().translationY = 0.0f
            }
            20 -> {
                val url = third as String?
                val pageId = first as String?
                val tracker = second as em.b0_2
                try {
                    (aj.f_2.G() as h4_2).p(url, pageId)
                    (aj.f_2.G() as h4_2).r(url, pageId)
                    if (tracker.g && tracker.b) {
                        tracker.e.post(em.t_2(tracker, 1))
                    }
                } catch (e: Exception) {
                    Timber.e(
                        e,
                        s5.c_2.i("Unable to track article in ContentInsights. URL: ", url, ", pageID: ", pageId),
                    )
                }
            }
            21 -> {
                val fragment: androidx.fragment.app.a0 = first as SearchFragment
                val filterOptions = third as List<*>
                val filterBar: View = second as HorizontalScrollView
                // Kind 21 acts only while fragment.j0_2 is non-null. Options fade the bar in over
                // 300 ms after a 350 ms delay, and no options fade it out over 150 ms with no
                // delay.
                if (fragment.j0_2 != null) {
                    if (!filterOptions.isEmpty()) {
                        com.bumptech.glide.c_2.p(filterBar)
                        filterBar.animate().alpha(1.0f).setDuration(300L).setStartDelay(350L).start()
                    } else {
                        com.bumptech.glide.c_2.i(filterBar)
                        filterBar.animate().alpha(0.0f).setDuration(150L).setStartDelay(0L).start()
                    }
                }
            }
            22 -> {
                val callbackRunner = first as so.g_2
                val callback = third as so.f_2
                val response = second as q0_2?
                val call = callbackRunner.c as m_2
                // If call.b.v() is true, the callback gets an IOException("Canceled") instead of
                // the response.
                if (call.b.v()) {
                    callback.a(call, IOException("Canceled"))
                } else {
                    callback.b(call, response)
                }
            }
            else -> {
                // Every kind outside 0 to 22 lands here and sends the possibly null error to
                // callback.a with the runner's call.
                val callbackRunner = first as so.g_2
                val callback = third as so.f_2
                val error = second as Throwable?
                callback.a(callbackRunner.c as m_2, error)
            }
        }
    }
}
