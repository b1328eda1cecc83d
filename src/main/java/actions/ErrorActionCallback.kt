package actions

import androidx.fragment.app.Fragment
import nl.beltevia.news.home.HomeActivity

/**
 * The action of a screen's error view, one case per kind. Kind 1 (the TV and radio overview):
 * inside the home screen it leads to the latest news (the first tab), elsewhere it goes back.
 */
class ErrorActionCallback(
    private val isHome: Boolean,
    private val fragment: Fragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity
        if (isHome && activity is HomeActivity) {
            activity.selectFirstTab(0)
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
