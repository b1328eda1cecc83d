package com.facebook

import android.content.Context

/** facebook-core's FacebookSdk under its shortened name; each member hands on to the real one. */
object s_2 {
    /** isFullyInitialized */
    fun f(): Boolean = FacebookSdk.isFullyInitialized()

    /** Setting it to true runs fullyInitialize. */
    var o: Boolean
        get() = FacebookSdk.isFullyInitialized()
        set(value) {
            if (value) FacebookSdk.fullyInitialize()
        }

    /** The application context the SDK was initialised with. */
    val g: Context get() = FacebookSdk.getApplicationContext()

    /** The Facebook app id. */
    val c: String get() = FacebookSdk.getApplicationId()
}
