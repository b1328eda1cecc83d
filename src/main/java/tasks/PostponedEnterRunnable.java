package tasks;

import android.view.View;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/** Runs one step of the photo viewer's enter, chosen by kind: 9 hands the view over from the transition image to the pager. */
public final class PostponedEnterRunnable implements Runnable {
    public final PhotoViewerActivity activity;
    public final int kind;

    public PostponedEnterRunnable(PhotoViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // The single image lies over the pager until both the image and the shared
                // transition are done.
                PhotoViewerActivity.getBinding(activity).image.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
