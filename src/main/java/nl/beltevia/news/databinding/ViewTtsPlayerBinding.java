/*
 * Binds view_tts_player after it is inflated into a parent. inflate adds the layout's views to
 * parent and binds parent itself, so getRoot returns that parent. bind finds close and then
 * progress, and throws naming the first one absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

/** The view binding of view_tts_player (merged into the player view): its progress spinner and close button. */
public final class ViewTtsPlayerBinding implements ViewBinding {
    /**
     * Typed View because it is the parent passed to inflate, or the view passed to bind, with no
     * cast applied.
     */
    private final View rootView;
    public final ImageButton close;
    public final ProgressBar progress;

    private ViewTtsPlayerBinding(View rootView, ImageButton close, ProgressBar progress) {
        this.rootView = rootView;
        this.close = close;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewTtsPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            // If close is missing, progress is never searched and the message names close; both
            // must exist for a binding to be built.
            id = R.id.close;
            ImageButton close = (ImageButton) CacheFactory.findChildViewById(id, rootView);
            if (close == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) CacheFactory.findChildViewById(id, rootView);
            if (progress == null) {
                break missingId;
            }
            return new ViewTtsPlayerBinding(rootView, close, progress);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates the merge layout into parent, which is the player view itself. */
    public static ViewTtsPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent whenever parent is non-null.
        inflater.inflate(R.layout.view_tts_player, parent);
        return bind(parent);
    }
}
