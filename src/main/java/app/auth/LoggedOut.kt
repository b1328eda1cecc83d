package app.auth

/** The auth state once the session has ended. */
object LoggedOut
