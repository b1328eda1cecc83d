package helpers

import android.os.Bundle
import nl.beltevia.news.page.PageFragment

/**
 * Creates the page screens the tabs show and numbers them: each page screen gets the next number
 * as its "screen_number" argument. The next number is kept in the activity's saved state, so
 * screens created after a recreation never repeat the number of a restored one.
 */
object ScreenHelper {
    private const val KEY_NEXT_SCREEN = "screen_helper_next_screen"
    const val ARG_SCREEN_NUMBER = "screen_number"

    private var nextScreen = 0

    /** The page at this path under "/page/" ("latest"). */
    @JvmStatic
    fun createPageFragment(path: String): PageFragment {
        val fragment = PageFragment.newInstance(path)
        fragment.requireArguments().putInt(ARG_SCREEN_NUMBER, nextScreen++)
        return fragment
    }

    @JvmStatic
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            nextScreen = maxOf(nextScreen, savedInstanceState.getInt(KEY_NEXT_SCREEN, 0))
        }
    }

    @JvmStatic
    fun saveState(outState: Bundle) {
        outState.putInt(KEY_NEXT_SCREEN, nextScreen)
    }
}
