package onboardingui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.beltevia.news.onboarding.fragments.OnboardingConsentFragment
import nl.beltevia.news.onboarding.fragments.OnboardingInterestsFragment
import nl.beltevia.news.onboarding.fragments.OnboardingLanguageFragment
import nl.beltevia.news.onboarding.fragments.OnboardingNotificationsFragment

/**
 * The pages of the onboarding flow, in order. A first run shows the language page (only when the
 * app offers languages: the splash has then stored the first as the default), the consent page,
 * the interests page (only when there are topics to choose from) and the notifications page. The upgrade flow asks the interests and notifications
 * again; the notification upgrade flow only the notifications.
 */
class OnboardingPagerAdapter(
    activity: FragmentActivity,
    isUpgradeFlow: Boolean,
    isNotificationUpgradeFlow: Boolean,
    isLanguageSelected: Boolean,
    hasTopics: Boolean,
) : FragmentStateAdapter(activity) {

    enum class Page { LANGUAGE, CONSENT, INTERESTS, NOTIFICATIONS }

    val pages: List<Page> = buildList {
        if (!isUpgradeFlow && !isNotificationUpgradeFlow) {
            if (isLanguageSelected) add(Page.LANGUAGE)
            add(Page.CONSENT)
        }
        if (!isNotificationUpgradeFlow && hasTopics) add(Page.INTERESTS)
        add(Page.NOTIFICATIONS)
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        Page.LANGUAGE -> OnboardingLanguageFragment()
        Page.CONSENT -> OnboardingConsentFragment()
        Page.INTERESTS -> OnboardingInterestsFragment()
        Page.NOTIFICATIONS -> OnboardingNotificationsFragment()
    }

    /** Whether position is the last page, whose button ends the flow. */
    fun isLastPage(position: Int): Boolean = position == pages.size - 1
}
