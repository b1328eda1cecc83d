/*
 * Connects the zoom code's drag-to-dismiss to the activity: finishing with the image's drawable
 * handed over, and fading the description during a drag.
 */
package app.photoviewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import checks.Assertions;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class ViewerDragController {
    public final PhotoViewerActivity activity;

    public ViewerDragController(PhotoViewerActivity photoViewerActivity) {
        this.activity = photoViewerActivity;
    }

    public final void dismissWithImage(ImageView view) {
        Assertions.checkNotNullParameter(view, "view");
        Drawable drawable = PhotoViewerActivity.transitionDrawable;
        // The drawable is stored in the static field before finishing, so it is already set when
        // the exit transition begins.
        PhotoViewerActivity.transitionDrawable = view.getDrawable();
        this.activity.finishAfterTransition();
    }

    public final void updateDescriptionAlpha(ImageView imageView, float scrollRatio) {
        PhotoViewerActivity photoViewerActivity = this.activity;
        // While a single tap has hidden the controls, dragging leaves the description's alpha
        // alone.
        if (photoViewerActivity.isExiting) {
            return;
        }
        // The description fades three times as fast as the drag ratio grows: 0.1 gives 0.7, and
        // any ratio from one third up gives 0.
        float alpha = 1 - (scrollRatio * 3);
        if (alpha < 0) {
            alpha = 0.0f;
        }
        ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).descriptionContainer.setAlpha(alpha);
    }
}
