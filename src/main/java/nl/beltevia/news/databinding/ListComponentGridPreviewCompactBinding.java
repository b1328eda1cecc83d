/*
 * Binds the compact grid preview, a LinearLayout root holding three items in slots named first,
 * second and third. Each slot has the same five views: category, image, info icon, a
 * ConstraintLayout item and title, giving fifteen public fields. bind looks all fifteen up slot by
 * slot through CacheFactory.findChildViewById and throws naming the first id that comes back null.
 * The two inflate overloads build the layout and pass it to bind.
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

public final class ListComponentGridPreviewCompactBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Fields follow one pattern per slot: category, image, info icon, item, title, in the same
     * order used by the constructor and bind. Adding a view to one slot means adding a field, a
     * constructor parameter, an assignment and a lookup for it; the three slots only stay alike if
     * the others get the same.
     */
    public final TextView firstCategory;
    public final ImageView firstImage;
    public final ImageView firstInfoIcon;
    /**
     * firstItem is typed ConstraintLayout while the root is cast to LinearLayout, so this item and
     * the root can never be the same view.
     */
    public final ConstraintLayout firstItem;
    public final TextView firstTitle;
    public final TextView secondCategory;
    public final ImageView secondImage;
    public final ImageView secondInfoIcon;
    public final ConstraintLayout secondItem;
    public final TextView secondTitle;
    public final TextView thirdCategory;
    public final ImageView thirdImage;
    public final ImageView thirdInfoIcon;
    public final ConstraintLayout thirdItem;
    public final TextView thirdTitle;

    private ListComponentGridPreviewCompactBinding(LinearLayout rootView, TextView firstCategory, ImageView firstImage, ImageView firstInfoIcon, ConstraintLayout firstItem, TextView firstTitle, TextView secondCategory, ImageView secondImage, ImageView secondInfoIcon, ConstraintLayout secondItem, TextView secondTitle, TextView thirdCategory, ImageView thirdImage, ImageView thirdInfoIcon, ConstraintLayout thirdItem, TextView thirdTitle) {
        this.rootView = rootView;
        this.firstCategory = firstCategory;
        this.firstImage = firstImage;
        this.firstInfoIcon = firstInfoIcon;
        this.firstItem = firstItem;
        this.firstTitle = firstTitle;
        this.secondCategory = secondCategory;
        this.secondImage = secondImage;
        this.secondInfoIcon = secondInfoIcon;
        this.secondItem = secondItem;
        this.secondTitle = secondTitle;
        this.thirdCategory = thirdCategory;
        this.thirdImage = thirdImage;
        this.thirdInfoIcon = thirdInfoIcon;
        this.thirdItem = thirdItem;
        this.thirdTitle = thirdTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentGridPreviewCompactBinding bind(View rootView) {
        int id;
        // id is reassigned before each of the fifteen lookups, so after a break it names the view
        // that failed. A layout missing second_image and the whole third slot reports
        // second_image, the seventh lookup.
        missingId: {
            id = R.id.first_category;
            TextView firstCategory = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (firstCategory == null) {
                break missingId;
            }
            id = R.id.first_image;
            ImageView firstImage = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.first_info_icon;
            ImageView firstInfoIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (firstInfoIcon == null) {
                break missingId;
            }
            id = R.id.first_item;
            ConstraintLayout firstItem = (ConstraintLayout) CacheFactory.findChildViewById(id, rootView);
            if (firstItem == null) {
                break missingId;
            }
            id = R.id.first_title;
            TextView firstTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (firstTitle == null) {
                break missingId;
            }
            // The second slot repeats the first slot's five steps with second_ ids.
            id = R.id.second_category;
            TextView secondCategory = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (secondCategory == null) {
                break missingId;
            }
            id = R.id.second_image;
            ImageView secondImage = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.second_info_icon;
            ImageView secondInfoIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (secondInfoIcon == null) {
                break missingId;
            }
            id = R.id.second_item;
            ConstraintLayout secondItem = (ConstraintLayout) CacheFactory.findChildViewById(id, rootView);
            if (secondItem == null) {
                break missingId;
            }
            id = R.id.second_title;
            TextView secondTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (secondTitle == null) {
                break missingId;
            }
            // Reaching the third slot means all ten views of the first two slots were found.
            id = R.id.third_category;
            TextView thirdCategory = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (thirdCategory == null) {
                break missingId;
            }
            id = R.id.third_image;
            ImageView thirdImage = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thirdImage == null) {
                break missingId;
            }
            id = R.id.third_info_icon;
            ImageView thirdInfoIcon = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thirdInfoIcon == null) {
                break missingId;
            }
            id = R.id.third_item;
            ConstraintLayout thirdItem = (ConstraintLayout) CacheFactory.findChildViewById(id, rootView);
            if (thirdItem == null) {
                break missingId;
            }
            id = R.id.third_title;
            TextView thirdTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (thirdTitle == null) {
                break missingId;
            }
            // Built only after all fifteen views are non-null, so no field of a returned binding
            // is null. The root cast is the last check and throws ClassCastException for a root
            // that is not a LinearLayout.
            return new ListComponentGridPreviewCompactBinding((LinearLayout) rootView, firstCategory, firstImage, firstInfoIcon, firstItem, firstTitle, secondCategory, secondImage, secondInfoIcon, secondItem, secondTitle, thirdCategory, thirdImage, thirdInfoIcon, thirdItem, thirdTitle);
        }
        // A missing view surfaces as a NullPointerException at bind time carrying the resource
        // name, for example the full name of id/third_title when only the last lookup failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentGridPreviewCompactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater with attach false, which uses it for layout parameters only.
     * The single-argument overload passes null and false, so addView is never reached.
     */
    public static ListComponentGridPreviewCompactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_grid_preview_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
