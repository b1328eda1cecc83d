package app.home.state

/** What a screen shows of the content it loads: loading, the loaded content, or a failure. */
sealed class UIState<out T>

/** The content is being loaded. */
object LoadingState : UIState<Nothing>()

/** The content has loaded. */
data class PageLoadedState<out T>(@JvmField val data: T) : UIState<T>()

/** Loading failed: a message for the log and the cause. */
data class ErrorState(@JvmField val message: String?, @JvmField val cause: Throwable) : UIState<Nothing>()
