package nl.beltevia.news.base

/** The state of a load: still loading, loaded with its data, or failed with its error. */
sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Success<out T>(@JvmField val data: T) : Result<T>()

    data class Failure(@JvmField val error: Throwable) : Result<Nothing>()
}
