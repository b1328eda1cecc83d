/*
 * Handles the viewer's close, previous and next buttons, chosen by the kind given at construction.
 * Close finishes the activity through its exit transition. Previous and next move the activity's
 * ViewPager one page with smooth scrolling and animate the matching side indicator: a dismiss hint
 * after a move, or a wiggle hint when already at the first or last page. The left indicator is
 * animated with true and the right one with false.
 */
package app.photoviewer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import checks.Assertions;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import androidx.viewpager.widget.PagerAdapter;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 closes, 1 goes to the previous page, and any other value goes to the next page.
     */
    public final int kind;
    public final PhotoViewerActivity activity;

    public NavigationClickListener(PhotoViewerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PhotoViewerActivity photoViewerActivity = this.activity;
        switch (kind) {
            case 0:
                Drawable drawable = PhotoViewerActivity.transitionDrawable;
                Assertions.checkNotNullParameter(photoViewerActivity, "this$0");
                // finishAfterTransition plays the activity's return transition, if one was set up,
                // before finishing.
                photoViewerActivity.finishAfterTransition();
                return;
            case 1:
                Drawable drawable2 = PhotoViewerActivity.transitionDrawable;
                Assertions.checkNotNullParameter(photoViewerActivity, "this$0");
                int currentItem = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).viewpager.getCurrentItem();
                // Index 0 is the first page, so only a higher index can step back; at 0 the left
                // indicator wiggles instead of the page changing.
                if (currentItem > 0) {
                    ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).viewpager.setCurrentItem(currentItem - 1, true);
                    ImageView leftClickIndicator = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).leftClickIndicator;
                    Assertions.checkNotNullExpressionValue(leftClickIndicator, "leftClickIndicator");
                    PhotoViewerActivity.animateDismissHint(leftClickIndicator, true);
                    return;
                }
                ImageView leftClickIndicator2 = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).leftClickIndicator;
                Assertions.checkNotNullExpressionValue(leftClickIndicator2, "leftClickIndicator");
                PhotoViewerActivity.animateWiggleHint(leftClickIndicator2, true);
                return;
            default:
                Drawable drawable3 = PhotoViewerActivity.transitionDrawable;
                Assertions.checkNotNullParameter(photoViewerActivity, "this$0");
                int currentItem2 = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).viewpager.getCurrentItem();
                PagerAdapter adapter = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).viewpager.getAdapter();
                // The last valid index is count - 1, and a missing adapter counts as 0 pages,
                // giving a limit of -1 that no index passes. With 5 pages, index 3 moves to 4
                // while index 4 only wiggles.
                if (currentItem2 < (adapter != null ? adapter.getCount() : 0) - 1) {
                    ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).viewpager.setCurrentItem(currentItem2 + 1, true);
                    ImageView rightClickIndicator = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).rightClickIndicator;
                    Assertions.checkNotNullExpressionValue(rightClickIndicator, "rightClickIndicator");
                    PhotoViewerActivity.animateDismissHint(rightClickIndicator, false);
                    return;
                }
                ImageView rightClickIndicator2 = ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).rightClickIndicator;
                Assertions.checkNotNullExpressionValue(rightClickIndicator2, "rightClickIndicator");
                PhotoViewerActivity.animateWiggleHint(rightClickIndicator2, false);
        }
    }
}
