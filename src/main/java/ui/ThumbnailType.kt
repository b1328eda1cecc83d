package ui

/** images.ImageFormat under the name the channel and episode preview models use. */
typealias ThumbnailType = images.ImageFormat
