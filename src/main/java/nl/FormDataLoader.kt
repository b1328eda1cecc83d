package nl

import com.google.android.gms.internal.measurement.o0_2
import app.api.FormApi
import nl.beltevia.news.form.fillable.FillableFormViewModel
import sl.ApiCall

class FormDataLoader(
    private val model: FillableFormViewModel,
    private val formId: String,
) {
    suspend fun load() {
        // Any exception from the fetch, the cast to ApiCall or unwrapping is reported through
        // formState instead of propagating.
        try {
            val formApi: FormApi = model.formApi
            val siteId = model.appConfig.siteId
            val response = formApi.fetchForm(formId, siteId)
            val apiCall = response as ApiCall
            FillableFormViewModel.unwrapFormData(model, apiCall)
        } catch (e: Exception) {
            model.formState.k(o0_2.f("Failed to load form data", e))
        }
    }
}
