package app.home.state

/** What the programme guide shows: nothing yet, loading, a failure, or the loaded schedule. */
sealed class Results<out T> {
    object Idle : Results<Nothing>()
    object Loading : Results<Nothing>()
    object Error : Results<Nothing>()

    data class Loaded<out T>(val data: T) : Results<T>()
}
