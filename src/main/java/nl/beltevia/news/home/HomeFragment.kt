package nl.beltevia.news.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.home.state.TrackingViewModel
import nl.beltevia.news.databinding.FragmentHomeBinding
import nl.beltevia.news.home.frontpage.FrontPageFragment

/**
 * The news tab: the home page's sections, shown by the front page inside this screen, under the
 * special-tabs app bar the front page collapses while it is shown.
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
        // After a recreation the child fragment manager brings the front page back itself.
        if (childFragmentManager.findFragmentByTag(FRONT_PAGE_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(view.id, FrontPageFragment(), FRONT_PAGE_TAG)
                .commit()
        }
    }

    companion object {
        const val FLAGS = 0
        private const val FRONT_PAGE_TAG = "front_page"
    }
}
