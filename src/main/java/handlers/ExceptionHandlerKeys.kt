package handlers

import kotlinx.coroutines.CoroutineExceptionHandler

/** The context key of kotlinx.coroutines' CoroutineExceptionHandler under its shortened name. */
object ExceptionHandlerKeys {
    @JvmField
    val KEY: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key
}
