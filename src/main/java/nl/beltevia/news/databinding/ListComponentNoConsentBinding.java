/*
 * Binds the no-consent layout, a description and two buttons under a LinearLayout root. bind finds
 * each child with ViewBindings.findChildViewById, stops at the first null and throws naming it.
 * inflate, the only factory, inflates the layout and passes it to bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentNoConsentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView description;
    public final Button consentButton;
    public final Button goToPlatformButton;

    private ListComponentNoConsentBinding(LinearLayout rootView, TextView description, Button consentButton, Button goToPlatformButton) {
        this.rootView = rootView;
        this.description = description;
        this.consentButton = consentButton;
        this.goToPlatformButton = goToPlatformButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentNoConsentBinding bind(View rootView) {
        int id;
        // Checks run description, consent_button, go_to_platform_button. Each lookup's result is
        // cast to its variable's type, so a child of the wrong class throws ClassCastException
        // instead of the missing-view error.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.consent_button;
            Button consentButton = ViewBindings.findChildViewById(rootView, id);
            if (consentButton == null) {
                break missingId;
            }
            id = R.id.go_to_platform_button;
            Button goToPlatformButton = ViewBindings.findChildViewById(rootView, id);
            if (goToPlatformButton == null) {
                break missingId;
            }
            // All three children are non-null here, so every field of a returned binding is
            // non-null; only the root cast can still fail.
            return new ListComponentNoConsentBinding((LinearLayout) rootView, description, consentButton, goToPlatformButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentNoConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false keeps the inflater from adding the view; addView does it once when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_component_no_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
