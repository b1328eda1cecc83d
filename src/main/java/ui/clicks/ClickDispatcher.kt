/*
 * Routes a view click to one of eleven numbered behaviours or a default, chosen at construction by
 * kind, and casts target and payload to whatever types that behaviour needs. Kinds 0 and 2 read an
 * Int index from the clicked view's tag to pick a video source or a playback speed. Kind 1
 * resolves a deeplink and loads a related item. Kinds 3, 5, 8 and 10 hand payload to a callback or
 * view model, and 4, 6, 7 and 9 drive activity, fragment or navigation changes. Every other kind
 * goes to the date picker, and a kind paired with the wrong argument types fails with
 * ClassCastException at click time.
 */
package ui.clicks

import android.graphics.Color
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.jzvd.JzvdStd

import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog
import com.bluebillywig.bbnativeshared.model.MediaClip
import com.bluebillywig.bbnativeshared.model.Project

import app.events.PlayerEventBus
import d4.RelatedItemsAdapter

import fn.DatePickerAdapter

import app.events.types.EmbedEventType as PlayerCommand

import app.home.state.StoryOrFeedbackType

import com.bluebillywig.bbnativeshared.model.ContentItem

import kotlin.jvm.internal.Ref

import nl.eenlimburg.app.R
import navigation.FragmentWrapperIntentFactory
import nl.beltevia.news.databinding.FragmentOnboardingLanguageBinding
import nl.beltevia.news.home.HomeViewModel
import nl.beltevia.news.models.AlternateLanguages
import nl.beltevia.news.models.ArticleAuthor
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Section
import nl.beltevia.news.models.SpotlightHeaderItem
import nl.beltevia.news.news.NewsArticleActivity
import nl.beltevia.news.onboarding.fragments.OnboardingLanguageFragment
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.page.PageWithSectionsFragment
import nl.beltevia.news.tv_radio.epg.EpgFragment

import rl.SpotlightHeaderViewHolder

import wl.LanguageAdapter

import ck.SimpleDate

