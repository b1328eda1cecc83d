package app.util

/** Kotlin's no-argument function under the session manager's name. */
typealias Callback = () -> Unit
