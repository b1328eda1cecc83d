/*
 * Binds a dropdown form field: a LinearLayout root with a Spinner and three TextViews for error,
 * label and title. inflate builds the tree and bind resolves the four children by id. A missing
 * child throws a NullPointerException that names the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FormFieldDropdownBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The three TextView fields that follow share one type, so which is which rests only on the
     * ids bind looks up.
     */
    public final Spinner dropdown;
    public final TextView error;
    public final TextView label;
    public final TextView title;

    private FormFieldDropdownBinding(LinearLayout rootView, Spinner dropdown, TextView error, TextView label, TextView title) {
        this.rootView = rootView;
        this.dropdown = dropdown;
        this.error = error;
        this.label = label;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks dropdown, error, label, title in that order. For example, a layout with dropdown but
     * no error view breaks with id still R.id.error. The message then names error even if label
     * and title are also gone.
     */
    public static FormFieldDropdownBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dropdown;
            Spinner dropdown = (Spinner) CacheFactory.findChildViewById(id, rootView);
            if (dropdown == null) {
                break missingId;
            }
            id = R.id.error;
            TextView error = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (error == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (label == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            return new FormFieldDropdownBinding((LinearLayout) rootView, dropdown, error, label, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormFieldDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed for layout params, but the inflater does not attach to it. When
     * attachToParent is true the root is added by addView, so parent may be null only when
     * attachToParent is false.
     */
    public static FormFieldDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
