/*
 * Handles a click in the photo viewer in one of two ways, chosen by the kind given at
 * construction. Kind 0 marks the photo as a favorite through the activity's PhotoViewerViewModel
 * and turns on the vote icon in the activity's binding. Any other kind builds a share text from
 * the fields and a string resource and passes it to CoroutineAwaits.shareText. All inputs are
 * fixed when the listener is created, so a listener's branch and texts never change between
 * clicks.
 */
package app.photoviewer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import checks.Assertions;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;
import nl.beltevia.news.photo_viewer.PhotoViewerViewModel;

import sharing.CoroutineAwaits;

import app.home.state.TrackingViewModel;

public final class FavoriteShareClickListener implements View.OnClickListener {

    /**
     * 0 selects the favorite branch of onClick; every other value selects sharing.
     */
    public final int kind;
    public final PhotoViewerActivity activity;
    public final String photoId;
    public final String shareText;
    public final String title;

    public FavoriteShareClickListener(PhotoViewerActivity activity, String photoId, String title, String shareText, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.photoId = photoId;
        this.title = title;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String shareText = this.shareText;
        String title = this.title;
        String photoId = this.photoId;
        PhotoViewerActivity photoViewerActivity = this.activity;
        switch (kind) {
            case 0:
                Drawable drawable = PhotoViewerActivity.transitionDrawable;
                Assertions.checkNotNullParameter(photoViewerActivity, "this$0");
                ViewModelLazy activityViewModel = photoViewerActivity.viewModel;
                // Nothing happens for a photo the view model already reports as saved, so repeated
                // clicks do not track it or add it again.
                if (!((PhotoViewerViewModel) activityViewModel.getValue()).isPhotoSaved(photoId)) {
                    // A null title only skips tracking; the icon and album steps still run.
                    if (title != null) {
                        TrackingViewModel.trackPhotoVote((PhotoViewerViewModel) activityViewModel.getValue(), title);
                    }
                    ActivityPhotoViewerBinding binding = (ActivityPhotoViewerBinding) photoViewerActivity.getBinding();
                    binding.voteIcon.setImageResource(R.drawable.ic_favorite_on);
                    ((PhotoViewerViewModel) activityViewModel.getValue()).addPhotoToAlbum(shareText, photoId);
                    return;
                }
                return;
            default:
                Drawable drawable2 = PhotoViewerActivity.transitionDrawable;
                Assertions.checkNotNullParameter(photoViewerActivity, "this$0");
                String postfix = photoViewerActivity.getString(R.string.Share_Hashtag_COPY);
                Assertions.checkNotNullExpressionValue(postfix, "getString(...)");
                // The first non-null of photoId and title leads, then the resource text, then
                // shareText, joined by single spaces. With photoId "p1", resource text "T" and
                // shareText "S" the result is "p1 T S"; with photoId and title both null it is "T
                // S".
                if (photoId != null) {
                    shareText = photoId + " " + postfix + " " + shareText;
                } else if (title != null) {
                    shareText = title + " " + postfix + " " + shareText;
                } else {
                    shareText = postfix + " " + shareText;
                }
                CoroutineAwaits.shareText(photoViewerActivity, shareText);
        }
    }
}
