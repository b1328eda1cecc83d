package styles

/** images.ImageFormat under the name the grid preview models use. */
typealias ImageStyle = images.ImageFormat
