/*
 * Binds a puzzle card with a title, a rounded thumbnail and a whole-card click callback. The
 * thumbnail ratio comes from the configured thumbnail ratio when it names a specific value,
 * otherwise from the puzzle's image dimensions, and otherwise from a string-resource default. With
 * a usable original size, the image URL is requested at the item height and a width scaled to
 * match. Otherwise a default-format load is used, and with no image URL nothing is loaded.
 */
package nl.beltevia.news.views.epoxy.models

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.c_2
import enums.PuzzleThumbnailRatio
import images.ImageUsage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPuzzleItemBinding
import nl.beltevia.news.models.PuzzleListItem
import app.util.NewsUtils

@EpoxyModelClass
abstract class PuzzleItemModel : BaseModel<ListComponentPuzzleItemBinding>() {

    @EpoxyAttribute
    lateinit var puzzle: PuzzleListItem

    @EpoxyAttribute
    lateinit var clickAction: () -> Unit

    @EpoxyAttribute
    var targetWidth: Int? = 0

    @EpoxyAttribute
    var thumbnailRatio: PuzzleThumbnailRatio? = null

    override fun bind(b: ListComponentPuzzleItemBinding) {
        b.puzzleTitle.text = puzzle.name

        c_2.c(b.thumbnail, b.root.resources.getDimension(R.dimen.card_radius), 0.0f, false)

        val resources = b.thumbnail.resources
        var ratio = puzzle.imageDimensions?.ratio ?: resources.getString(R.string.image_ratio_podcast_thumbnails)
        if (thumbnailRatio != null && thumbnailRatio != PuzzleThumbnailRatio.DEFAULT && thumbnailRatio != PuzzleThumbnailRatio.UNKNOWN) ratio =
            thumbnailRatio!!.value.replace("-", ":")
        val layoutParams = b.thumbnail.layoutParams as ConstraintLayout.LayoutParams
        if (layoutParams.dimensionRatio != ratio) {
            val set = ConstraintSet()
            set.clone(b.constraintsHolder)
            set.setDimensionRatio(b.thumbnail.id, ratio)
            set.applyTo(b.constraintsHolder)
        }

        val imageUrl = puzzle.image

        if (imageUrl != null) {
            val originalHeight = puzzle.imageDimensions?.height
            val originalWidth = puzzle.imageDimensions?.width

            // A null, zero or negative dimension cannot be scaled, so those cases load the default
            // puzzle format instead.
            if (originalWidth == null || originalHeight == null || originalWidth <= 0 || originalHeight <= 0) {
                NewsUtils.loadImage(
                    view = b.thumbnail,
                    url = imageUrl,
                    format = ImageUsage.PuzzleDefault,
                )
            } else {
                // Scale the width to the fixed item height, keeping the original aspect ratio
                val targetHeight = resources.getDimensionPixelOffset(R.dimen.puzzle_item_height)
                // The width is computed with integer math, multiplying before dividing to keep
                // precision. For example, 1600 wide by 900 high at a 180 px item height gives 1600
                // * 180 / 900 = 320.
                val targetWidth = originalWidth * targetHeight / originalHeight
                NewsUtils.loadImage(
                    view = b.thumbnail,
                    url = NewsUtils.formatImageUrlForSize(targetWidth, targetHeight, imageUrl),
                )
            }
        }

        b.root.setOnClickListener {
            clickAction.invoke()
        }
    }
}
