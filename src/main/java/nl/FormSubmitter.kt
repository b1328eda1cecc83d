/*
 * Coroutine body that posts the form's values for the current draft and reports the outcome to
 * submitState. Success maps to SubmitSuccess, while both an unsuccessful response and a thrown
 * exception map to SubmitError, whose flag is true only for HTTP 413. isSubmitting is set back to
 * false afterwards.
 */
package nl

import app.api.FormApi
import ll.SubmitError
import ll.SubmitSuccess
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.form.fillable.FillableFormViewModel
import timber.log.Timber
import app.api.ApiCall
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FormSubmitter(
    private val model: FillableFormViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val formApi: FormApi = model.formApi
            val draftId = model.draftId
            val siteId = (model as BaseViewModel).languageRepository.contentAcceptHeader
            // Map plus keeps the fieldValues entry on a shared key: if both hold "tags", the
            // fieldValues value is sent. The keys from pendingUploads come first in order.
            val map = LinkedHashMap(model.pendingUploads + model.fieldValues)
            val response = formApi.postFormSubmission(draftId, siteId, map)
            val apiCall = response as ApiCall<*>
            if (apiCall.isSuccessful) {
                model.submitState.postValue(SubmitSuccess)
            }
            else {
                // SubmitError carries true only when the status code is 413 (payload too large), otherwise
                // false.
                val statusFlag = if (apiCall.statusCode == HttpStatusCode.PayloadTooLarge.value) 1 else 0
                val alwaysTrue = true
                model.submitState.postValue(SubmitError(if (statusFlag == 0) false else alwaysTrue))
            }
        } catch (e: Exception) {
            Timber.w(e, "Failed to submit story")
            // Only a ResponseException carries the HTTP response whose status is checked below.
            val responseException = e as? ResponseException
            var status: HttpStatusCode? = null
            if (responseException != null) {
                val response = responseException.response
                if (response != null) {
                    status = response.status
                }
            }
            // An exception that is not a ResponseException, or has no response, gives false.
            val matchesStatus = status == HttpStatusCode.PayloadTooLarge
            model.submitState.postValue(SubmitError(matchesStatus))
        }
        // Reached after the try block and after the catch, so the flag clears for every outcome
        // caught as an Exception.
        model.isSubmitting.postValue(false)
    }
}
