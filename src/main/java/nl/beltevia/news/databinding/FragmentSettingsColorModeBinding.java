/*
 * Gathers the views of the color-mode settings layout into one object with typed public fields, so
 * callers reach the three radio buttons, their group and the toolbar without looking them up
 * again. The two inflate overloads build the layout and hand its root to bind; callers that
 * already hold a root view can call bind directly. bind looks up each required child in a fixed
 * order and throws on the first one that is absent. A constructed binding therefore never holds a
 * null field.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentSettingsColorModeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot and typed as LinearLayout because bind casts the root it
     * receives to that type.
     */
    private final LinearLayout rootView;
    public final RadioButton darkOff;
    public final RadioButton darkOn;
    public final RadioGroup radioGroup;
    public final RadioButton system;
    public final MaterialToolbar toolbar;

    private FragmentSettingsColorModeBinding(LinearLayout rootView, RadioButton darkOff, RadioButton darkOn, RadioGroup radioGroup, RadioButton system, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.darkOff = darkOff;
        this.darkOn = darkOn;
        this.radioGroup = radioGroup;
        this.system = system;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up dark_off, dark_on, radio_group, system and toolbar in that order. Each step stores
     * its id before the lookup, so a null result followed by the break leaves id naming the view
     * that was missing. A root that is not a LinearLayout makes the constructor call throw
     * ClassCastException even when every child is found.
     */
    public static FragmentSettingsColorModeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dark_off;
            RadioButton darkOff = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (darkOff == null) {
                break missingId;
            }
            id = R.id.dark_on;
            RadioButton darkOn = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (darkOn == null) {
                break missingId;
            }
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) CacheFactory.findChildViewById(id, rootView);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.system;
            RadioButton system = (RadioButton) CacheFactory.findChildViewById(id, rootView);
            if (system == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentSettingsColorModeBinding((LinearLayout) rootView, darkOff, darkOn, radioGroup, system, toolbar);
        }
        // Reached only through a break. For example, if dark_on is absent the message ends with a
        // resource name of the form package:id/dark_on, since getResourceName returns
        // package:type/entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentSettingsColorModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsColorModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToParent false, so it only supplies layout parameters. Any
        // attaching is done by the addView below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_color_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
