/*
 * Fetches the form with id "contact" through FormApi from StubServer and checks which field model
 * classes it decodes into, in order, and a few properties of single fields. The companion starts
 * StubServer once for the whole class and builds one shared HttpClient in startStandIn. Each test
 * then hands that client to FormApi. stopStandIn stops the server after all tests have run.
 */
package nl.beltevia.news.form

import actions.ActionWrapper
import app.api.FormApi
import app.di.HttpClientSetup
import functions.ContentFunction
import httpclient.HttpClient
import httpclient.HttpClientBuilder
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.CheckboxesFormField
import nl.beltevia.news.models.DropdownFormField
import nl.beltevia.news.models.FileUploadFormField
import nl.beltevia.news.models.LabelFormField
import nl.beltevia.news.models.LinkCheckboxFormField
import nl.beltevia.news.models.MultipleChoiceFormField
import nl.beltevia.news.models.ParagraphFormField
import nl.beltevia.news.models.ShortAnswerFormField
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import ul.ShortAnswerValidationType

/** A fillable form's fields arrive as the models the form screen builds its inputs from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormFieldsTest {
    companion object {
        /**
         * Set once in startStandIn before any test runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var client: HttpClient

        @BeforeClass @JvmStatic
        fun startStandIn() {
            StubServer.start()
            val builder = HttpClientBuilder()
            // Wraps the builder's own config in an ActionWrapper together with HttpClientSetup;
            // the cast throws ClassCastException if that config is not a ContentFunction.
            builder.config = ActionWrapper(builder.config as ContentFunction, HttpClientSetup, 1)
            client = HttpClient(builder)
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = StubServer.stop()
    }

    @Test
    fun theContactFormsFieldsDecodeIntoTheirModels() = runBlocking<Unit> {
        val form = FormApi(StubServer.BASE_URL, client, 5).fetchForm("contact", null).execute()
        // Comparing lists of KClass checks both the number of fields and the exact class at each
        // index, so a field decoded into any other subclass fails here.
        assertEquals(
            listOf(LabelFormField::class, ShortAnswerFormField::class, ShortAnswerFormField::class, DropdownFormField::class,
                ParagraphFormField::class, CheckboxesFormField::class, MultipleChoiceFormField::class, FileUploadFormField::class, LinkCheckboxFormField::class),
            form.fields.map { it::class },
        )
        // The indices rely on the order asserted above: 2 is the second ShortAnswerFormField, 3
        // the DropdownFormField and 5 the CheckboxesFormField. Each `as` cast throws if that order
        // changes.
        assertEquals(ShortAnswerValidationType.email, (form.fields[2] as ShortAnswerFormField).validationType)
        assertEquals(listOf("News tip", "Correction", "Other"), (form.fields[3] as DropdownFormField).options)
        assertEquals("topics", (form.fields[5] as CheckboxesFormField).name)
    }
}
