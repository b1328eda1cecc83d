package nl.beltevia.news.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.home.state.TrackingViewModel
import nl.FormClickListener
import nl.beltevia.news.databinding.FragmentHomeBinding
import nl.beltevia.news.databinding.UiItemHomeToolbarBinding
import nl.beltevia.news.home.frontpage.FrontPageFragment
import nl.eenlimburg.app.R
import ui.clicks.ClickDispatcher
import ul.ContactLinkType

/**
 * The news tab: the home page's sections, shown by the front page inside this screen, under the
 * home toolbar and the special-tabs app bar the front page collapses while it is shown.
 */
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    val viewModel: HomeViewModel by viewModels()


    override fun getTrackingViewModel(): TrackingViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar sits above the front page, outside the app bar the front page collapses:
        // "Tip ons" opens the tip form, the icon search.
        val toolbar = UiItemHomeToolbarBinding.bind(view.findViewById(R.id.home_toolbar))
        toolbar.titleTipText.setOnClickListener(FormClickListener(this, ContactLinkType.tip, viewModel, toolbar, 1))
        toolbar.root.findViewById<View>(R.id.search_button).setOnClickListener(ClickDispatcher(9, viewModel, this))
        // After a recreation the child fragment manager brings the front page back itself.
        if (childFragmentManager.findFragmentByTag(FRONT_PAGE_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.home_content, FrontPageFragment(), FRONT_PAGE_TAG)
                .commit()
        }
    }

    companion object {
        const val FLAGS = 0
        private const val FRONT_PAGE_TAG = "front_page"
    }
}
