/*
 * Binds the list_component_article_header layout: four TextViews (a live label, authors, published
 * and a translated label) under a LinearLayout root. inflate builds the views and bind resolves
 * all four in that fixed order with the androidx ViewBindings lookup. Every one is required, so
 * the first absent view aborts binding with a NullPointerException.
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

public final class ListComponentArticleHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView liveLabel;
    public final TextView authors;
    public final TextView published;
    public final TextView translatedLabel;

    private ListComponentArticleHeaderBinding(LinearLayout rootView, TextView liveLabel, TextView authors, TextView published, TextView translatedLabel) {
        this.rootView = rootView;
        this.liveLabel = liveLabel;
        this.authors = authors;
        this.published = published;
        this.translatedLabel = translatedLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentArticleHeaderBinding bind(View rootView) {
        int id;
        // The block runs the lookups in order and breaks on the first null result, leaving id at
        // that view's ID. With live_label and authors found but published missing, the message
        // names published and translated_label is never searched.
        missingId: {
            id = R.id.live_label;
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            id = R.id.authors;
            TextView authors = ViewBindings.findChildViewById(rootView, id);
            if (authors == null) {
                break missingId;
            }
            id = R.id.published;
            TextView published = ViewBindings.findChildViewById(rootView, id);
            if (published == null) {
                break missingId;
            }
            id = R.id.translated_label;
            TextView translatedLabel = ViewBindings.findChildViewById(rootView, id);
            if (translatedLabel == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException when it is not a LinearLayout.
            return new ListComponentArticleHeaderBinding((LinearLayout) rootView, liveLabel, authors, published, translatedLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentArticleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent false so inflation only reads layout params from the parent.
        View root = inflater.inflate(R.layout.list_component_article_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
