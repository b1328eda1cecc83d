package display

/** How images are shown: largeImages picks each image format's large variant. */
object DisplaySettings {
    @JvmField
    var largeImages: Boolean = false
}
