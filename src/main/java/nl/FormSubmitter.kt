package nl

import app.api.FormApi
import ll.SubmitFailure
import ll.SubmitSuccess
import lh.x_2
import nl.beltevia.news.form.fillable.FillableFormViewModel
import pp.c_2
import sl.ApiCall
import zg.n0_2

class FormSubmitter(
    private val model: FillableFormViewModel,
) {
    suspend fun submit() {
        try {
            val formApi: FormApi = model.formApi
            val draftId = model.draftId
            val siteId = model.appConfig.siteId
            // On duplicate keys the value from fieldValues wins over pendingUploads.
            val map = model.pendingUploads + model.fieldValues
            val response = formApi.postFormSubmission(draftId, siteId, map)
            val apiCall = response as ApiCall
            if (apiCall.isSuccessful) {
                model.submitState.k(SubmitSuccess)
            }
            else {
                // SubmitFailure carries true only when the status code equals x_2.M.a, otherwise
                // false.
                val statusFlag = if (apiCall.statusCode == x_2.M.a) 1 else 0
                val alwaysTrue = true
                model.submitState.k(SubmitFailure(if (statusFlag == 0) false else alwaysTrue))
            }
        } catch (e: Exception) {
            c_2.a.b(e, "Failed to submit story")
            val responseException = e as? n0_2
            var status: x_2? = null
            if (responseException != null) {
                val response = responseException.a
                if (response != null) {
                    status = response.g()
                }
            }
            // An exception that is not n0_2, or has no response, gives false.
            val matchesStatus = status == x_2.M
            model.submitState.k(SubmitFailure(matchesStatus))
        }
        // Reached on success and both failure paths, since every exception is caught above.
        model.isSubmitting.k(false)
    }
}
