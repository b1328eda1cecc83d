/*
 * Shows the onboarding consent page. Each consentState value is passed to CallbackAdapter with
 * kind 12, and the button asks the shared view model to show the consent choices. On tall phone
 * screens the container gets a larger top margin, and each time the page becomes visible it
 * records the onboarding_consent view.
 */
package nl.beltevia.news.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.callbacks.CallbackAdapter
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.FragmentOnboardingConsentBinding
import nl.beltevia.news.onboarding.OnboardingViewModel

class OnboardingConsentFragment : Hilt_OnboardingConsentFragment<FragmentOnboardingConsentBinding>() {
    /**
     * Scoped to the activity, so this is the same instance OnboardingActivity and the other pages
     * use.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.consentState.observe(viewLifecycleOwner, Observer {
            // A new CallbackAdapter is created for every emission.
            CallbackAdapter(this, 12)(it)
        })
        binding.consentButton.setOnClickListener { viewModel.showConsentChoices() }

        val metrics = resources.displayMetrics
        // Despite its name, this is the screen height in dp: 2400px at density 3.0 gives 800dp,
        // which passes the 700 threshold.
        val density = metrics.heightPixels / metrics.density
        val isTablet = resources.getBoolean(R.bool.isTablet)

        // If screen height is large enough, we will increase top margin's height
        if (density > 700.0f && !isTablet) {
            binding.container.let { view ->
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    resources.getDimensionPixelOffset(R.dimen.onboarding_top_margin_large)
                // Reassigning layoutParams requests a new layout so the larger margin takes
                // effect.
                view.layoutParams = layoutParams
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            // Tracked on every change to visible, so returning to this page records the view
            // again.
            viewModel.trackIndexView("onboarding_consent")
        }
    }
}
