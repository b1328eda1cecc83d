package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A paragraph of text on a page. */
@Serializable
data class Text(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val text: String? = null,
) : Component()

/** A heading between the components of a page. */
@Serializable
data class Header(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val content: String? = null,
) : Component()

/** A link to another page or a web address, shown as its display text or else its title. */
@Serializable
data class Link(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val displayText: String? = null,
    @JvmField val url: String? = null,
) : Component()

/** A promo that opens a form, with its optional title and image. */
@Serializable
data class FormLink(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val imageDimensions: ImageDimensions? = null,
    @JvmField @SerialName("_links") val links: HALLink? = null,
) : Component()

/** A button that loads more items into the component it targets. */
@Serializable
data class LoadMore(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val target: LoadMoreTarget,
) : Component()

/** The component of the same page that a load-more button fills, by its id. */
@Serializable
data class LoadMoreTarget(@JvmField val id: String)

/** A sign-up form for one newsletter. */
@Serializable
data class NewsletterSubscription(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val newsletterId: String? = null,
    @JvmField val title: String? = null,
) : Component()

/** The body of a newsletter subscription: the reader's e-mail address and the newsletter. */
@Serializable
data class NewsletterSubscribeRequest(val email: String, val newsletterId: String)
