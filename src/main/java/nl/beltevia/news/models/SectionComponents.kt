package nl.beltevia.news.models

import app.models.EpisodeFilter
import components.ComponentTypes
import content.SocialEmbed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A placeholder that links to the overview of all videos. */
@Serializable
data class AllVideosPlaceholder(override val id: String? = null, override val type: ComponentTypes) : Component()

/** A highlighted line (text) in an article; hidden once expiresAt (ISO-8601) has passed. */
@Serializable
data class ArticleHighlight(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val expiresAt: String? = null,
    @JvmField val text: String? = null,
) : Component()

/** The breaking news items shown in a carousel. */
@Serializable
data class Breaking(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val items: List<BreakingItem> = emptyList(),
) : Component()

/** One breaking news item: its title and when it was published (ISO-8601). */
@Serializable
data class BreakingItem(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val date: String? = null,
    @JvmField @SerialName("_links") val links: HALLink? = null,
)

/** A call to the reader (a phone call-in, for example), described by its components. */
@Serializable
data class Call(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val components: List<Component> = emptyList(),
) : Component()

/** The ways to reach the newsroom. */
@Serializable
data class ContactOptions(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val items: List<ContactOptionItem> = emptyList(),
) : Component()

/** One way to reach the newsroom: its kind and the number or address. */
@Serializable
data class ContactOptionItem(@JvmField val type: ContactOptionType, @JvmField val value: String)

/** The kind of a contact option, by its id. */
@Serializable
data class ContactOptionType(@JvmField val id: String)

/** A link to the contact form. */
@Serializable
data class ContactFormLink(override val id: String? = null, override val type: ComponentTypes) : Component()

/** A titled list of articles by date. */
@Serializable
data class DateList(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
) : Component()

/** A preview of a programme's episodes: slots of them, filtered, with action links. */
@Serializable
data class EpisodeListPreview(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val filter: EpisodeFilter = EpisodeFilter.none,
    @JvmField val slots: Int = 0,
    @JvmField val slotEpisode: List<EpgEpisode> = emptyList(),
    @JvmField val actions: List<HrefTitle>? = null,
) : Component()

/** Embedded code from a third party. */
@Serializable
data class EmbedCode(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val html: String? = null,
) : Component()

