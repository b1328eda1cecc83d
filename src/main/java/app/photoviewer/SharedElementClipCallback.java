/*
 * Clips the viewer's main image while the shared-element transition runs and removes the clip when
 * it ends. Both callbacks scan the transition's parallel name and view lists and act only on the
 * element whose name equals the transition name of the image in the activity's binding. Other
 * shared elements are left alone.
 */
package app.photoviewer;

import android.graphics.Rect;
import android.view.View;

import checks.Assertions;

import java.util.List;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import sharedelement.SharedElementHandler;

public final class SharedElementClipCallback extends SharedElementHandler {
    public final PhotoViewerActivity activity;
    /**
     * The clip rectangle applied at the start; it is supplied by the creator and not changed here.
     */
    public final Rect clipBounds;

    public SharedElementClipCallback(PhotoViewerActivity photoViewerActivity, Rect rect) {
        this.activity = photoViewerActivity;
        this.clipBounds = rect;
    }

    @Override
    public final void onSharedElementEnd(List sharedElementNames, List sharedElements) {
        Assertions.checkNotNullParameter(sharedElementNames, "sharedElementNames");
        Assertions.checkNotNullParameter(sharedElements, "sharedElements");
        int size = sharedElementNames.size();
        for (int index = 0; index < size; index++) {
            // For the image's element only, the clip is cleared so the view draws in full once the
            // transition has ended.
            if (Assertions.areEqual(sharedElementNames.get(index), PhotoViewerActivity.getBinding(this.activity).image.getTransitionName())) {
                ((View) sharedElements.get(index)).setClipBounds((Rect) null);
            }
        }
    }

    @Override
    public final void onSharedElementStart(List sharedElementNames, List sharedElements) {
        Assertions.checkNotNullParameter(sharedElementNames, "sharedElementNames");
        Assertions.checkNotNullParameter(sharedElements, "sharedElements");
        int size = sharedElementNames.size();
        for (int index = 0; index < size; index++) {
            if (Assertions.areEqual(sharedElementNames.get(index), PhotoViewerActivity.getBinding(this.activity).image.getTransitionName())) {
                ((View) sharedElements.get(index)).setClipBounds(this.clipBounds);
            }
        }
    }
}
