/*
 * Shows the notifications page as a vertical RecyclerView driven by a NotificationAdapter that
 * holds the shared view model. The list starts with a single header item. After that,
 * updateWithoutHeader receives each emission of selectedTopics in recommended mode, or of topics
 * otherwise. selectedTopics is the important-topics list that OnboardingActivity posts in
 * onCreate.
 */
package nl.beltevia.news.onboarding.fragments

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.FragmentOnboardingNotificationsBinding
import nl.beltevia.news.models.Topic
import nl.beltevia.news.onboarding.OnboardingViewModel
import onboardingui.TopicItem

class OnboardingNotificationsFragment :
        Hilt_OnboardingNotificationsFragment<FragmentOnboardingNotificationsBinding>() {
    private val viewModel: OnboardingViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val metrics = resources.displayMetrics
        // Screen height in dp, compared with 700 as on the other onboarding pages.
        val density = metrics.heightPixels / metrics.density
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // If screen height is large enough, we will increase top margin's height
        if (density > 700.0f && !isTablet) {
            binding.notificationsContainer.let { view ->
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    resources.getDimensionPixelOffset(R.dimen.onboarding_top_margin_large)
                view.layoutParams = layoutParams
            }
        }

        // The adapter gets the view model itself, so selection changes in the rows can go straight
        // to the shared state.
        val adapter = NotificationAdapter(viewModel)
        binding.notificationsContainer.adapter = adapter
        binding.notificationsContainer.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The header has its own id and a blank name. It is submitted before the observer is
        // registered, so the header list is set first.
        val header = listOf(TopicItem(Topic("header_topic", ""), false, true, false))
        adapter.submitList(header)
        val topics = if (viewModel.isRecommendedTopicsEnabled()) viewModel.selectedTopics else viewModel.topics
        // Bound to viewLifecycleOwner, so the observer is removed with this view and a fresh
        // adapter is attached when the view is recreated.
        topics.observe(viewLifecycleOwner, adapter::updateWithoutHeader)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            // Recorded on each change to visible, not only the first one.
            viewModel.trackIndexView("onboarding_notifications")
        }
    }
}
