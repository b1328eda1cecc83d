/*
 * Exposes the live label, listening label and view-mode switch button of the
 * list_component_radio_detail_header layout, whose root is a LinearLayout. bind searches for the
 * three children in that order with ViewBindings. On the first one missing, it throws with that
 * view's resource name instead of returning a partial holder. The sole inflate overload builds the
 * layout and passes its root to bind.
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

public final class ListComponentRadioDetailHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView liveLabel;
    public final TextView listeningLabel;
    public final Button switchViewModeButton;

    private ListComponentRadioDetailHeaderBinding(LinearLayout rootView, TextView liveLabel, TextView listeningLabel, Button switchViewModeButton) {
        this.rootView = rootView;
        this.liveLabel = liveLabel;
        this.listeningLabel = listeningLabel;
        this.switchViewModeButton = switchViewModeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentRadioDetailHeaderBinding bind(View rootView) {
        int id;
        // If only the button is missing, both labels are found, id is left on the button id at the
        // break, and the message names switch_view_mode_button.
        missingId: {
            id = R.id.live_label;
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            id = R.id.listening_label;
            TextView listeningLabel = ViewBindings.findChildViewById(rootView, id);
            if (listeningLabel == null) {
                break missingId;
            }
            id = R.id.switch_view_mode_button;
            // The target type Button is inferred from the assignment, so a view of an unrelated
            // class with this id fails here with ClassCastException.
            Button switchViewModeButton = ViewBindings.findChildViewById(rootView, id);
            if (switchViewModeButton == null) {
                break missingId;
            }
            return new ListComponentRadioDetailHeaderBinding((LinearLayout) rootView, liveLabel, listeningLabel, switchViewModeButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentRadioDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_radio_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
