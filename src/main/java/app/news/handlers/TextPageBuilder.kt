/*
 * Turns each text-like page component into models appended to the parent's model collector, with
 * one build overload per component type, chosen by the caller from the component's type. Each
 * model takes the component id as its id. The text, image-with-text and date-divider models are
 * marked embedded when the parent is embedded in this controller. Only the text box overload
 * reports whether it added anything.
 */
package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageWithText
import nl.beltevia.news.models.LiveblogDateDivider
import nl.beltevia.news.models.NosDisclaimer
import nl.beltevia.news.models.ParallaxImage
import nl.beltevia.news.models.Text
import nl.beltevia.news.models.TextBox
import nl.beltevia.news.views.epoxy.models.HeaderModel_
import nl.beltevia.news.views.epoxy.models.HighlightedTextModel_
import nl.beltevia.news.views.epoxy.models.ImageWithTextModel_
import nl.beltevia.news.views.epoxy.models.ParallaxImageModel_
import nl.beltevia.news.views.epoxy.models.TextModel_
import types.CustomComponent

/** Builds text and image components of articles and pages, one model each, keyed by the component id. */
class TextPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    /** The text takes the section's accent colour for its links, when the section has one. */
    fun build(text: Text, parentInfo: ParentInfo) {
        // Unlike addText, this adds the model even for a null or blank text, and the accent colour
        // is null when the parent has no theme info.
        parentInfo.modelCollector.add(
            TextModel_().id(text.id).text(text.text)
                .isEmbedded(parentInfo.isEmbeddedIn(controller))
                .accentColor(parentInfo.themeInfo?.accentColor)
        )
    }

    /** An empty box is not shown. */
    fun build(textBox: TextBox, parentInfo: ParentInfo): Boolean {
        // isNullOrEmpty, not isNullOrBlank, so a box holding only spaces is still shown; false
        // tells the caller nothing was added.
        if (textBox.text.isNullOrEmpty()) {
            return false
        }
        parentInfo.modelCollector.add(HighlightedTextModel_().id(textBox.id).title(textBox.text))
        return true
    }

    /**
     * The whole component is handed to the model rather than split into fields.
     */
    fun build(component: ImageWithText, parentInfo: ParentInfo) {
        parentInfo.modelCollector.add(
            ImageWithTextModel_().id(component.id).component(component)
                .isEmbedded(parentInfo.isEmbeddedIn(controller))
        )
    }

    /**
     * Drawn as a header, like a title header, but with its vertical margin discarded.
     */
    fun build(component: LiveblogDateDivider, parentInfo: ParentInfo) {
        parentInfo.modelCollector.add(
            HeaderModel_().id(component.id).title(component.title).discardVerticalMargin(true)
                .isEmbedded(parentInfo.isEmbeddedIn(controller))
        )
    }

    /**
     * Shown the same way as a text box, but with no check for an empty title.
     */
    fun build(component: NosDisclaimer, parentInfo: ParentInfo) {
        parentInfo.modelCollector.add(HighlightedTextModel_().id(component.id).title(component.title))
    }

    /** A parallax image without an image adds nothing. */
    fun build(component: ParallaxImage, parentInfo: ParentInfo) {
        val image = component.image ?: return
        // The component id is reused for the wrapping Image, and the credits travel with it.
        parentInfo.modelCollector.add(ParallaxImageModel_().id(component.id).component(Image(id = component.id, image = image, imageCredits = component.imageCredits)))
    }

    fun build(component: CustomComponent, parentInfo: ParentInfo) {
        // The component supplies its own models, which are added in the order models() returns
        // them, under whatever ids they carry.
        for (model in component.models()) {
            parentInfo.modelCollector.add(model)
        }
    }
}
