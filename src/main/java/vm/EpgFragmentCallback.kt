/*
 * Reacts to EPG screen events for EpgFragment, with selector fixing which event is handled: a
 * chosen channel, a page load state, or a load failure. A loaded page rebuilds the channel tab
 * strip, and each tab is tagged with its EpgChannel and clicks through ClickDispatcher kind 8,
 * which updates the view model's channel. After that, the schedule and the first channel are set
 * on the view model and loaded. Missing EPG data and load errors both switch stateAnimator to
 * child index 2.
 */
package vm

import android.view.LayoutInflater
import android.view.View
import app.home.state.PageLoadedState
import app.home.state.UIState
import nl.beltevia.news.databinding.FragmentEpgBinding
import nl.beltevia.news.databinding.ListComponentEpgChannelBinding
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgList
import nl.beltevia.news.models.Page
import nl.beltevia.news.tv_radio.epg.EpgFragment
import app.util.NewsUtils
import logging.Logger
import ui.clicks.ClickDispatcher

/**
 * Callback of [EpgFragment]; [selector] picks between channel selection,
 * page load results and load errors.
 */
class EpgFragmentCallback(
    val selector: Int,
    val fragment: EpgFragment,
) : (Any?) -> Unit {

    /**
     * The selector fixes the type of value. With 0 it must be an EpgChannel, with 1 a UIState, and
     * otherwise a Throwable. Any other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val channel = value as EpgChannel
                val channelTabs = EpgFragment.bindingOf(fragment).channelTabs
                // Tabs are matched by channel id through their EpgChannel tag, which is set when
                // the strip is built. The selected tab is made unclickable so tapping it again
                // does nothing, and every other tab becomes clickable again.
                for (i in 0 until channelTabs.childCount) {
                    val item = channelTabs.getChildAt(i)
                    item.isSelected = (item.tag as EpgChannel).id == channel.id
                    item.isClickable = !item.isSelected
                }
                return
            }
            1 -> {
                val state = value as UIState<*>
                // States other than PageLoadedState are ignored here.
                if (state is PageLoadedState<*>) {
                    val page = state.data as Page
                    // Only the first EpgList component is used, and any later ones are ignored.
                    val epgList = page.components.firstOrNull { it is EpgList } as EpgList?
                    if (epgList == null) {
                        Logger.instance.warn("No 'EpgList' component found in list of components: ${page.components}")
                        (fragment.getBinding() as FragmentEpgBinding).stateAnimator.displayedChild = 2
                    } else {
                        val channels = epgList.channels
                        val firstChannel = channels?.firstOrNull()

                        // A null or empty channel list is handled the same way as a missing
                        // EpgList.
                        if (channels == null || firstChannel == null) {
                            Logger.instance.warn("EpgList component has no channels!")
                            (fragment.getBinding() as FragmentEpgBinding).stateAnimator.displayedChild = 2
                        } else {
                            // With two or more channels the strip is cleared and rebuilt, so
                            // repeated loads do not duplicate tabs.
                            if (channels.size > 1) {
                                (fragment.getBinding() as FragmentEpgBinding).channelTabs.removeAllViews()
                                for (channel in channels) {
                                    val binding =
                                        ListComponentEpgChannelBinding.inflate(
                                            LayoutInflater.from(fragment.requireContext()),
                                            (fragment.getBinding() as FragmentEpgBinding).channelTabs,
                                            false
                                        )
                                    binding.channelTitle.text = channel.title
                                    val channelIcon = binding.channelIcon
                                    // The logo is loaded only when logoUrl is non-null; otherwise
                                    // the icon keeps its inflated state.
                                    channel.logoUrl?.let { NewsUtils.loadImage(channelIcon, it) }
                                    binding.root.setOnClickListener(
                                        ClickDispatcher(
                                            8,
                                            fragment,
                                            channel
                                        )
                                    )
                                    // This tag is what selector 0 compares by id when marking the
                                    // selected tab.
                                    binding.root.tag = channel
                                    val root = binding.root
                                    (fragment.getBinding() as FragmentEpgBinding).channelTabs.addView(root)
                                }
                                val scroller = (fragment.getBinding() as FragmentEpgBinding).channelScroller
                                scroller.visibility = View.VISIBLE
                            } else {
                                val scroller = (fragment.getBinding() as FragmentEpgBinding).channelScroller
                                // A single channel shows no tab strip.
                                scroller.visibility = View.GONE
                            }
                            // The schedule is set and loaded first, then the first channel is set
                            // and loaded again, so loadCurrentChannel runs twice on every
                            // successful page load.
                            val model = fragment.getViewModel()
                            val today = com.bumptech.glide.d_2.T()
                            model.mutableSchedule.value = today
                            model.loadCurrentChannel()
                            val channelModel = fragment.getViewModel()
                            channelModel.mutableChannel.value = firstChannel
                            channelModel.loadCurrentChannel()
                        }
                    }
                }
                return
            }
            else -> {
                value as Throwable
                val swipeRefreshLayout = EpgFragment.bindingOf(fragment).swipeRefreshLayout
                // The refresh indicator is stopped so that a failed pull-to-refresh does not keep
                // spinning.
                swipeRefreshLayout.isRefreshing = false
                (fragment.getBinding() as FragmentEpgBinding).stateAnimator.displayedChild = 2
                return
            }
        }
    }
}