/**
 * Click listener that runs one of several handlers, chosen by [kind], on [target] and [payload].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val player = target as JzvdStd
                val group = payload as LinearLayout
                // Each child of group must carry its own position as an Int tag, because that tag
                // becomes the new URL index and is later compared with the child positions in the
                // loop below.
                val index = view.tag as Int
                // The current play position is stored in seekToInAdvance before the source index
                // changes, and onStatePreparingChangeUrl is only called once the new index is
                // already in place.
                player.seekToInAdvance = player.currentPositionWhenPlaying
                player.jzDataSource.currentUrlIndex = index
                player.onStatePreparingChangeUrl()
                val textview = player.clarity
                val source = player.jzDataSource
                // The clarity label shows the key of the newly selected source, read back through
                // the updated currentUrlIndex.
                textview.text = source.getKeyFromDataSource(source.currentUrlIndex).toString()
                var i = 0
                while (i < group.childCount) {
                    // Only the child whose position equals the new index gets #fff85959. For
                    // example, with three entries and index 1, child 1 is recoloured and children
                    // 0 and 2 become #ffffff.
                    if (i == player.jzDataSource.currentUrlIndex) {
                        val textView2 = group.getChildAt(i) as TextView
                        textView2.setTextColor(Color.parseColor("#fff85959"))
                    } else {
                        val textView3 = group.getChildAt(i) as TextView
                        textView3.setTextColor(Color.parseColor("#ffffff"))
                    }
                    i++
                }
                val popupWindow = player.clarityPopWindow
                // The clarity popup is dismissed only when one exists.
                if (popupWindow != null) {
                    popupWindow.dismiss()
                }
                return
            }
            1 -> {
                val adapter = target as RelatedItemsAdapter
                val item = payload as ContentItem
                Log.d(
                    "RelatedItemsAdapter",
                    "_handleItemClick\n"
                )
                var mediaClipDeeplink: String?
                var deeplink: String?
                if (item is MediaClip) {
                    mediaClipDeeplink = item.gendeeplink
                    deeplink = item.deeplink
                } else if (item is Project) {
                    deeplink = item.deeplink
                    mediaClipDeeplink = null
                } else {
                    deeplink = null
                    mediaClipDeeplink = null
                }
                // Fall back to the generated deeplink when there is no regular one
                if (deeplink.isNullOrEmpty()) {
                    deeplink = mediaClipDeeplink
                }
                // Example: a MediaClip with deeplink "" and gendeeplink "x" emits requestOpenUrl
                // with url "x" when openDeeplinks is true. Nothing is emitted when the emitter is
                // null or both links are null or empty.
                if (adapter.openDeeplinks && !deeplink.isNullOrEmpty()) {
                    val eventEmitter = adapter.eventEmitter
                    if (eventEmitter != null) {
                        (eventEmitter as PlayerEventBus).emit(PlayerCommand.requestOpenUrl, mapOf("url" to deeplink))
                    }
                }
                // The item is loaded into the player whether or not a URL event was emitted.
                val eventListener = adapter.player
                if (eventListener != null) {
                    eventListener.load(item, "RelatedItem", true, null)
                }
                return
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val speeds = target as Ref.ObjectRef<Array<String?>>
                val dialog = payload as SettingsBottomSheetDialog
                val index = view.tag as Int
                // An index at or past the end of the array leaves the rate unchanged, but the
                // dialog is still dismissed below.
                if (index < speeds.element.size) {
                    val speed = speeds.element[index]
                    // Null or empty entries are skipped, and "normal" maps to rate 1.0. Any other
                    // entry is parsed with toFloat, so "1.5" gives 1.5f, while a non-numeric label
                    // throws NumberFormatException.
                    if (speed != null && speed != "") {
                        if (speed == "normal") {
                            val playerView2 = dialog.T0
                            if (playerView2 != null) {
                                playerView2.setPlaybackRate(1.0f)
                            }
                        } else {
                            val playerView3 = dialog.T0
                            if (playerView3 != null) {
                                playerView3.setPlaybackRate(speed.toFloat())
                            }
                        }
                    }
                }
                // Dismissal runs after every tap, including taps that changed nothing.
                val shownDialog = dialog.N0
                if (shownDialog != null) {
                    shownDialog.dismiss()
                }
                return
            }
            3 -> {
                val item = target as SpotlightHeaderItem?
                val viewHolder = payload as SpotlightHeaderViewHolder
                // A null item makes the tap do nothing.
                if (item != null) {
                    viewHolder.onItemClick.invoke(item)
                }
                return
            }
            4 -> {
                // The menu item is passed on to the activity's own options handler.
                val menuItem = payload as MenuItem?
                (target as NewsArticleActivity).onOptionsItemSelected(menuItem!!)
                return
            }
            5 -> {
                val adapter = target as LanguageAdapter
                val language = payload as AlternateLanguages
                adapter.onLanguageClick.invoke(language)
                return
            }
            6 -> {
                val fragment = target as OnboardingLanguageFragment
                val otherLanguage = payload as String
                // The chosen language is written to the setting, applied, and flagged as changed
                // before the activity is recreated. The container activation flags are then
                // updated on the current binding.
                val model = fragment.getOnboardingViewModel()
                model.languageSetting.set(otherLanguage)
                model.applyLanguage(otherLanguage)
                model.languageChanged = true
                fragment.requireActivity().recreate()
                (fragment.getBinding() as FragmentOnboardingLanguageBinding).defaultLanguageContainer.isActivated = false
                (fragment.getBinding() as FragmentOnboardingLanguageBinding).otherLanguageContainer.isActivated = true
                return
            }
            7 -> {
                val fragment = target as PageWithSectionsFragment<*>
                val section = payload as Section
                // An internal href wins. Otherwise an external href is wrapped in a new Href, and
                // with neither, only the index view is tracked and no navigation happens.
                val link = section.link
                var href: Href? = link.href
                val title = section.title
                if (href == null) {
                    val externalHref = link.externalHref
                    href = if (externalHref != null) Href(externalHref.href) else null
                    if (href == null) {
                        fragment.getTrackingViewModel().trackIndexView(title)
                        return
                    }
                }
                // The new PageFragment is added to R.id.content under the section title. The
                // current fragment is hidden rather than removed, and the back-stack entry named
                // by the title lets back navigation reverse both steps.
                val transaction = fragment.parentFragmentManager.beginTransaction()
                val pageFragment = PageFragment.createInstance(href, false)
                transaction.setTransition(4097)
                transaction.addToBackStack(title)
                if (!pageFragment.isAdded) {
                    transaction.add(R.id.content, pageFragment, title)
                }
                transaction.hide(fragment)
                transaction.show(pageFragment)
                transaction.commit()
                // The index view is tracked only after the transaction is committed.
                fragment.getTrackingViewModel().trackIndexView(title)
                return
            }
            8 -> {
                val fragment = target as EpgFragment
                val epgChannel = payload as EpgChannel
                val model = fragment.getViewModel()
                // The channel is set before loadCurrentChannel so that the load uses the tapped
                // channel.
                model.mutableChannel.value = epgChannel
                model.loadCurrentChannel()
                return
            }
            9 -> {
                val viewModel = target as HomeViewModel
                val container = payload as Fragment
                // The tap is tracked first, and the search screen is then started through an
                // intent from the container fragment.
                viewModel.trackNavigationTap("Zoeken", "menu_click", null)
                val context = view.context
                container.startActivity(FragmentWrapperIntentFactory.createIntent(context, StoryOrFeedbackType.Search, null))
                return
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as (ArticleAuthor) -> Unit
                val articleAuthor = payload as ArticleAuthor
                onClick.invoke(articleAuthor)
                return
            }
            else -> {
                // Every kind outside 0 to 10 lands here, so an unexpected kind is handled as a
                // date tap.
                DatePickerAdapter.onDateClick(target as DatePickerAdapter, payload as SimpleDate, view)
                return
            }
        }
    }
}
