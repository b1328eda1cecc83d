/*
 * Binds the tablet editor list item layout, a LinearLayout root holding two buttons, an image and
 * three text views. Both inflate paths end in bind. bind resolves each child by id through
 * CacheFactory.findChildViewById and stops at the first one that comes back null, throwing an
 * exception that names it. Otherwise it stores the root and all six views in final fields for
 * callers to fill.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentEditorListItemTabletBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button mailButton;
    public final Button moreAboutButton;
    public final TextView name;
    public final ImageView profileImage;
    public final TextView role;
    public final TextView summary;

    private ListComponentEditorListItemTabletBinding(LinearLayout rootView, Button mailButton, Button moreAboutButton, TextView name, ImageView profileImage, TextView role, TextView summary) {
        this.rootView = rootView;
        this.mailButton = mailButton;
        this.moreAboutButton = moreAboutButton;
        this.name = name;
        this.profileImage = profileImage;
        this.role = role;
        this.summary = summary;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentEditorListItemTabletBinding bind(View rootView) {
        int id;
        // The labelled block is a shared exit. Each lookup stores its id first, so after a break,
        // id still holds the view that was not found and the code below can name it. Lookups run
        // in field order, so when several views are absent the earliest is reported: with role and
        // summary both missing, the message names role.
        missingId: {
            id = R.id.mail_button;
            Button mailButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (mailButton == null) {
                break missingId;
            }
            id = R.id.more_about_button;
            Button moreAboutButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (moreAboutButton == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (name == null) {
                break missingId;
            }
            id = R.id.profile_image;
            ImageView profileImage = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.role;
            TextView role = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (role == null) {
                break missingId;
            }
            id = R.id.summary;
            TextView summary = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (summary == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null; the root cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ListComponentEditorListItemTabletBinding((LinearLayout) rootView, mailButton, moreAboutButton, name, profileImage, role, summary);
        }
        // getResourceName gives the full package:type/entry form, so a failed first lookup yields
        // the message text followed by the full name of id/mail_button.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentEditorListItemTabletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentEditorListItemTabletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_editor_list_item_tablet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
