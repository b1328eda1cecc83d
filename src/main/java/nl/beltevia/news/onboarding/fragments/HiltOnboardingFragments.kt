package nl.beltevia.news.onboarding.fragments

import androidx.viewbinding.ViewBinding
import onboardingui.OnboardingFragmentGlue

/** Hilt base of the consent page. */
abstract class Hilt_OnboardingConsentFragment<B : ViewBinding> : OnboardingFragmentGlue<B>()

/** Hilt base of the interests page. */
abstract class Hilt_OnboardingInterestsFragment<B : ViewBinding> : OnboardingFragmentGlue<B>()

/** Hilt base of the notifications page. */
abstract class Hilt_OnboardingNotificationsFragment<B : ViewBinding> : OnboardingFragmentGlue<B>()

/** Hilt base of the language page. */
abstract class Hilt_OnboardingLanguageFragment<B : ViewBinding> : OnboardingFragmentGlue<B>()
