/*
 * Binds the notification opt-in layout under a LinearLayout root: a dismiss image button, a logo
 * image, title and description text, and accept and decline buttons. bind looks up the six
 * children in that order with ViewBindings.findChildViewById and throws for the first one missing.
 * The single inflate overload creates the layout and delegates to bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentNotificationOptInBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Declared ImageButton, not Button, so the dismiss_button view in the layout must be an
     * ImageButton or a subclass for bind to succeed.
     */
    public final ImageButton dismissButton;
    public final ImageView nosLogo;
    public final TextView title;
    public final TextView actionDescription;
    public final Button acceptButton;
    public final Button declineButton;

    private ListComponentNotificationOptInBinding(LinearLayout rootView, ImageButton dismissButton, ImageView nosLogo, TextView title, TextView actionDescription, Button acceptButton, Button declineButton) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.nosLogo = nosLogo;
        this.title = title;
        this.actionDescription = actionDescription;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentNotificationOptInBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup so the code after the block can report it. With the
        // logo and the decline button both absent, the message names the logo's id, checked
        // second, not decline_button, checked last.
        missingId: {
            id = R.id.dismiss_button;
            ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }
            id = R.id.nos_logo;
            ImageView nosLogo = ViewBindings.findChildViewById(rootView, id);
            if (nosLogo == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.action_description;
            TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
            if (actionDescription == null) {
                break missingId;
            }
            id = R.id.accept_button;
            Button acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            id = R.id.decline_button;
            Button declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }
            // Built only when all six lookups succeeded; the LinearLayout cast of the root is the
            // last step that can throw.
            return new ListComponentNotificationOptInBinding((LinearLayout) rootView, dismissButton, nosLogo, title, actionDescription, acceptButton, declineButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent is used by the inflater for layout parameters only. addView attaches the row only
     * when asked, which needs a non-null parent.
     */
    public static ListComponentNotificationOptInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_notification_opt_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
