/*
 * Binds the thumbnail, tag and title views of the list_component_small_vertical_grid_article
 * layout under a LinearLayout root. The only inflate overload takes a parent and an attach flag;
 * it adds the root to parent on request and calls bind. bind requires all three children and
 * throws, naming the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentSmallVerticalGridArticleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView thumbnail;
    public final TextView tag;
    public final TextView title;

    private ListComponentSmallVerticalGridArticleBinding(LinearLayout rootView, ImageView thumbnail, TextView tag, TextView title) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.tag = tag;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentSmallVerticalGridArticleBinding bind(View rootView) {
        int id;
        // Worked case: for a layout without a tag view, thumbnail is found, the block breaks with
        // id set to the tag id, title is never searched for, and the error names tag.
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ListComponentSmallVerticalGridArticleBinding((LinearLayout) rootView, thumbnail, tag, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentSmallVerticalGridArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated root rather than parent because attach is off here, so
        // bind always receives this layout's own top view.
        View root = inflater.inflate(R.layout.list_component_small_vertical_grid_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
