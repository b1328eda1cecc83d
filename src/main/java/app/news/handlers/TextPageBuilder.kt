package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ImageWithText
import nl.beltevia.news.models.LiveblogDateDivider
import nl.beltevia.news.models.NosDisclaimer
import nl.beltevia.news.models.ParallaxImage
import nl.beltevia.news.models.Text
import nl.beltevia.news.models.TextBox
import types.CustomComponent

/** Builds text and image components of articles. */
class TextPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(text: Text, parentInfo: ParentInfo) {
    }

    fun build(textBox: TextBox, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(component: ImageWithText, parentInfo: ParentInfo) {
    }

    fun build(component: LiveblogDateDivider, parentInfo: ParentInfo) {
    }

    fun build(component: NosDisclaimer, parentInfo: ParentInfo) {
    }

    fun build(component: ParallaxImage, parentInfo: ParentInfo) {
    }

    fun build(component: CustomComponent, parentInfo: ParentInfo) {
    }
}
