package components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The type of a page component: the "type" field of its JSON, which picks the model class. */
@Serializable
enum class ComponentTypes(val value: String) {
    @SerialName("quote") quote("quote"),
    @SerialName("maps") maps("maps"),
    @SerialName("localfocus") localfocus("localfocus"),
    @SerialName("lumiq") lumiq("lumiq"),
    @SerialName("news-category-list") newsMinusCategoryMinusList("news-category-list"),
    @SerialName("news-category-preview") newsMinusCategoryMinusPreview("news-category-preview"),
    @SerialName("nos-disclaimer") nosMinusDisclaimer("nos-disclaimer"),
    @SerialName("outbrain") outbrain("outbrain"),
    @SerialName("puzzle") puzzle("puzzle"),
    @SerialName("tab-group") tabMinusGroup("tab-group"),
    @SerialName("tab-group-nested") tabMinusGroupMinusNested("tab-group-nested"),
    @SerialName("special-tab-group") specialMinusTabMinusGroup("special-tab-group"),
    @SerialName("weather-compact") weatherMinusCompact("weather-compact"),
    @SerialName("weather-rainradar") weatherMinusRainradar("weather-rainradar"),
    @SerialName("editor-list-group") editorMinusListMinusGroup("editor-list-group"),
    @SerialName("search-bar") searchMinusBar("search-bar"),
    @SerialName("search-list-group") searchMinusListMinusGroup("search-list-group"),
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
    @SerialName("dialog-toggle-nos-news") dialogMinusToggleMinusNosMinusNews("dialog-toggle-nos-news"),
    @SerialName("dialog-toggle-notifications") dialogMinusToggleMinusNotifications("dialog-toggle-notifications"),
    @SerialName("article-header") articleMinusHeader("article-header"),
    @SerialName("article-video-header") articleMinusVideoMinusHeader("article-video-header"),
    @SerialName("audio") audio("audio"),
    @SerialName("video") video("video"),
    @SerialName("radio-detail-header") radioMinusDetailMinusHeader("radio-detail-header"),
    @SerialName("tv-detail-header") tvMinusDetailMinusHeader("tv-detail-header"),
    @SerialName("unknown") UNKNOWN("unknown"),
}
