/*
 * Appends an episode list's models in order: its title header, then one link per season, then one
 * preview per current episode. Tapping a season runs EpisodeListUpdate of kind 1 with that season.
 * Tapping an episode navigates by its links, labelled with its title or, when that is null, its
 * name.
 */
package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import navigation.navigate
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.EpisodeList
import nl.beltevia.news.views.epoxy.models.EpisodeListPreviewItemModel_
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_

/**
 * Builds episode lists: the shown season's title, a link per season, whose choice reloads the list
 * in place (EpisodeListUpdate), and the season's episodes.
 */
class UpdateHolder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(episodeList: EpisodeList, parentInfo: ParentInfo) {
        val id = episodeList.id
        parentInfo.addTitleHeader(id, episodeList.title, controller)
        // Season and episode ids differ in form, so for list "x", season 0 gets "x_season_0" and
        // episode 0 gets "x-0", and the two never clash.
        episodeList.seasons.forEachIndexed { index, season ->
            parentInfo.modelCollector.add(
                LinkTextItemModel_().id("${id}_season_$index").title(season.title)
                    .clickAction { EpisodeListUpdate(this, episodeList, 1).invoke(season) }
            )
        }
        // The controller's page language goes both to the preview and to the navigation on tap.
        episodeList.items.forEachIndexed { index, episode ->
            parentInfo.modelCollector.add(
                EpisodeListPreviewItemModel_().id("$id-$index").epgEpisode(episode)
                    .pageLanguage(controller.pageLanguage)
                    .clickAction { navigate(episode.links, context, controller.pageLanguage, episode.title ?: episode.name) }
            )
        }
    }
}
