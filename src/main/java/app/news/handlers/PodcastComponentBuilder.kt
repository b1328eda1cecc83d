/*
 * Builds the podcast header and the episode list into the parent's model collector. The header
 * always adds its title, plus a description text when there is one. The list returns false and
 * adds nothing when it has no episodes. Otherwise it adds its title and one item per episode. A
 * tap plays the episode only when the view model is an ActivityViewModelBase and the episode has
 * an id.
 */
package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.PodcastEpisodeList
import nl.beltevia.news.models.PodcastHeader
import nl.beltevia.news.views.epoxy.models.TextModel_
import nl.beltevia.news.views.epoxy.models.VerticalEpisodeListItemModel_
import sm.ActivityViewModelBase

/** Builds the podcast header (its title and description) and episode list (a tap plays the episode). */
class PodcastComponentBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(header: PodcastHeader, parentInfo: ParentInfo) {
        parentInfo.addTitleHeader(header.id, header.title, controller)
        // A header without a description shows only its title.
        val description = header.description ?: return
        parentInfo.modelCollector.add(
            TextModel_().id(header.id + "_description").text(description).isEmbedded(parentInfo.isEmbeddedIn(controller))
        )
    }

    /** A list without episodes is not shown. */
    fun build(list: PodcastEpisodeList, parentInfo: ParentInfo): Boolean {
        if (list.episodes.isEmpty()) return false
        parentInfo.addTitleHeader(list.id, list.title, controller)
        // Item ids are the list id, a dash and the episode id. An episode with a null id still
        // shows, but tapping it does nothing.
        for (episode in list.episodes) {
            parentInfo.modelCollector.add(
                VerticalEpisodeListItemModel_().id(list.id + "-" + episode.id).episode(episode)
                    .pageLanguage(controller.pageLanguage)
                    .clickAction { episode.id?.let { (viewModel as? ActivityViewModelBase)?.play(it) } }
            )
        }
        return true
    }
}
