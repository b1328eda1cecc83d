/*
 * Maps the type string of a page component's JSON to an enum entry and back through a custom
 * string serializer. Each entry carries its JSON text in value. ComponentTypesSerializer writes
 * that text when encoding. When decoding, it scans the entries for an exact match and falls back
 * to UNKNOWN. An unrecognised type therefore decodes without error, but it is written back as
 * "unknown".
 */
package components

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The type of a page component: the "type" field of its JSON, which picks the model class. */
@Serializable(with = ComponentTypesSerializer::class)
enum class ComponentTypes(val value: String) {
    @SerialName("quote") quote("quote"),
    @SerialName("maps") maps("maps"),
    @SerialName("localfocus") localfocus("localfocus"),
    @SerialName("lumiq") lumiq("lumiq"),
    /**
     * A hyphen in the JSON string is spelled Minus in the Kotlin name: news-category-list becomes
     * newsMinusCategoryMinusList. Code refers to the name, and JSON to the value.
     */
    @SerialName("news-category-list") newsMinusCategoryMinusList("news-category-list"),
    @SerialName("news-category-preview") newsMinusCategoryMinusPreview("news-category-preview"),
    @SerialName("nos-disclaimer") nosMinusDisclaimer("nos-disclaimer"),
    @SerialName("outbrain") outbrain("outbrain"),
    @SerialName("puzzle") puzzle("puzzle"),
    @SerialName("tab-group") tabMinusGroup("tab-group"),
    /**
     * Close variants are separate entries: tab-group and tab-group-nested each match only their
     * own full string, since matching is by equality, not by prefix.
     */
    @SerialName("tab-group-nested") tabMinusGroupMinusNested("tab-group-nested"),
    @SerialName("special-tab-group") specialMinusTabMinusGroup("special-tab-group"),
    @SerialName("weather-compact") weatherMinusCompact("weather-compact"),
    @SerialName("weather-rainradar") weatherMinusRainradar("weather-rainradar"),
    @SerialName("editor-list-group") editorMinusListMinusGroup("editor-list-group"),
    @SerialName("search-bar") searchMinusBar("search-bar"),
    @SerialName("search-list-group") searchMinusListMinusGroup("search-list-group"),
    /**
     * Values must stay distinct; if two entries shared one, decoding would always give the earlier
     * entry in declaration order.
     */
    @SerialName("grid") grid("grid"),
    @SerialName("lane") lane("lane"),
    @SerialName("parallax-image") parallaxMinusImage("parallax-image"),
    @SerialName("parallax-image-fullscreen") parallaxMinusImageMinusFullscreen("parallax-image-fullscreen"),
    @SerialName("photo-header") photoMinusHeader("photo-header"),
    @SerialName("poll") poll("poll"),
    @SerialName("recommendations-lane") recommendationsMinusLane("recommendations-lane"),
    @SerialName("recommendations-grid") recommendationsMinusGrid("recommendations-grid"),
    @SerialName("recommendations-news-category-list") recommendationsMinusNewsMinusCategoryMinusList("recommendations-news-category-list"),
    @SerialName("live-program-widget") liveMinusProgramMinusWidget("live-program-widget"),
    @SerialName("epg-list") epgMinusList("epg-list"),
    @SerialName("dialog-toggle-nos-news") dialogMinusToggleMinusNosMinusNews("dialog-toggle-nos-news"),
    @SerialName("dialog-toggle-notifications") dialogMinusToggleMinusNotifications("dialog-toggle-notifications"),
    @SerialName("article-header") articleMinusHeader("article-header"),
    @SerialName("article-video-header") articleMinusVideoMinusHeader("article-video-header"),
    @SerialName("audio") audio("audio"),
    @SerialName("video") video("video"),
    @SerialName("radio-detail-header") radioMinusDetailMinusHeader("radio-detail-header"),
    @SerialName("tv-detail-header") tvMinusDetailMinusHeader("tv-detail-header"),
    @SerialName("text") text("text"),
    @SerialName("header") header("header"),
    @SerialName("link") link("link"),
    @SerialName("form-link") formMinusLink("form-link"),
    @SerialName("load-more") loadMinusMore("load-more"),
    @SerialName("newsletter-subscription") newsletterMinusSubscription("newsletter-subscription"),
    @SerialName("advertisement") advertisement("advertisement"),
    @SerialName("spotlight-header") spotlightMinusHeader("spotlight-header"),
    @SerialName("spotlight-alternative-header") spotlightMinusAlternativeMinusHeader("spotlight-alternative-header"),
    @SerialName("page-quote") pageMinusQuote("page-quote"),
    @SerialName("promo") promo("promo"),
    @SerialName("program-list") programMinusList("program-list"),
    @SerialName("image") image("image"),
    @SerialName("channel-list-preview") channelMinusListMinusPreview("channel-list-preview"),
    @SerialName("all-videos-placeholder") allMinusVideosMinusPlaceholder("all-videos-placeholder"),
    @SerialName("contact-form-link") contactMinusFormMinusLink("contact-form-link"),
    @SerialName("embed-code") embedMinusCode("embed-code"),
    @SerialName("facebook") facebook("facebook"),
    @SerialName("facebook-video") facebookMinusVideo("facebook-video"),
    @SerialName("instagram") instagram("instagram"),
    @SerialName("soundcloud") soundcloud("soundcloud"),
    @SerialName("tiktok") tiktok("tiktok"),
    @SerialName("twitter") twitter("twitter"),
    @SerialName("youtube") youtube("youtube"),
    @SerialName("grid-preview") gridMinusPreview("grid-preview"),
    @SerialName("horizontal-scroll") horizontalMinusScroll("horizontal-scroll"),
    @SerialName("iframe") iframe("iframe"),
    @SerialName("image-with-text") imageMinusWithMinusText("image-with-text"),
    @SerialName("liveblog-date-divider") liveblogMinusDateMinusDivider("liveblog-date-divider"),
    @SerialName("news-category-video-preview") newsMinusCategoryMinusVideoMinusPreview("news-category-video-preview"),
    @SerialName("news-subjects") newsMinusSubjects("news-subjects"),
    @SerialName("photo-grid") photoMinusGrid("photo-grid"),
    @SerialName("photo-lane") photoMinusLane("photo-lane"),
    @SerialName("podcast-episode-list") podcastMinusEpisodeMinusList("podcast-episode-list"),
    @SerialName("podcast-header") podcastMinusHeader("podcast-header"),
    @SerialName("promo-collection") promoMinusCollection("promo-collection"),
    @SerialName("table") table("table"),
    @SerialName("text-box") textMinusBox("text-box"),
    @SerialName("third-party") thirdMinusParty("third-party"),
    @SerialName("traffic-camera-list-group") trafficMinusCameraMinusListMinusGroup("traffic-camera-list-group"),
    @SerialName("traffic-group-empty") trafficMinusGroupMinusEmpty("traffic-group-empty"),
    @SerialName("traffic-list-group") trafficMinusListMinusGroup("traffic-list-group"),
    @SerialName("traffic-other-list-group") trafficMinusOtherMinusListMinusGroup("traffic-other-list-group"),
    @SerialName("traffic-source") trafficMinusSource("traffic-source"),
    @SerialName("traffic-summary") trafficMinusSummary("traffic-summary"),
    @SerialName("weather-forecast") weatherMinusForecast("weather-forecast"),
    @SerialName("weather-summary") weatherMinusSummary("weather-summary"),
    @SerialName("weather-traffic-summary") weatherMinusTrafficMinusSummary("weather-traffic-summary"),
    /**
     * Reordering entries changes their ordinals and the search order. While values stay distinct,
     * it does not change which string maps to which entry.
     */
    @SerialName("episode-list") episodeMinusList("episode-list"),
    @SerialName("dropdown-list") dropdownMinusList("dropdown-list"),
    @SerialName("group") group("group"),
    @SerialName("carousel") carousel("carousel"),
    /**
     * UNKNOWN is the fallback for every type string without an entry, and a literal "unknown" also
     * decodes here. It encodes back as "unknown", so the original type string is lost on a
     * decode-then-encode round trip.
     */
    @SerialName("unknown") UNKNOWN("unknown"),
}

/** Decodes a type the app has no model for as UNKNOWN, as ComponentSerializer does with its component. */
object ComponentTypesSerializer : KSerializer<ComponentTypes> {
    /**
     * The enum is carried as a plain string under this descriptor name, not as an object or an
     * ordinal.
     */
    override val descriptor = PrimitiveSerialDescriptor("components.ComponentTypes", PrimitiveKind.STRING)
    /**
     * Writes value, not the entry name: tabMinusGroupMinusNested becomes "tab-group-nested".
     */
    override fun serialize(encoder: Encoder, value: ComponentTypes) = encoder.encodeString(value.value)
    /**
     * Scans entries in declaration order for an exact match on value. "podcast-teaser" or "Quote"
     * find none and give UNKNOWN, so an unlisted type never throws here. The scan is linear, so an
     * unmatched string costs 89 comparisons, one per entry including UNKNOWN.
     */
    override fun deserialize(decoder: Decoder): ComponentTypes =
        decoder.decodeString().let { type -> ComponentTypes.entries.firstOrNull { it.value == type } ?: ComponentTypes.UNKNOWN }
}
