/*
 * Gathers the views of the region settings layout into one object with a ConstraintLayout root: a
 * switch, a toolbar, a separate title text view and a topic RecyclerView. inflate builds the
 * layout and hands it to bind, which resolves each child in turn. bind throws on the first child
 * it cannot find, so a constructed binding has no null fields.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentSettingsRegionsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, unlike the LinearLayout roots of the other settings bindings;
     * bind casts the root to this type.
     */
    private final ConstraintLayout rootView;
    public final SwitchCompat nosToggle;
    public final MaterialToolbar toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView topicList;

    private FragmentSettingsRegionsBinding(ConstraintLayout rootView, SwitchCompat nosToggle, MaterialToolbar toolbar, TextView toolbarTitle, RecyclerView topicList) {
        this.rootView = rootView;
        this.nosToggle = nosToggle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topicList = topicList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up nos_toggle, toolbar, toolbar_title and topic_list in that order. The id is updated
     * before each lookup, so a break reports the view that failed. A nos_toggle that is not a
     * SwitchCompat throws ClassCastException at its cast.
     */
    public static FragmentSettingsRegionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nos_toggle;
            SwitchCompat nosToggle = (SwitchCompat) CacheFactory.findChildViewById(id, rootView);
            if (nosToggle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.topic_list;
            RecyclerView topicList = (RecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (topicList == null) {
                break missingId;
            }
            // Reached only when all four children were found; a root that is not a
            // ConstraintLayout fails here.
            return new FragmentSettingsRegionsBinding((ConstraintLayout) rootView, nosToggle, toolbar, toolbarTitle, topicList);
        }
        // For example, a missing toolbar_title leaves id at R.id.toolbar_title, and the message
        // ends in package:id/toolbar_title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentSettingsRegionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsRegionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; it is attached by the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_regions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
