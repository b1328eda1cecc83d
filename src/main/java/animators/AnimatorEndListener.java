package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.photoviewer.ImageZoomAttacher;

/** Runs one action when an animation ends, chosen by kind: 1 keeps a flung image within its bounds. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ImageZoomAttacher attacher;
    public final int kind;

    public AnimatorEndListener(ImageZoomAttacher attacher, int kind) {
        this.attacher = attacher;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1:
                // Without animation, so a touch that cancelled the fling is not fought.
                attacher.snapToBounds(false);
                attacher.updateMatrix();
                return;
            default:
                return;
        }
    }
}
