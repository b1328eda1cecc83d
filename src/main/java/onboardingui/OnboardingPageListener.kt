package onboardingui

import androidx.viewpager2.widget.ViewPager2
import nl.beltevia.news.databinding.ActivityOnboardingBinding
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.eenlimburg.app.R

/**
 * Follows the onboarding pager: the "Next" text fades while a page moves, and on the last page the
 * button finishes the flow instead of moving on (the pages hear themselves when they come into
 * view: the pager resumes only the page shown). The bottom sheet heights are those the pages are laid out in: its
 * initial height and at most 82 % of the screen.
 */
class OnboardingPageListener(
    private val activity: OnboardingActivity,
    private val adapter: OnboardingPagerAdapter,
    val bottomSheetInitialHeight: Int,
    val maxBottomSheetHeight: Double,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        OnboardingActivity.updateNextTextAlpha(activity, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        val binding = activity.binding as ActivityOnboardingBinding
        if (adapter.isLastPage(position)) {
            binding.actionNextText.setText(R.string.Onboarding_Finish_COPY)
            binding.actionNext.setOnClickListener { activity.completeOnboarding() }
        } else {
            binding.actionNextText.setText(R.string.Onboarding_Next_COPY)
            binding.actionNext.setOnClickListener {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        }
    }
}
