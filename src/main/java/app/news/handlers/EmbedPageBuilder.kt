package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import consent.ConsentCategory
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.EmbedCode
import nl.beltevia.news.models.Facebook
import nl.beltevia.news.models.FacebookVideo
import nl.beltevia.news.models.Iframe
import nl.beltevia.news.models.Instagram
import nl.beltevia.news.models.Localfocus
import nl.beltevia.news.models.OutbrainComponent
import nl.beltevia.news.models.Maps
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_
import android.content.Intent
import android.net.Uri
import nl.beltevia.news.models.PageMetadata
import nl.beltevia.news.models.Soundcloud
import nl.beltevia.news.models.ThirdParty
import nl.beltevia.news.models.TikTok
import nl.beltevia.news.models.Twitter
import nl.beltevia.news.models.Youtube
import nl.beltevia.news.views.epoxy.models.WebContentModel_
import nl.eenlimburg.app.R

/**
 * Builds the web-content components (embed codes, frames, third-party widgets, Localfocus) and the
 * social-network embeds as web views once the cookie wall's social media category is accepted;
 * without that consent EmbeddedContentBuilder puts a placeholder that offers consent and a link to
 * the content on its platform.
 */
class EmbedPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    private val embeddedContentBuilder = EmbeddedContentBuilder(controller, context, viewModel)

    /** False (nothing added) for a code that is empty. */
    fun build(component: EmbedCode, parentInfo: ParentInfo): Boolean {
        if (component.html.isNullOrBlank()) {
            return false
        }
        if (!hasEmbedConsent()) {
            EmbeddedContentBuilder.buildWithWatchCopy(embeddedContentBuilder, component, null, R.string.Embed_Platform_Other_COPY, parentInfo)
            return true
        }
        parentInfo.modelCollector.add(WebContentModel_().id(component.id).html(component.html))
        return true
    }

    fun build(component: Iframe, parentInfo: ParentInfo) {
        val url = component.url ?: return
        embed(component, url, R.string.Embed_Platform_Other_COPY, parentInfo)
    }

    fun build(component: ThirdParty, parentInfo: ParentInfo): Boolean {
        val url = component.url ?: return false
        embed(component, url, R.string.Embed_Platform_Other_COPY, parentInfo)
        return true
    }

    fun build(component: Localfocus, parentInfo: ParentInfo) {
        val url = component.url ?: return
        val title = component.title
        parentInfo.addTitleHeader(component.id, title, controller)
        parentInfo.modelCollector.add(WebContentModel_().id(component.id).url(url))
    }

    /**
     * The Outbrain widget's host and SDK can't be had, so the component shows what the page holds:
     * its title and which widget it is.
     */
    fun build(component: OutbrainComponent, parentInfo: ParentInfo, pageMetadata: PageMetadata?): Boolean {
        parentInfo.addTitleHeader(component.id, component.title, controller)
        return parentInfo.addText(component.id, context.getString(R.string.Outbrain_Widget, component.widgetId, component.widgetIndex), controller)
    }

    /** The map's host can't be had; a link opens the place in the device's map app instead. */
    fun build(component: Maps, parentInfo: ParentInfo) {
        val uri = "geo:${component.latitude},${component.longitude}" + (component.zoomLevel?.let { "?z=$it" } ?: "")
        parentInfo.modelCollector.add(LinkTextItemModel_().id(component.id).title(context.getString(R.string.Maps_Open)).clickAction {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        })
    }

    fun buildYoutube(component: Youtube, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_Youtube_COPY, parentInfo)

    fun buildFacebook(component: Facebook, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_Facebook_COPY, parentInfo)

    fun buildFacebookVideo(component: FacebookVideo, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_Facebook_COPY, parentInfo)

    fun buildInstagram(component: Instagram, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_Instagram_COPY, parentInfo)

    fun buildSoundcloud(component: Soundcloud, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_Soundcloud_COPY, parentInfo)

    fun buildTikTok(component: TikTok, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_TikTok_COPY, parentInfo)

    fun buildTwitter(component: Twitter, parentInfo: ParentInfo) =
        embed(component, component.url, R.string.Embed_Platform_Twitter_COPY, parentInfo)

    private fun embed(component: Component, url: String?, platformName: Int, parentInfo: ParentInfo) {
        if (url != null && hasEmbedConsent()) {
            parentInfo.modelCollector.add(WebContentModel_().id(component.id).url(url))
            return
        }
        EmbeddedContentBuilder.buildWithWatchCopy(embeddedContentBuilder, component, url, platformName, parentInfo)
    }

    /** Embedded content comes from other platforms, which the cookie wall's social media category covers. */
    private fun hasEmbedConsent(): Boolean = ConsentCategory.SOCIAL_MEDIA in viewModel.cookieWallRepository.state.accepted
}
