package enums

/** ratio.ThumbnailRatio under the name the photo lane model uses. */
typealias PhotoThumbnailRatio = ratio.ThumbnailRatio

/** ratio.ThumbnailRatio under the name the puzzle model uses. */
typealias PuzzleThumbnailRatio = ratio.ThumbnailRatio
