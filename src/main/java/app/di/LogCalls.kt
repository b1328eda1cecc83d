package app.di

import app.common.LogLevel

/** LogUtil.log with Kotlin's named and default arguments (no tag by default); hands on to LogUtil. */
object LogCalls {
    fun log(logLevel: LogLevel, tag: String? = null, message: String) = LogUtil.log(logLevel, tag, message)
}
