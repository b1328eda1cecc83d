/*
 * Binds the list_component_article_video_header layout: inflate builds the view and bind finds the
 * video title and authors TextViews under the LinearLayout root. Both are required, and bind
 * throws NullPointerException with the resource name of the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentArticleVideoHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView videoTitle;
    public final TextView authors;

    private ListComponentArticleVideoHeaderBinding(LinearLayout rootView, TextView videoTitle, TextView authors) {
        this.rootView = rootView;
        this.videoTitle = videoTitle;
        this.authors = authors;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentArticleVideoHeaderBinding bind(View rootView) {
        int id;
        // Setting id before each lookup means the break leaves the failed ID behind; with
        // video_title missing, the error names video_title and authors is not searched.
        missingId: {
            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }
            id = R.id.authors;
            TextView authors = ViewBindings.findChildViewById(rootView, id);
            if (authors == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ListComponentArticleVideoHeaderBinding((LinearLayout) rootView, videoTitle, authors);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentArticleVideoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_component_article_video_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
