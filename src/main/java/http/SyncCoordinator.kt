package http

/**
 * The session hooks one AppServices shares with all its services: the current session state, the
 * user's profile, and the check whether the session needs a refresh.
 */
class SyncCoordinator(
    @JvmField val currentState: suspend () -> Any?,
    @JvmField val fetchProfile: suspend () -> Any?,
    @JvmField val checkRefresh: suspend () -> Unit,
)
