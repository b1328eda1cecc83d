/*
 * Gathers the three children of the subject settings layout into one object: a description text
 * view, a subject RecyclerView and a toolbar, all under a ConstraintLayout root. Callers obtain an
 * instance from inflate, which builds the layout and calls bind, or from bind on an existing root.
 * bind throws NullPointerException naming the first absent child, so an instance never holds a
 * null field.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentSettingsSubjectsBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout; getRoot returns it with that type.
     */
    private final ConstraintLayout rootView;
    public final TextView description;
    public final RecyclerView subjectList;
    public final MaterialToolbar toolbar;

    private FragmentSettingsSubjectsBinding(ConstraintLayout rootView, TextView description, RecyclerView subjectList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.subjectList = subjectList;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up description, subject_list and toolbar in that order. A missing description stops
     * the search before the other two are tried. Each cast throws ClassCastException if the view
     * under that id has another type.
     */
    public static FragmentSettingsSubjectsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (description == null) {
                break missingId;
            }
            id = R.id.subject_list;
            RecyclerView subjectList = (RecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (subjectList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentSettingsSubjectsBinding((ConstraintLayout) rootView, description, subjectList, toolbar);
        }
        // id holds the failing lookup's id; for example, a missing subject_list gives a message
        // ending in package:id/subject_list.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentSettingsSubjectsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsSubjectsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching is done by addView below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_subjects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
