/*
 * Runs when the window's shared-element enter transition finishes. It detaches the listener held
 * in the ObjectRef from that transition and sets the activity's isVoteEnabled. If
 * ImageLoadCallback has already set isTransitionRunning, it posts a PostponedEnterRunnable after
 * 200 ms. ImageLoadCallback checks the same flags the other way round, so the later of the two
 * events posts the runnable. The other transition callbacks do nothing.
 */
package app.photoviewer;

import android.transition.Transition;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

import tasks.PostponedEnterRunnable;

public final class SharedTransitionEndListener implements Transition.TransitionListener {
    public final PhotoViewerActivity activity;
    public final ObjectRef listener;

    public SharedTransitionEndListener(PhotoViewerActivity photoViewerActivity, ObjectRef objectRef) {
        this.activity = photoViewerActivity;
        this.listener = objectRef;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        PhotoViewerActivity photoViewerActivity = this.activity;
        photoViewerActivity.getWindow().getSharedElementEnterTransition().removeListener((Transition.TransitionListener) this.listener.element);
        photoViewerActivity.isVoteEnabled = true;
        if (photoViewerActivity.isTransitionRunning) {
            PostponedEnterRunnable runnable = new PostponedEnterRunnable(photoViewerActivity, 9);
            photoViewerActivity.mainHandler.postDelayed(runnable, 200);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
