package app.core

/** The aspect ratio a video plays in, as analytics reports it. */
enum class PlayerStyle(@JvmField val value: String) {
    Landscape("16:9"),
    Portrait("9:16"),
}
