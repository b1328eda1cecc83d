package app.actions

import app.news.handlers.CommonComponentBuilder
import app.news.handlers.PageComponentBuilder
import navigation.navigate
import navigation.navigateToTitle
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.models.FormLink
import nl.beltevia.news.models.HrefTitle

/**
 * A page builder's click action per kind; first and second are cast per kind when the click runs:
 * 27 opens an episode list preview's action link (PageComponentBuilder, HrefTitle),
 * 28 opens an episode (EpgEpisode, PageComponentBuilder),
 * 29 opens a form link's form (FormLink, CommonComponentBuilder).
 */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> {
                val builder = first as PageComponentBuilder
                val link = second as HrefTitle
                navigateToTitle(link, builder.context, builder.controller.pageLanguage)
            }
            28 -> {
                val episode = first as EpgEpisode
                val builder = second as PageComponentBuilder
                navigate(episode.links, builder.context, builder.controller.pageLanguage, episode.title ?: episode.name)
            }
            29 -> {
                val formLink = first as FormLink
                val builder = second as CommonComponentBuilder
                navigate(formLink.links, builder.context, builder.controller.pageLanguage, formLink.title)
            }
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
    }
}
