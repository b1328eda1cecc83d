/*
 * Only resume and pause do anything, and only for kind 3; the target must then be an
 * AnalyticsTracker, or the cast throws a ClassCastException.
 */
package com.google.android.gms.internal.measurement

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.AnalyticsTracker
import com.adjust.sdk.Adjust

/** Activity lifecycle callbacks; kind 3: the AnalyticsTracker follows whether the app is on screen and tells Adjust of resume and pause. */
class ActivityLifecycleDispatcher(private val target: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            3 -> {
                val tracker = target as AnalyticsTracker
                tracker.isVisible = true
                // isVisible is set even when Adjust is off; only the Adjust call depends on
                // adjustEnabled.
                if (tracker.adjustEnabled) Adjust.onResume()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            3 -> {
                val tracker = target as AnalyticsTracker
                // All activities share the flag, so it holds whichever resume or pause came last,
                // not a per-activity state.
                tracker.isVisible = false
                if (tracker.adjustEnabled) Adjust.onPause()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
