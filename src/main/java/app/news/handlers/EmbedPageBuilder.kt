package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.EmbedCode
import nl.beltevia.news.models.Facebook
import nl.beltevia.news.models.FacebookVideo
import nl.beltevia.news.models.Instagram
import nl.beltevia.news.models.Soundcloud
import nl.beltevia.news.models.TikTok
import nl.beltevia.news.models.Twitter
import nl.beltevia.news.models.Youtube
import nl.beltevia.news.models.Iframe
import nl.beltevia.news.models.Localfocus
import nl.beltevia.news.models.OutbrainComponent
import nl.beltevia.news.models.PageMetadata
import nl.beltevia.news.models.ThirdParty

/** Builds the web-content components: embed codes, iframes, third-party widgets, Localfocus, Outbrain. */
class EmbedPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(component: EmbedCode, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(component: Iframe, parentInfo: ParentInfo) {
    }

    fun build(component: ThirdParty, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(component: Localfocus, parentInfo: ParentInfo) {
    }

    fun build(component: OutbrainComponent, parentInfo: ParentInfo, pageMetadata: PageMetadata?): Boolean {
        return false
    }

    fun buildYoutube(component: Youtube, parentInfo: ParentInfo) {
    }

    fun buildFacebook(component: Facebook, parentInfo: ParentInfo) {
    }

    fun buildFacebookVideo(component: FacebookVideo, parentInfo: ParentInfo) {
    }

    fun buildInstagram(component: Instagram, parentInfo: ParentInfo) {
    }

    fun buildSoundcloud(component: Soundcloud, parentInfo: ParentInfo) {
    }

    fun buildTikTok(component: TikTok, parentInfo: ParentInfo) {
    }

    fun buildTwitter(component: Twitter, parentInfo: ParentInfo) {
    }
}
