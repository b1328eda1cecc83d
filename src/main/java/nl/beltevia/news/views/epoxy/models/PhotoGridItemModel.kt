/*
 * Binds one photo cell of a two-column album grid: title and subtitle, a thumbnail with a
 * placeholder background, a thumbnail ratio taken from resources, a vote heart and side margins
 * that depend on the column. The placeholder background also serves as the load flag:
 * onResourceReady clears it, and a thumbnail tap opens the photo viewer over all neighbourPhotos
 * only when it is null, otherwise it shows an error toast. The init block makes each item span
 * half of the grid.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.c_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.util.NewsUtils
import images.ImageType
import language.PageLanguage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPhotoGridItemBinding
import nl.beltevia.news.models.PhotoAlbumPhoto
import app.photoviewer.FullscreenImageData

@EpoxyModelClass
abstract class PhotoGridItemModel : BaseModel<ListComponentPhotoGridItemBinding>() {

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    /**
     * DoNotHash leaves this out of the model's equality in Epoxy's diffing, so a change here alone
     * does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var photo: PhotoAlbumPhoto

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var neighbourPhotos: List<PhotoAlbumPhoto>

    @EpoxyAttribute
    lateinit var albumId: String

    @EpoxyAttribute
    var photoAlbumTrackingId: String? = null

    /**
     * When null, a vote tap only switches the icon to the "on" state.
     */
    @EpoxyAttribute
    var onVote: ((PhotoAlbumPhoto) -> Unit)? = null

    @EpoxyAttribute
    lateinit var clickAction: () -> Unit

    /**
     * open lets Epoxy's generated subclass override the property.
     */
    @EpoxyAttribute
    open var hasVoted: Boolean = false

    @EpoxyAttribute
    open var isLeft: Boolean = true

    override fun bind(binding: ListComponentPhotoGridItemBinding) {
        binding.title.text = photo.title
        binding.subtitle.text = photo.subTitle
        c_2.d(binding.thumbnail,
            binding.thumbnail.context
                .resources.getDimensionPixelSize(R.dimen.card_radius).toFloat(),
            false, 4
        )
        // The placeholder is set again on every bind, so a recycled view never keeps an earlier
        // photo's cleared background.
        binding.thumbnail.setBackgroundResource(R.drawable.placeholder_small)
        NewsUtils.loadImage(binding.thumbnail, photo.src, ImageType.PhotoGrid,
            listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.thumbnail.setBackgroundResource(R.drawable.placeholder_small)
                    // Returning false lets Glide go on and update the target as usual. The kept
                    // background marks the failure for handleThumbnailClick.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null background is the sign handleThumbnailClick uses that the thumbnail
                    // has loaded.
                    binding.thumbnail.background = null
                    return false
                }
            })

        // Dynamically set the aspect ratio for the thumbnail image.
        val dimensionRatio = binding.thumbnail.resources.getString(R.string.image_ratio_photo_thumbnails)
        val layoutParams = binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams
        // The layout is only re-applied when the stored ratio differs, which skips the work on
        // most rebinds.
        if (layoutParams.dimensionRatio != dimensionRatio) {
            val constraintSet = ConstraintSet().also {
                it.clone(binding.constraintsHolder)
            }
            constraintSet.setDimensionRatio(binding.thumbnail.id, dimensionRatio)
            constraintSet.applyTo(binding.constraintsHolder)
        }

        // Set the vote stuff.
        binding.voteIcon.setImageResource(if (hasVoted) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
        binding.voteIcon.setOnClickListener { handleVote(binding) }

        // Set the click handling for the thumbnail image.
        binding.thumbnail.setOnClickListener { handleThumbnailClick(binding) }

        // Set the side spacing horizontally.
        val pageSpacing = binding.constraintsHolder.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
        // Integer division: a spacing of 48 px gives 16 px.
        val pageSpacingDivided = pageSpacing / 3
        // With 48 px spacing, a left cell gets 48 px outside and 16 px inside, and a right cell
        // the mirror, so the gap between them is 32 px.
        val marginStart = if (isLeft) pageSpacing else pageSpacingDivided
        val marginEnd = if (isLeft) pageSpacingDivided else pageSpacing

        val layoutParams2 = binding.constraintsHolder.layoutParams as ViewGroup.MarginLayoutParams

        // Assigning layoutParams requests a new layout, so it is done only when a margin actually
        // changes.
        if (layoutParams2.leftMargin != marginStart || layoutParams2.rightMargin != marginEnd) {
            binding.constraintsHolder.layoutParams = (binding.constraintsHolder.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = marginStart
                rightMargin = marginEnd
            }
        }
    }

    private fun handleThumbnailClick(binding: ListComponentPhotoGridItemBinding) {
        // The action runs on every tap, even when the viewer is not opened afterwards.
        clickAction()

        // Only show the perhaps larger image if the thumbnail actually loaded.
        if (binding.thumbnail.background != null) {
            // Reached while the placeholder is still set, either because loading failed or because
            // it has not finished yet.
            Toast.makeText(
                binding.thumbnail.context,
                binding.thumbnail.context.resources.getString(R.string.Launch_Error_Title_COPY),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // imageIndices is just 0 until neighbourPhotos.size, in list order.
        NewsUtils.openPhotoViewer(binding.thumbnail,
            fullscreenImageData = FullscreenImageData(
                photo.src,
                photo.title,
                photo.subTitle,
                photo.summary
            ),
            allImageData = neighbourPhotos
                .map { FullscreenImageData(it.src, it.title, it.subTitle, it.summary) },
            imageIndices = neighbourPhotos
                .mapIndexed { index, _ -> index },
            albumId = albumId,
            photoId = photo.id,
            shareUrl = photo.trackingId,
            photoTrackingId = photoAlbumTrackingId
        )
    }

    /**
     * The icon is set to "on" whatever the callback does, and also when hasVoted was already true.
     */
    private fun handleVote(binding: ListComponentPhotoGridItemBinding) {
        onVote?.invoke(photo)
        binding.voteIcon.setImageResource(R.drawable.ic_favorite_on)
    }

    /**
     * totalSpanCount / 2 gives 1 span of 2, so two cells fit per row. With an odd count such as 3
     * it also gives 1.
     */
    init {
        // Use half of the total span count to force the items to be put side by side.
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
    }

}
