/*
 * Holds the checkbox, error and title views of the form_field_link_checkbox layout under a
 * LinearLayout root. Instances exist only through bind, reached directly or through the inflate
 * overloads. bind finishes constructing only after every child lookup returned non-null, so the
 * three public fields are never null.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FormFieldLinkCheckboxBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox checkbox;
    public final TextView error;
    public final TextView title;

    private FormFieldLinkCheckboxBinding(LinearLayout rootView, CheckBox checkbox, TextView error, TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.error = error;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run checkbox, error, title. That order decides which id is reported when several are
     * absent, because the first null breaks out of the labeled block before later ids are
     * assigned.
     */
    public static FormFieldLinkCheckboxBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) CacheFactory.findChildViewById(id, rootView);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.error;
            TextView error = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (error == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            return new FormFieldLinkCheckboxBinding((LinearLayout) rootView, checkbox, error, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormFieldLinkCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormFieldLinkCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root
        // instead of the parent, while a non-null parent still supplies layout params. Attaching
        // is then done by hand, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.form_field_link_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
