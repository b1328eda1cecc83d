/*
 * Shows the interests page, where the user picks topics as tags. It observes either the
 * recommended topics or the plain topic list, chosen by the same switch the activity uses, and
 * passes each emission to CallbackAdapter with kind 13. bindTopicTag fills one tag from a
 * TopicItem. On click it reports the flipped selection to the view model and rebinds the tag with
 * it. The page enlarges its top margin on tall phones and records the onboarding_topics view
 * whenever it becomes visible.
 */
package nl.beltevia.news.onboarding.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.callbacks.CallbackAdapter
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.FragmentOnboardingInterestsBinding
import nl.beltevia.news.databinding.UiItemInterestTagBinding
import nl.beltevia.news.onboarding.OnboardingViewModel
import onboardingui.TopicItem

class OnboardingInterestsFragment : Hilt_OnboardingInterestsFragment<FragmentOnboardingInterestsBinding>() {
    val viewModel: OnboardingViewModel by activityViewModels()

    private val selectedTopics = mutableSetOf<String>()

    /** The ids of the selectable topics the tags were last built for (CallbackAdapter kind 13). */
    val shownTopicIds = mutableSetOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingInterestsBinding.inflate(inflater, container, false)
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
            binding.container.let { view ->
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    resources.getDimensionPixelOffset(R.dimen.onboarding_top_margin_large)
                view.layoutParams = layoutParams
            }
        }

        // Must pick the same source as completeOnboarding in the activity, which checks the same
        // switch.
        val recommendedTopics =
            if (viewModel.isRecommendedTopicsEnabled()) viewModel.recommendedTopics else viewModel.topics
        recommendedTopics.observe(viewLifecycleOwner, Observer { topics ->
            CallbackAdapter(this, 13)(topics)
        })
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            viewModel.trackIndexView("onboarding_topics")
        }
    }

    fun UiItemInterestTagBinding.bindTopicTag(topic: TopicItem) {
        // CHANGING animates the tag's own size change when the check icon appears or disappears.
        // Turning off parent-hierarchy animation keeps neighbouring views from animating along
        // with it.
        container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        container.layoutTransition.setAnimateParentHierarchy(false)
        title.text = topic.topic.name
        selectedIcon.isVisible = false
        selectedIcon.isVisible = topic.selected
        // The background and the icon both follow the selected flag, so a tag always shows one
        // consistent state.
        container.setBackgroundResource(
            if (topic.selected) R.drawable.ui_accent_border_r8 else R.drawable.ui_accent_a10_border_r8
        )
        container.setOnClickListener {
            // The tag shows the new choice itself: the tags are rebuilt only when the topics change.
            viewModel.setInterestSelected(topic, !topic.selected)
            // The new listener captures this copy, so a second click sends the opposite value
            // again: false, then true, then false.
            bindTopicTag(topic.copy(selected = !topic.selected))
        }
    }
}
