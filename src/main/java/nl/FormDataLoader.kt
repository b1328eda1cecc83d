/*
 * Coroutine body that fetches one form by formId and passes the resulting ApiCall to the view
 * model's unwrapFormData. Any failure is posted to formResult as a wrapped error instead.
 */
package nl

import com.google.android.gms.internal.measurement.o0_2
import app.api.FormApi
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.form.fillable.FillableFormViewModel
import app.api.ApiCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FormDataLoader(
    private val model: FillableFormViewModel,
    private val formId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the fetch, the cast to ApiCall or unwrapping is reported through
        // formResult instead of propagating.
        try {
            val formApi: FormApi = model.formApi
            // The content accept header of the language repository is sent as the site id, so the
            // form is fetched for the current language.
            val siteId = (model as BaseViewModel).languageRepository.contentAcceptHeader
            val response = formApi.fetchForm(formId, siteId)
            val apiCall = response as ApiCall<*>
            model.unwrapFormData(apiCall)
        } catch (e: Exception) {
            model.formResult.postValue(o0_2.f("Failed to load form data", e))
        }
    }
}
