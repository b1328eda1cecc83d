package actions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nl.beltevia.news.form.contact.ContactFormStep2Fragment
import nl.eenlimburg.app.R

/**
 * The screens' toolbar and button clicks, one case per kind: 12 sends the contact form's story
 * (thanks and close on success); the others (11 the contact form, 25 the playlist) are the
 * toolbar's back arrow.
 */
class ImpressionAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            12 -> sendStory(target as ContactFormStep2Fragment)
            else -> (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun sendStory(fragment: ContactFormStep2Fragment) {
        val model = fragment.getViewModel()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (model.submit()) {
                val activity = fragment.activity ?: return@launch
                Toast.makeText(activity, R.string.ContactForm_SubmitSuccess_COPY, Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }
}
