/*
 * Binds the list_component_advertisement layout, a LinearLayout root holding an ad container and
 * an ad label. inflate builds the view and hands it to bind, which must find both children in that
 * order before constructing the binding. The first one missing ends binding with a
 * NullPointerException.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentAdvertisementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final TextView adLabel;

    private ListComponentAdvertisementBinding(LinearLayout rootView, FrameLayout adContainer, TextView adLabel) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adLabel = adLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentAdvertisementBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so after a break id names the view that was missing; for
        // example, if ad_container is found but ad_label is not, the message reports ad_label's
        // resource name.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_label;
            TextView adLabel = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (adLabel == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if it is not a LinearLayout.
            return new ListComponentAdvertisementBinding((LinearLayout) rootView, adContainer, adLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentAdvertisementBinding inflate(LayoutInflater inflater) {
        // Uses no parent and never attaches.
        return inflate(inflater, null, false);
    }

    public static ListComponentAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
