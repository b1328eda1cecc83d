/*
 * Gathers the views of the font-size settings layout into one object: two sample text views, the
 * radio group, four size radio buttons and a toolbar, all as public final fields. inflate builds
 * the layout and passes its root to bind, and bind can also wrap a root inflated elsewhere. bind
 * checks each required child in turn and throws on the first missing one. Callers can rely on
 * every field being non-null once an instance exists, and on the root being a LinearLayout.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentSettingsFontSizeBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind casts the incoming view to LinearLayout, so other
     * root types fail there.
     */
    private final LinearLayout rootView;
    public final TextView exampleDescription;
    public final TextView exampleTitle;
    public final RadioGroup radioGroup;
    public final RadioButton sizeLarge;
    public final RadioButton sizeLarger;
    public final RadioButton sizeNormal;
    public final RadioButton sizeSmall;
    public final MaterialToolbar toolbar;

    private FragmentSettingsFontSizeBinding(LinearLayout rootView, TextView exampleDescription, TextView exampleTitle, RadioGroup radioGroup, RadioButton sizeLarge, RadioButton sizeLarger, RadioButton sizeNormal, RadioButton sizeSmall, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.exampleDescription = exampleDescription;
        this.exampleTitle = exampleTitle;
        this.radioGroup = radioGroup;
        this.sizeLarge = sizeLarge;
        this.sizeLarger = sizeLarger;
        this.sizeNormal = sizeNormal;
        this.sizeSmall = sizeSmall;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves eight children in the order example_description, example_title, radio_group,
     * size_large, size_larger, size_normal, size_small, toolbar. Only the first missing one is
     * reported, because the break skips every later lookup.
     */
    public static FragmentSettingsFontSizeBinding bind(View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup is what lets the shared failure path below report
            // which view was absent.
            id = R.id.example_description;
            TextView exampleDescription = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (exampleDescription == null) {
                break missingId;
            }
            id = R.id.example_title;
            TextView exampleTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (exampleTitle == null) {
                break missingId;
            }
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) CacheFactory.findChildViewById(id, rootView);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.size_large;
            RadioButton sizeLarge = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (sizeLarge == null) {
                break missingId;
            }
            id = R.id.size_larger;
            RadioButton sizeLarger = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (sizeLarger == null) {
                break missingId;
            }
            id = R.id.size_normal;
            RadioButton sizeNormal = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (sizeNormal == null) {
                break missingId;
            }
            id = R.id.size_small;
            RadioButton sizeSmall = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (sizeSmall == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            // All eight lookups succeeded at this point, so the constructor receives no nulls; the
            // only remaining failure is the cast of a root that is not a LinearLayout.
            return new FragmentSettingsFontSizeBinding((LinearLayout) rootView, exampleDescription, exampleTitle, radioGroup, sizeLarge, sizeLarger, sizeNormal, sizeSmall, toolbar);
        }
        // For example, if size_larger is missing, id still holds R.id.size_larger and the thrown
        // message ends in package:id/size_larger.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflater cannot create layout parameters for the root, so the root's
     * layout_ attributes are not applied until the caller attaches it to a container.
     */
    public static FragmentSettingsFontSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsFontSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters but is not attached to here. The
        // addView below performs the attaching and needs a non-null parent if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_settings_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
