/*
 * Shows the onboarding language page and switches the app's language from it. The page shares the
 * activity-scoped OnboardingViewModel and marks one of its two containers as activated according
 * to the stored language. The two taps work differently: Dutch is handled here, while the other
 * language goes through ClickDispatcher.
 */
package nl.beltevia.news.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import nl.beltevia.news.databinding.FragmentOnboardingLanguageBinding
import nl.beltevia.news.onboarding.OnboardingViewModel
import ui.clicks.ClickDispatcher

/**
 * The onboarding page where the user picks the app's language: Dutch (the default) or the other
 * language. A choice is stored and applied at once, and the activity is rebuilt in it.
 */
class OnboardingLanguageFragment : Hilt_OnboardingLanguageFragment<FragmentOnboardingLanguageBinding>() {
    private val viewModel: OnboardingViewModel by activityViewModels()

    fun getOnboardingViewModel(): OnboardingViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an exact "nl" counts as the default, so any other stored value, even one that is
        // not "fy", activates the other container.
        val isDefault = viewModel.languageRepository.language == DEFAULT_LANGUAGE
        binding.defaultLanguageContainer.isActivated = isDefault
        binding.otherLanguageContainer.isActivated = !isDefault
        binding.otherLanguageContainer.setOnClickListener(ClickDispatcher(6, this, OTHER_LANGUAGE))
        // The order matters: the language is stored, applied as the app locale and flagged in
        // languageChanged, all before recreate(), so the rebuilt activity can see that a choice
        // was made. This also runs when Dutch is already selected.
        binding.defaultLanguageContainer.setOnClickListener {
            viewModel.languageSetting.set(DEFAULT_LANGUAGE)
            viewModel.applyLanguage(DEFAULT_LANGUAGE)
            viewModel.languageChanged = true
            requireActivity().recreate()
        }
    }

    private companion object {
        const val DEFAULT_LANGUAGE = "nl"
        const val OTHER_LANGUAGE = "fy"
    }
}
