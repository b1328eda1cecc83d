/*
 * Binds one photo tile in a horizontal photo lane: caption text, a rounded thumbnail whose aspect
 * ratio comes from the configured thumbnail ratio or a string-resource default, and an image load
 * that drives tap behaviour. The thumbnail's background doubles as a load-state flag. The small
 * placeholder is set before loading and again on failure, and it is cleared once the image is
 * ready. A tap always runs the click callback first, then either shows an error toast when the
 * flag says the image is missing, or opens the fullscreen photo viewer over all neighbour photos.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.Drawable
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
import enums.PhotoThumbnailRatio
import images.ImageUsage
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentPhotoLaneItemBinding
import nl.beltevia.news.models.PhotoAlbumPhoto
import app.photoviewer.FullscreenImageData
import app.util.NewsUtils

@EpoxyModelClass
abstract class PhotoLaneItemModel : BaseModel<ListComponentPhotoLaneItemBinding>() {

    @EpoxyAttribute
    lateinit var clickAction: () -> Unit

    @EpoxyAttribute
    lateinit var photo: PhotoAlbumPhoto

    /**
     * These photos are handed to the viewer as its browsable set, and their list positions become
     * the index list passed alongside them.
     */
    @EpoxyAttribute
    lateinit var neighbourPhotos: List<PhotoAlbumPhoto>

    @EpoxyAttribute
    var thumbnailRatio: PhotoThumbnailRatio? = null

    @EpoxyAttribute
    var photoAlbumTrackingId: String? = null

    @EpoxyAttribute
    lateinit var albumId: String

    override fun bind(b: ListComponentPhotoLaneItemBinding) {
        b.title.text = photo.title
        b.subtitle.text = photo.subTitle

        c_2.c(b.thumbnail, b.root.resources.getDimension(R.dimen.card_radius) * 2, 0.0f, false)

        // Enum values use a dash, so a value written as 4-3 would become 4:3, the form
        // ConstraintSet expects; DEFAULT, UNKNOWN and null keep the resource ratio.
        var ratio = b.thumbnail.resources.getString(R.string.image_ratio_photo_thumbnails)
        if (thumbnailRatio != null && thumbnailRatio != PhotoThumbnailRatio.DEFAULT && thumbnailRatio != PhotoThumbnailRatio.UNKNOWN) ratio =
            thumbnailRatio!!.value.replace("-", ":")
        val layoutParams = b.thumbnail.layoutParams as ConstraintLayout.LayoutParams
        // Cloning and applying a ConstraintSet only when the ratio differs avoids an extra
        // constraint change on rebinds that keep the same ratio.
        if (layoutParams.dimensionRatio != ratio) {
            val set = ConstraintSet()
            set.clone(b.constraintsHolder)
            set.setDimensionRatio(b.thumbnail.id, ratio)
            set.applyTo(b.constraintsHolder)
        }

        // The placeholder is reset on each bind because a recycled view may still have a null
        // background from an earlier successful load, which would wrongly mark this image as
        // loaded.
        b.thumbnail.setBackgroundResource(R.drawable.placeholder_small)

        NewsUtils.loadImage(
            view = b.thumbnail,
            url = photo.src,
            format = ImageUsage.PhotoGrid,
            listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    b.thumbnail.setBackgroundResource(R.drawable.placeholder_small)
                    // Returning false from either callback lets Glide go on to set the error or
                    // loaded drawable on the view itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    b.thumbnail.background = null
                    return false
                }
            },
        )

        b.thumbnail.setOnClickListener {
            clickAction.invoke()
            // A background means the placeholder is still shown, so the image did not load
            if (b.thumbnail.background != null) {
                Toast.makeText(
                    b.thumbnail.context,
                    b.thumbnail.context.resources.getString(R.string.Launch_Error_Title_COPY),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            NewsUtils.openPhotoViewer(b.thumbnail, null, true,
                FullscreenImageData(photo.src, photo.title, photo.subTitle, photo.summary),
                albumId,
                photo.id,
                photo.link,
                photoAlbumTrackingId,
                neighbourPhotos.map { FullscreenImageData(it.src, it.title, it.subTitle, it.summary) },
                neighbourPhotos.indices.toList(),
            )
        }
    }
}
