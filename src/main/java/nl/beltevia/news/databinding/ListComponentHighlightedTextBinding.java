/*
 * Binds the highlighted text layout: a LinearLayout root with one required TextView child,
 * textTitle. Inflating goes through bind, which either returns a complete binding or throws a
 * NullPointerException naming the missing view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentHighlightedTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textTitle;

    private ListComponentHighlightedTextBinding(LinearLayout rootView, TextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a single required child there is no id-tracking variable; the error path always reports
     * R.id.textTitle.
     */
    public static ListComponentHighlightedTextBinding bind(View rootView) {
        TextView textTitle = (TextView) CacheFactory.findChildViewById(R.id.textTitle, rootView);
        if (textTitle != null) {
            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type would be.
            return new ListComponentHighlightedTextBinding((LinearLayout)rootView, textTitle);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.textTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentHighlightedTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root by hand when attachToParent is true, which
     * needs a non-null parent.
     */
    public static ListComponentHighlightedTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_highlighted_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
