/*
 * Binds the horizontal scroll item layout, holding references to its broadcaster icon, category
 * text and its LinearLayout holder, thumbnail and title. bind performs five lookups in fixed order
 * and builds the binding only when every one returns a view, throwing a NullPointerException with
 * the resource name of the first missing id otherwise. Both inflate overloads route through bind,
 * so inflated and externally supplied views are checked the same way.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentHorizontalScrollBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView broadcaster;
    public final TextView category;
    /**
     * Exposed separately from category so the holder and the text inside it can be handled
     * independently.
     */
    public final LinearLayout categoryHolder;
    public final ImageView thumbnail;
    public final TextView title;

    private ListComponentHorizontalScrollBinding(ConstraintLayout rootView, ImageView broadcaster, TextView category, LinearLayout categoryHolder, ImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.broadcaster = broadcaster;
        this.category = category;
        this.categoryHolder = categoryHolder;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * i is updated before each lookup; if, say, broadcaster, category and category_holder resolve
     * but thumbnail is null, i is R.id.thumbnail and the exception names that view.
     */
    public static ListComponentHorizontalScrollBinding bind(View rootView) {
        int i = R.id.broadcaster;
        ImageView broadcaster = (ImageView) CacheFactory.findChildViewById(R.id.broadcaster, rootView);
        if (broadcaster != null) {
            i = R.id.category;
            TextView category = (TextView) CacheFactory.findChildViewById(R.id.category, rootView);
            if (category != null) {
                i = R.id.category_holder;
                LinearLayout categoryHolder = (LinearLayout) CacheFactory.findChildViewById(R.id.category_holder, rootView);
                if (categoryHolder != null) {
                    i = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(R.id.thumbnail, rootView);
                    if (thumbnail != null) {
                        // The title id is taken from com.comscore.R, and the same constant is
                        // stored in i so a failure reports it correctly.
                        i = com.comscore.R.id.title;
                        TextView title = (TextView) CacheFactory.findChildViewById(com.comscore.R.id.title, rootView);
                        if (title != null) {
                            // The root cast happens only after all children are found, so missing
                            // views are reported ahead of a wrong root type.
                            return new ListComponentHorizontalScrollBinding((ConstraintLayout) rootView, broadcaster, category, categoryHolder, thumbnail, title);
                        }
                    }
                }
            }
        }
        // Reached on any null lookup; the nested ifs return early only when all five views exist.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentHorizontalScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params at inflation, while attachment happens only through addView
     * when requested.
     */
    public static ListComponentHorizontalScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_horizontal_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
