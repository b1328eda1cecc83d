/*
 * Binds the large grid preview item layout and keeps typed references to its broadcaster and info
 * icons, category and title text, main image, and a nested liveblog indicator binding. A caller
 * either inflates the layout through an inflate overload or passes an existing view to bind. Both
 * paths end in bind, which looks up every required child in a fixed order and stops at the first
 * lookup that returns null. All fields are final and set once in the private constructor, so a
 * binding always describes the single view tree it was built from.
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

public final class ListComponentGridPreviewLargeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView broadcaster;
    public final TextView category;
    public final ImageView image;
    public final ImageView infoIcon;
    /**
     * Holds a binding rather than a view: the view found under R.id.liveblog_indicator is wrapped
     * by UiItemLiveblogIndicatorBinding.bind, so its own children are reached through this object.
     */
    public final UiItemLiveblogIndicatorBinding liveblogIndicator;
    public final TextView title;

    private ListComponentGridPreviewLargeItemBinding(ConstraintLayout rootView, ImageView broadcaster, TextView category, ImageView image, ImageView infoIcon, UiItemLiveblogIndicatorBinding liveblogIndicator, TextView title) {
        this.rootView = rootView;
        this.broadcaster = broadcaster;
        this.category = category;
        this.image = image;
        this.infoIcon = infoIcon;
        this.liveblogIndicator = liveblogIndicator;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The variable i always holds the id of the lookup in progress, so the exception below names
     * the first missing child. For example, if broadcaster and category are found but image
     * returns null, i is R.id.image when control falls out of the nested ifs.
     */
    public static ListComponentGridPreviewLargeItemBinding bind(View rootView) {
        int i = R.id.broadcaster;
        ImageView broadcaster = (ImageView) CacheFactory.findChildViewById(R.id.broadcaster, rootView);
        if (broadcaster != null) {
            i = R.id.category;
            TextView category = (TextView) CacheFactory.findChildViewById(R.id.category, rootView);
            if (category != null) {
                i = R.id.image;
                ImageView image = (ImageView) CacheFactory.findChildViewById(R.id.image, rootView);
                if (image != null) {
                    i = R.id.info_icon;
                    ImageView infoIcon = (ImageView) CacheFactory.findChildViewById(R.id.info_icon, rootView);
                    if (infoIcon != null) {
                        i = R.id.liveblog_indicator;
                        View liveblogIndicator = CacheFactory.findChildViewById(R.id.liveblog_indicator, rootView);
                        if (liveblogIndicator != null) {
                            // The nested binding is built before the title lookup, so anything it
                            // throws surfaces before a missing title would be reported.
                            UiItemLiveblogIndicatorBinding liveblogIndicatorBinding = UiItemLiveblogIndicatorBinding.bind(liveblogIndicator);
                            i = com.comscore.R.id.title;
                            // The title id comes from com.comscore.R rather than this package's R,
                            // and i is set to that same constant so the error message matches the
                            // lookup.
                            TextView title = (TextView) CacheFactory.findChildViewById(com.comscore.R.id.title, rootView);
                            if (title != null) {
                                // The cast to ConstraintLayout runs only after all six lookups
                                // succeed; a root of another type throws ClassCastException at
                                // this point.
                                return new ListComponentGridPreviewLargeItemBinding((ConstraintLayout) rootView, broadcaster, category, image, infoIcon, liveblogIndicatorBinding, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name, which is what appears after
        // the fixed message prefix.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentGridPreviewLargeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the parent supply layout params without
     * attaching, and attaching is then done by addView only when requested. attachToParent true
     * with a null parent throws at addView.
     */
    public static ListComponentGridPreviewLargeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_grid_preview_large_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
