/*
 * Wraps an ActivityResultLauncher so callers can launch and suspend for the result, delegating
 * contract, launch and unregister to the wrapped launcher and receiving results through the shared
 * ResultSink.
 */
package io

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import coroutines.CoroutineAwaits
import results.ResultSink
import app.dispatch.LaunchRequest

class SuspendingActivityLauncher internal constructor(
    val launcher: ActivityResultLauncher<Any?>,
    private val resultSink: ResultSink<Any?>,
) : ActivityResultLauncher<Any?>() {
    override val contract: ActivityResultContract<Any?, *>
        get() = launcher.contract

    override fun launch(
        input: Any?,
        options: ActivityOptionsCompat?,
    ) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    // Launches the intent, suspends until a result is delivered and then clears the stored result.
    suspend fun launchAndAwaitResult(
        input: Intent,
        options: ActivityOptionsCompat?,
    ): Any? {
        launch(input, options)
        val result = CoroutineAwaits.await(LaunchRequest(resultSink))
        // Resetting the sink after reading keeps this result from being handed to a later launch.
        resultSink.deliver(null)
        return result
    }
}
