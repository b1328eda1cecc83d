package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/**
 * The app configuration the backend serves: the site, its images, its consent provider and the live
 * channels the mini player can play.
 */
@Serializable
data class Settings(
    @JvmField val siteId: String? = null,
    @JvmField val name: String? = null,
    @JvmField val webBaseUrl: String? = null,
    @JvmField val images: SettingsImages = SettingsImages(),
    @JvmField val consent: SettingsConsent = SettingsConsent(),
    @JvmField val channels: List<SettingsChannel>? = null,
    @JvmField val general: GeneralSettings = GeneralSettings(),
    /** The video player configuration a video or audio component without its own config plays with. */
    @JvmField val playerConfig: String? = null,
    /** The player configuration for audio, where the site has one apart from video. */
    @JvmField val audioPlayerConfig: String? = null,
    @JvmField val menuItems: MenuItems = MenuItems(),
)

/** Which of the bottom navigation's tabs the app shows (HomeActivity removes the others). */
@Serializable
data class MenuItems(
    @JvmField val news: Boolean = true,
    @JvmField val latestNews: Boolean = true,
    @JvmField val tvRadio: Boolean = true,
)

/** The push topics the app offers first: breaking news, and sport when it is switched on. */
@Serializable
data class GeneralSettings(
    @JvmField val breakingNewsTopicId: String = "",
    @JvmField val sportTopicEnabled: Boolean = false,
    @JvmField val sportTopicId: String? = null,
)

/** Images the app shows outside the pages. */
@Serializable
data class SettingsImages(@JvmField val onboardingUrl: String? = null)

/** Who asks for consent, and the vendor id the app itself needs consent for. */
@Serializable
data class SettingsConsent(@JvmField val provider: String? = null, @JvmField val vendorId: Int? = null)
