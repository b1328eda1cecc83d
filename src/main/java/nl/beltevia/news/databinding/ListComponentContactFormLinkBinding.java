/*
 * Holds the contact form link layout, one TextView that is both its root and its title. The
 * inflate calls hand their view to bind, which guards against null and casts it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class ListComponentContactFormLinkBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Points at the root itself, so changing title changes the whole view.
     */
    public final TextView title;

    private ListComponentContactFormLinkBinding(TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ListComponentContactFormLinkBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ListComponentContactFormLinkBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * No parent means the root gets no layout parameters from one and stays unattached until the
     * caller adds it.
     */
    public static ListComponentContactFormLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentContactFormLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the addView below attaches it, but only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.list_component_contact_form_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
