/*
 * Wraps the list_component_promo_collection_item layout, exposing its thumbnail and the root
 * ConstraintLayout, which also appears as imageHolder. bind makes a single request to
 * CacheFactory.findChildViewById, for the thumbnail, and throws naming it when the result is null.
 * The inflate overloads create the layout and call bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentPromoCollectionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same view as rootView; no separate lookup is made for it.
     */
    public final ConstraintLayout imageHolder;
    public final ImageView thumbnail;

    private ListComponentPromoCollectionItemBinding(ConstraintLayout rootView, ConstraintLayout imageHolder, ImageView thumbnail) {
        this.rootView = rootView;
        this.imageHolder = imageHolder;
        this.thumbnail = thumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentPromoCollectionItemBinding bind(View rootView) {
        int id;
        // With a single lookup, the block has only one exit by break, so the error can only ever
        // name thumbnail.
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thumbnail == null) {
                break missingId;
            }
            return new ListComponentPromoCollectionItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, thumbnail);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentPromoCollectionItemBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ListComponentPromoCollectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach is off, so the returned root is the inflated view; the flag is
        // applied by the addView below.
        View root = inflater.inflate(R.layout.list_component_promo_collection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
