package com.facebook

/**
 * facebook-core's UserSettingsManager under its shortened name: d is its auto-log-app-events
 * setting (a the value, b when it was set); i's members hand the value on to the real one (through FacebookSdk).
 */
class o0_2 private constructor() {
    class Setting {
        @JvmField var a: Boolean = false
        @JvmField var b: Long = 0
    }

    /** Whether the settings are initialised: the SDK's own state. */
    object Initialized {
        fun get(): Boolean = FacebookSdk.isInitialized()
    }

    /** writeSettingToCache */
    fun k(setting: Setting) = FacebookSdk.setAutoLogAppEventsEnabled(setting.a)

    /** initializeIfNotInitialized, which takes up the setting just made */
    fun e() = FacebookSdk.setAutoLogAppEventsEnabled(d.a)

    companion object {
        @JvmField val a = Initialized
        @JvmField val d = Setting()
        @JvmField val i = o0_2()
    }
}
