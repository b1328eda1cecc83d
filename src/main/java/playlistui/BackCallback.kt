package playlistui

import androidx.fragment.app.Fragment

/** The error view's action: kind 1 goes back from the fragment's screen. */
class BackCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
