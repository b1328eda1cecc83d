/*
 * Binds a FrameLayout layout with two FrameLayout children, a fragment container and a fullscreen
 * video container. inflate builds the view tree and bind resolves both children by id. A missing
 * child fails with a NullPointerException that names its id, so callers get either a complete
 * binding or an exception.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ActivityFragmentContainerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout videoFullscreen;

    private ActivityFragmentContainerBinding(FrameLayout rootView, FrameLayout fragmentContainer, FrameLayout videoFullscreen) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.videoFullscreen = videoFullscreen;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The labeled block lets each failed lookup break out to one shared error path. id is
     * reassigned before each lookup, so that path reports the first child not found; if both are
     * missing, only fragment_container is named.
     */
    public static ActivityFragmentContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.video_fullscreen;
            FrameLayout videoFullscreen = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (videoFullscreen == null) {
                break missingId;
            }
            return new ActivityFragmentContainerBinding((FrameLayout) rootView, fragmentContainer, videoFullscreen);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets the parent's layout params apply to the
     * root. When attachToParent is true the root is added by hand, so parent must be non-null in
     * that case.
     */
    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
