package nl.beltevia.news.page

import androidx.viewbinding.ViewBinding
import nl.beltevia.news.base.BaseFragment
import app.home.state.TrackingViewModel

/**
 * A screen whose page has sections: opening a section puts that section's page over this screen
 * (see the section click of ClickDispatcher), which tracks the section through this screen's view
 * model.
 */
abstract class PageWithSectionsFragment<B : ViewBinding> : BaseFragment<B>() {
    abstract fun getTrackingViewModel(): TrackingViewModel

    /** The binding while the view exists; fails when there is no view. */
    fun requireBinding(): ViewBinding =
        binding ?: throw IllegalStateException("Fragment $this has no view binding now.")
}
