/*
 * Reads form definitions and sends form submissions. The two fetch methods send GET requests. The
 * two post methods send POST requests whose body is a ListBody built from a list of fields. Every
 * method returns an ApiCall that pairs the content with a ResponseParser for its model, and both
 * posts use UnitValue. Any formId is put into the path by plain text replacement before the
 * Request is built.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import forms.FormSubmissionFields
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import nl.beltevia.news.models.Form
import nl.beltevia.news.models.SubmitStoryForm

public class FormApi(baseUrl: String, `client`: Transport, logLevel: Int) : BaseApi(baseUrl,
        `client`, logLevel) {
  public suspend fun fetchForm(formId: String?, accept: String?): ApiCall<Form> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>().apply  {
      if (accept != null) put("Accept", accept)
    }
    // The placeholder is replaced with formId.toString(), so "42" gives "/forms/42" and a null
    // formId gives "/forms/null"; this method inserts the id as is, with no encoding.
    val request = Request(method = HttpMethod.GET, path = "/forms/{formId}".replace("{formId}",
            formId.toString()), headers = headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<Form>().javaType, Form::class,
            typeOf<Form>())
    val parser = ResponseParser<Form>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun fetchSubmitStoryForm(accept: String?): ApiCall<SubmitStoryForm> {
    val options = Options
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>().apply  {
      if (accept != null) put("Accept", accept)
    }
    val request = Request(method = HttpMethod.GET, path = "/forms/submit-story", headers =
            headerValues, query = queryValues)
    val content = call(request, options)
    val typeInfo = TypeInfo(typeOf<SubmitStoryForm>().javaType,
            SubmitStoryForm::class, typeOf<SubmitStoryForm>())
    val parser = ResponseParser<SubmitStoryForm>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun postSubmitStory(
    accept: String?,
    field0: String?,
    field1: String?,
    field2: String?,
    field3: String?,
    field4: String?,
    attachment0: FilePart?,
    attachment1: FilePart?,
    attachment2: FilePart?,
  ): ApiCall<UnitValue> {
    // The eight arguments are packed by position into a SubmitStoryItem and turned into a list for
    // the ListBody below; null fields and attachments are passed on as given.
    val bodyContent = SubmitStoryItem(field0, field1, field2, field3, field4, attachment0,
            attachment1, attachment2).toArrayList()
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>().apply  {
      if (accept != null) put("Accept", accept)
    }
    val request = Request(method = HttpMethod.POST, path = "/forms/submit-story", headers =
            headerValues, query = queryValues)
    // Unlike the GET methods, this call passes no Options value and supplies the body by name.
    val content = call(request, body = ListBody(bodyContent))
    val typeInfo = TypeInfo(typeOf<UnitValue>().javaType, UnitValue::class,
            typeOf<UnitValue>())
    val parser = ResponseParser<UnitValue>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }

  public suspend fun postFormSubmission(
    formId: String?,
    accept: String?,
    body: LinkedHashMap<String, Any?>,
  ): ApiCall<UnitValue> {
    // The caller's map is wrapped as FormSubmissionFields before conversion; as a LinkedHashMap,
    // it keeps the caller's key insertion order up to this point.
    val bodyContent = FormSubmissionFields(body).toArrayList()
    val queryValues = mutableMapOf<String, List<Any?>>()
    val headerValues = mutableMapOf<String, String>().apply  {
      if (accept != null) put("Accept", accept)
    }
    val request = Request(method = HttpMethod.POST, path = "/forms/{formId}/submit".replace("{formId}",
            formId.toString()), headers = headerValues, query = queryValues)
    // The form id only shapes the path; the submitted values travel solely in the ListBody.
    val content = call(request, body = ListBody(bodyContent))
    val typeInfo = TypeInfo(typeOf<UnitValue>().javaType, UnitValue::class,
            typeOf<UnitValue>())
    val parser = ResponseParser<UnitValue>(typeInfo)
    val response = ApiCall(content, parser)
    return response
  }
}
