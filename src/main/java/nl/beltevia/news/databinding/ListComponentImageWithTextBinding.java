/*
 * Binds the image-with-text layout, holding an image, top and bottom text, a title, and the root
 * exposed both through getRoot and as container. bind casts the root first and then looks up four
 * children, returning a binding only when all are present. A missing child produces a
 * NullPointerException naming that child's resource.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentImageWithTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; both are filled from the single cast in bind.
     */
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView textBottom;
    public final TextView textTop;
    public final TextView title;

    private ListComponentImageWithTextBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView image, TextView textBottom, TextView textTop, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.textBottom = textBottom;
        this.textTop = textTop;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentImageWithTextBinding bind(View rootView) {
        // Unlike the child lookups, this cast runs first, so a root that is not a ConstraintLayout
        // throws ClassCastException before any child is checked.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // i follows the lookup in progress; with image and text_bottom present but text_top null,
        // the error names R.id.text_top.
        int i = R.id.image;
        ImageView image = (ImageView) CacheFactory.findChildViewById(R.id.image, rootView);
        if (image != null) {
            i = R.id.text_bottom;
            TextView textBottom = (TextView) CacheFactory.findChildViewById(R.id.text_bottom, rootView);
            if (textBottom != null) {
                i = R.id.text_top;
                TextView textTop = (TextView) CacheFactory.findChildViewById(R.id.text_top, rootView);
                if (textTop != null) {
                    // Uses the title id from com.comscore.R, kept in i for the error path.
                    i = com.comscore.R.id.title;
                    TextView title = (TextView) CacheFactory.findChildViewById(com.comscore.R.id.title, rootView);
                    if (title != null) {
                        return new ListComponentImageWithTextBinding(container, container, image, textBottom, textTop, title);
                    }
                }
            }
        }
        // Runs only when a lookup returned null, since the innermost branch returns.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentImageWithTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params, then adds the root only if attachToParent is true.
     */
    public static ListComponentImageWithTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_image_with_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
