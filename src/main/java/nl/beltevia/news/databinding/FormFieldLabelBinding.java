/*
 * Wraps the form_field_label layout, a LinearLayout root holding error, subtext and title text
 * views, so callers reach them through typed final fields. Callers either inflate the layout
 * through inflate, which always ends in bind, or hand an existing root to bind directly. bind
 * resolves every child before it constructs anything, so a returned binding never holds a null
 * view.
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

public final class FormFieldLabelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView error;
    public final TextView subtext;
    public final TextView title;

    private FormFieldLabelBinding(LinearLayout rootView, TextView error, TextView subtext, TextView title) {
        this.rootView = rootView;
        this.error = error;
        this.subtext = subtext;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FormFieldLabelBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break the variable names the first
        // missing view. For example, if error is found but subtext is absent, the message names
        // subtext and title is never searched.
        missingId: {
            id = R.id.error;
            TextView error = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (error == null) {
                break missingId;
            }
            id = R.id.subtext;
            TextView subtext = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (subtext == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all three children have been found.
            return new FormFieldLabelBinding((LinearLayout) rootView, error, subtext, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormFieldLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormFieldLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