/** An embedded Facebook post. */
@Serializable
data class Facebook(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** An embedded Facebook video. */
@Serializable
data class FacebookVideo(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** An embedded Instagram post. */
@Serializable
data class Instagram(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** An embedded SoundCloud track. */
@Serializable
data class Soundcloud(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** An embedded TikTok video. */
@Serializable
data class TikTok(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** An embedded post on X (Twitter). */
@Serializable
data class Twitter(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** An embedded YouTube video. */
@Serializable
data class Youtube(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
    override val children: List<Component>? = null,
) : SocialEmbed()

/** A preview of a grid of articles. */
@Serializable
data class GridPreview(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
    @JvmField val moreLink: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
) : Component()

/** Components that scroll sideways. */
@Serializable
data class HorizontalScroll(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
) : Component()

/** A web page embedded in a frame. */
@Serializable
data class Iframe(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
) : Component()

/** An image with a title, and text above or below it ([textPosition] "top" puts it above). */
@Serializable
data class ImageWithText(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val text: String? = null,
    @JvmField val image: ImageAsset? = null,
    @JvmField val textPosition: String? = null,
) : Component()

/** The date that divides the posts of a liveblog. */
@Serializable
data class LiveblogDateDivider(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
) : Component()

/** A preview of a news category's videos. */
@Serializable
data class NewsCategoryVideoPreview(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
    @JvmField val moreLink: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
) : Component()

/** The news subjects a reader can follow. */
@Serializable
data class NewsSubjects(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<Topic> = emptyList(),
) : Component()

/** A grid of photos of an album. */
@Serializable
data class PhotoGrid(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val albumId: String? = null,
    @JvmField val trackingId: String? = null,
    @JvmField val photos: List<PhotoAlbumPhoto> = emptyList(),
) : Component()

/** A lane of photos of an album. */
@Serializable
data class PhotoLane(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val albumId: String? = null,
    @JvmField val trackingId: String? = null,
    @JvmField val photos: List<PhotoAlbumPhoto> = emptyList(),
) : Component()

/** The episodes of a podcast. */
@Serializable
data class PodcastEpisodeList(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val episodes: List<EpgEpisode> = emptyList(),
) : Component()

/** The header of a podcast page. */
@Serializable
data class PodcastHeader(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
) : Component()

/** A collection of promos. */
@Serializable
data class PromoCollection(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val items: List<PromoCollectionItem> = emptyList(),
) : Component()

/** A table: its title and rows of cells, the first row the heading. */
@Serializable
data class Table(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val rows: List<List<String>> = emptyList(),
) : Component()

/** A titled text, the shape of the weather and traffic summaries and notices. */
interface TitledText {
    val title: String?
    val text: String?
}

/** A titled list of lines (traffic reports, forecast days); a line may carry an image. */
interface TitledLines {
    val title: String?
    val items: List<TextLine>
}

/** One line of a list: its title, its text and, for a camera, its image. */
@Serializable
data class TextLine(
    @JvmField val title: String? = null,
    @JvmField val text: String? = null,
    @JvmField val imageUrl: String? = null,
)

/** Text in a box. */
@Serializable
data class TextBox(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val text: String? = null,
) : Component()

/** Content from a third party. */
@Serializable
data class ThirdParty(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val url: String? = null,
) : Component()

/** The traffic cameras of the region. */
@Serializable
data class TrafficCameraListGroup(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val items: List<TextLine> = emptyList(),
) : Component(), TitledLines

/** Shown when there are no traffic reports. */
@Serializable
data class TrafficGroupEmpty(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val text: String? = null,
) : Component(), TitledText

/** The traffic jams and incidents. */
@Serializable
data class TrafficListGroup(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val items: List<TextLine> = emptyList(),
) : Component(), TitledLines

/** Other traffic reports, such as road works. */
@Serializable
data class TrafficOtherListGroup(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val items: List<TextLine> = emptyList(),
) : Component(), TitledLines

/** Where the traffic reports come from. */
@Serializable
data class TrafficSource(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val text: String? = null,
) : Component(), TitledText

/** A summary of the traffic. */
@Serializable
data class TrafficSummary(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val text: String? = null,
) : Component(), TitledText

/** The weather forecast for the coming days, a line a day. */
@Serializable
data class WeatherForecast(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val items: List<TextLine> = emptyList(),
) : Component(), TitledLines

/** A summary of today's weather, with the dropdown that picks its place. */
@Serializable
data class WeatherSummary(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val dropdown: DropdownList? = null,
    override val title: String? = null,
    override val text: String? = null,
) : Component(), TitledText

/**
 * A dropdown of choices on a page. name is the query parameter of the page URL that holds the
 * chosen value; the item with selected set is the one shown.
 */
@Serializable
data class DropdownList(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val name: String? = null,
    @JvmField val items: List<DropdownItem> = emptyList(),
) : Component()

/** A choice of a dropdown: its label, its value (for the page URL) and whether it is chosen. */
@Serializable
data class DropdownItem(
    @JvmField val title: String? = null,
    @JvmField val value: String? = null,
    @JvmField val selected: Boolean = false,
)

/**
 * Components shown together. A group of type "liveblog" (groupType) is one post of a liveblog,
 * with the time it was last updated (ISO-8601).
 */
@Serializable
data class Group(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val content: List<Component> = emptyList(),
    @JvmField val groupType: String? = null,
    @JvmField val updateDate: String? = null,
) : Component()

/** A summary of the weather and the traffic. */
@Serializable
data class WeatherTrafficSummary(
    override val id: String? = null,
    override val type: ComponentTypes,
    override val title: String? = null,
    override val text: String? = null,
) : Component(), TitledText

/** A programme's episodes, one season at a time. */
@Serializable
data class EpisodeList(
    override val id: String? = null,
    override val type: ComponentTypes,
    @JvmField val title: String? = null,
    @JvmField val seasons: List<EpisodeSeason> = emptyList(),
    @JvmField val items: List<EpgEpisode> = emptyList(),
) : Component()

/** A season of a programme; nextLink is the page of its next episodes ("/page/<section>/<id>/<slug>?page=<n>"). */
@Serializable
data class EpisodeSeason(@JvmField val nextLink: String, @JvmField val title: String? = null)
