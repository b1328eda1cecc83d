/*
 * Drives the app under Robolectric through two forms: the story form, reached from a link on home,
 * and the contact form, reached through the contact page. Each test starts the app with
 * LocalStart, follows links with openLink, then fills inputs and sends them by clicking views. It
 * then reads what StubServer recorded through submissions and checks the sent values and
 * attachment filenames. StubServer runs for the whole class, so the tests read the last submission
 * or compare with a count taken before the test.
 */
package nl.beltevia.news.form

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.URL
import nl.beltevia.news.base.FragmentWrapperActivity
import nl.beltevia.news.form.contact.ContactFormStep1Fragment
import nl.beltevia.news.form.contact.ContactFormStep2Fragment
import nl.beltevia.news.home.HomeActivity
import nl.eenlimburg.app.R
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import upload.UploadedFileView

/** The story form and a fillable form, opened from their links on the pages, filled in and sent. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w360dp-h4000dp")
class FormFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startStub() = stubs.StubServer.start()
        @AfterClass @JvmStatic fun stopStub() = stubs.StubServer.stop()
    }

    /**
     * Reads the JSON array StubServer serves at forms/<formId>/submissions; callers take its last
     * element as the latest send or its length as a count.
     */
    private fun submissions(formId: String) = JSONArray(URL("${stubs.StubServer.BASE_URL}forms/$formId/submissions").readText())

    /** Taps the link with this text on the page's screen and opens the screen it starts. */
    private fun openLink(screen: Activity, text: String): FragmentActivity {
        // Takes each TextView whose text equals the string exactly and walks up its parents to the
        // first view with a click listener, then clicks the first such view found. firstNotNullOf
        // throws NoSuchElementException when no match has a clickable ancestor.
        LocalStart.views(screen.window.decorView).filter { it is TextView && it.text.toString() == text }
            .firstNotNullOf { generateSequence(it) { v -> v.parent as? View }.firstOrNull(View::hasOnClickListeners) }
            .performClick()
        // The click must have started FragmentWrapperActivity; the test fails here if nothing was
        // started or the intent names no component.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FragmentWrapperActivity::class.java.name, next.component!!.className)
        // The cast requires a FragmentActivity, whose supportFragmentManager the tests use to
        // reach the form's step fragments.
        return LocalStart.launch(next) as FragmentActivity
    }

    @Test
    fun theStoryFormFromALinkSendsTheStoryWithTwoAttachments() {
        val app = LocalStart.startApp()
        val form = openLink(LocalStart.launch(Intent(app, HomeActivity::class.java)), "Seen something? Send us your story")
        // single() requires the wrapper to hold exactly one fragment; the step fragments live in
        // that fragment's child manager.
        val steps = form.supportFragmentManager.fragments.single().childFragmentManager
        val step1 = steps.fragments.filterIsInstance<ContactFormStep1Fragment>().single().requireView()
        assertEquals(View.GONE, step1.findViewById<View>(R.id.error_view).visibility)

        // Going on without a story is refused.
        step1.findViewById<View>(R.id.submit_button).performClick()
        // An empty message must leave an error on message_input; the !! fails the test if the
        // error stays null.
        assertTrue(step1.findViewById<TextInputLayout>(R.id.message_input).error!!.isNotEmpty())

        step1.findViewById<TextInputLayout>(R.id.message_input).editText!!.setText("A tree fell on the cycle path.")
        // Each pass writes a small cache file, clicks upload, and answers the picker intent that
        // click started with RESULT_OK and the file's URI. The attachments are added in the order
        // tree.jpg, then path.jpg.
        for (name in listOf("tree.jpg", "path.jpg")) {
            val file = File(app.cacheDir, name).apply { writeText("picture of $name") }
            step1.findViewById<View>(R.id.upload_button).performClick()
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(file)))
        }
        step1.findViewById<View>(R.id.submit_button).performClick()
        // idle() runs before the step 2 lookup so that work queued by the click has run; single()
        // throws if step 2 is not there yet.
        LocalStart.idle()
        val step2 = steps.fragments.filterIsInstance<ContactFormStep2Fragment>().single().requireView()
        step2.findViewById<CheckBox>(R.id.agree_checkbox).performClick()
        step2.findViewById<View>(R.id.submit_button).performClick()
        LocalStart.idle()

        // Only the last element is checked, so sends from earlier tests in the same StubServer run
        // do not matter.
        val sent = submissions("submit-story").let { it.getJSONObject(it.length() - 1) }
        assertEquals("A tree fell on the cycle path.", sent.getJSONObject("values").getString("story"))
        val files = sent.getJSONArray("attachments")
        // Filenames must come back in the order the files were picked.
        assertEquals(listOf("tree.jpg", "path.jpg"), (0 until files.length()).map { files.getJSONObject(it).getString("filename") })
        // The form activity must be finishing after a successful send.
        assertTrue(form.isFinishing)
    }

    /** Opens the contact page from home and its form link. */
    private fun openTheContactForm(): FragmentActivity {
        val app = LocalStart.startApp()
        val home = LocalStart.launch(Intent(app, HomeActivity::class.java))
        // The tap starts the contact page; that intent is launched so openLink can find the
        // "Contact form" link on it.
        LocalStart.tap(home.window.decorView, "Contact the newsroom")
        return openLink(LocalStart.launch(shadowOf(home).nextStartedActivity), "Contact form")
    }

    /** Opens the contact form and fills every field but the name. */
    private fun openAndFillTheContactForm(): FragmentActivity {
        val form = openTheContactForm()
        val all = LocalStart.views(form.findViewById(R.id.form_holder))
        val inputs = all.filterIsInstance<EditText>()
        // The indices follow the order of the EditTexts in form_holder: 0 is left empty for the
        // name, 1 is the email and 2 the message.
        inputs[1].setText("reader@example.org")
        inputs[2].setText("The bridge has been closed since Monday.")
        // The later assertion expects the subject "Correction" from position 2.
        all.filterIsInstance<Spinner>().single().setSelection(2, false)
        // Clicks the first CompoundButton whose text matches each choice; Traffic and Weather are
        // later sent as topics and Yes as the reply.
        for (choice in listOf("Traffic", "Weather", "Yes")) all.first { it is CompoundButton && it.text == choice }.performClick()
        all.filterIsInstance<CheckBox>().last().performClick()   // the privacy statement
        LocalStart.idle()
        return form
    }

    @Test
    fun aFormLinkOpensTheFillableFormWhichSendsItsFields() {
        val form = openAndFillTheContactForm()
        // The name is filled only here, so openAndFillTheContactForm leaves one required field
        // empty.
        LocalStart.views(form.findViewById(R.id.form_holder)).filterIsInstance<EditText>()[0].setText("Anna de Vries")
        // A photo is picked, taken off with its ✕ and another picked: the file row names each one.
        val row = LocalStart.views(form.findViewById(R.id.form_holder)).filterIsInstance<UploadedFileView>().single()
        // Clicks upload_button, answers the started picker with a new cache file, then checks that
        // the row's only TextView shows that file's name.
        fun pick(name: String) {
            form.findViewById<View>(R.id.upload_button).performClick()
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(File(form.cacheDir, name).apply { writeText("picture of $name") })))
            assertEquals(name, LocalStart.views(row).filterIsInstance<TextView>().single().text.toString())
        }
        pick("bridge.jpg")
        // The row's single ImageButton takes bridge.jpg off, so only detour.jpg is sent.
        LocalStart.views(row).filterIsInstance<ImageButton>().single().performClick()
        pick("detour.jpg")
        form.findViewById<View>(R.id.send_button).performClick()
        LocalStart.idle()

        val sent = submissions("contact").let { it.getJSONObject(it.length() - 1) }
        val files = sent.getJSONArray("attachments")
        assertEquals(listOf("detour.jpg"), (0 until files.length()).map { files.getJSONObject(it).getString("filename") })
        val values = sent.getJSONObject("values")
        assertEquals("Anna de Vries", values.getString("name"))
        assertEquals("reader@example.org", values.getString("email"))
        assertEquals("Correction", values.getString("subject"))
        assertEquals("The bridge has been closed since Monday.", values.getString("message"))
        // Checkbox choices are sent as a JSON array under the key "topics[]".
        assertEquals("""["Traffic","Weather"]""", values.getJSONArray("topics[]").toString())
        assertEquals("Yes", values.getString("reply"))
        assertTrue(form.isFinishing)
    }

    @Test
    fun emptyRequiredFieldsAreRefusedAndEachSaysSo() {
        // The count is taken first, so the last check shows that no new send happened, whatever
        // earlier tests sent.
        val before = submissions("contact").length()
        val form = openTheContactForm()
        // The Dutch labels follow from the nl qualifier in @Config.
        assertEquals("Terug", form.findViewById<TextView>(R.id.cancel_button).text.toString())
        assertEquals("Versturen", form.findViewById<TextView>(R.id.send_button).text.toString())
        form.findViewById<View>(R.id.send_button).performClick()
        LocalStart.idle()
        // name, email, subject, message, topics and privacy
        val errors = LocalStart.views(form.findViewById(R.id.form_holder)).filter { it.id == R.id.error && it.visibility == View.VISIBLE }
        // Exactly six error views must be visible, each with the field-required text, one for each
        // required field named above.
        assertEquals(List(6) { form.getString(R.string.Errors_Form_ValidationErrors_FieldRequired_COPY) }, errors.map { (it as TextView).text.toString() })
        assertEquals(before, submissions("contact").length())
        assertFalse(form.isFinishing)
    }
}
