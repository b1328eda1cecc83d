package images

/**
 * The size an image is asked for where it is shown: [format] fills the "[format]" of an image URL
 * template ("WxH"), [largeFormat] takes its place when large images are switched on.
 */
enum class ImageFormat(val format: String, val largeFormat: String) {
    ArticleImage("1280x720", "1920x1080"),
    ChannelPreviewItem("640x360", "960x540"),
    EpisodeListItem("480x270", "960x540"),
    GridPreviewLargeItem("960x540", "1280x720"),
    GridPreviewSmallItem("480x270", "640x360"),
    MiniplayerThumbnail("160x90", "320x180"),
    Onboarding("1080x1920", "1440x2560"),
    PhotoGrid("640x360", "1280x720"),
    PhotoViewer("1920x1080", "2560x1440"),
    PlaylistThumbnail("160x160", "320x320"),
    Promo("1280x720", "1920x1080"),
    PuzzleDefault("480x480", "960x960"),
}

/** [ImageFormat] under the name the article and photo models use. */
typealias ImageType = ImageFormat

/** [ImageFormat] under the name the promo, puzzle and photo lane models use. */
typealias ImageUsage = ImageFormat
