package nl.beltevia.news.home.frontpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.CallbackAdapter
import app.home.state.ErrorState
import app.home.state.LoadingState
import common.RecyclerScrollListener
import dagger.hilt.android.AndroidEntryPoint
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.databinding.FragmentFrontPageBinding
import nl.beltevia.news.databinding.FragmentHomeBinding
import nl.beltevia.news.home.HomeActivityViewModel
import nl.beltevia.news.home.HomeFragment
import nl.beltevia.news.home.HomeViewModel
import nl.eenlimburg.app.R
import recycler.attachController
import widgets.applyDefaultStyle

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class FrontPageFragment : Hilt_FrontPageFragment<FragmentFrontPageBinding>() {

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so this state is shared beyond this fragment.
     */
    private val activityViewModel: HomeActivityViewModel by viewModels(ownerProducer = { requireActivity() })

    private var scrollListener: RecyclerScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFrontPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is kept in a field only so it can be removed here.
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Always hidden on pause. On resume, isVisible decides, so a hidden fragment stays not
        // visible.
        homeViewModel.setScreenVisible(false)
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.setScreenVisible(isVisible)
        // At the first resume the view is not in its window yet, so isVisible is false there: the
        // screen is marked visible and the first display is tracked once the view is shown.
        if (!isVisible) view?.post {
            if (isResumed && isVisible) {
                homeViewModel.setScreenVisible(true)
                updateAppBarHeight()
                homeViewModel.trackPageView()
            }
        }
        // The first resume loads the page (loadPage keeps itself as the retry), once, whether or
        // not the screen counted as visible; later visibility changes reload it through
        // refreshCallback.
        if (homeViewModel.refreshCallback == null) homeViewModel.loadPage()
        // Must follow setScreenVisible, because updateAppBarHeight returns early unless the screen
        // is visible.
        updateAppBarHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val controller = BaseController(
            requireContext(),
            lifecycle,
            homeViewModel
        )
        binding.recyclerView.attachController(controller)

        val scrollListener = RecyclerScrollListener(homeViewModel)
        binding.recyclerView.addOnScrollListener(scrollListener)
        this.scrollListener = scrollListener

        binding.swipeRefreshLayout.applyDefaultStyle()
        binding.swipeRefreshLayout.setOnRefreshListener {
            homeViewModel.loadPage()
        }

        // Both sources feed the same controller, so the last emission decides what is shown.
        homeViewModel.stateFlow.observe(
            viewLifecycleOwner,
            {
                controller.setData(it)
            }
        )

        // The error view shows a failed load and its retry repeats it (CallbackAdapter 8 ends the
        // pull-to-refresh); a loaded page ends the pull-to-refresh too.
        binding.errorView.showAction(getString(R.string.Errors_Page_Retry_COPY)) { homeViewModel.refreshPage() }
        homeViewModel.stateFlow.observe(viewLifecycleOwner) {
            if (it is ErrorState) CallbackAdapter(this, 8).showError(it.cause)
            else if (it !is LoadingState) binding.swipeRefreshLayout.isRefreshing = false
            binding.errorView.visibility = if (it is ErrorState) View.VISIBLE else View.GONE
        }

        activityViewModel.playbackState.observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        observeViewModel(controller, homeViewModel)
    }

    // Collapses the parent's special-tabs app bar while this page is shown.
    private fun updateAppBarHeight() {
        val parent = parentFragment
        // Only applies when hosted in HomeFragment and currently visible.
        if (parent !is HomeFragment || !homeViewModel.isScreenVisible) {
            return
        }
        val appBar =
            ((parent.binding as FragmentHomeBinding).appBarLayoutSpecialTabs.appBar)
        val lParams = appBar.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // A height of 0 collapses the app bar.
        lParams.height = 0
        appBar.layoutParams = lParams
    }

    override fun scrollToTop() {
        // Collapse the app bar before scrolling so the top item is not hidden under it.
        updateAppBarHeight()
        binding.recyclerView.smoothScrollToPosition(0)
    }

    companion object {
        const val TOP_POSITION = 0
    }
}
