/*
 * Gathers the terms and conditions layout into an object holding its ViewAnimator root, an
 * EpoxyRecyclerView and a toolbar. inflate creates the layout and calls bind. bind finds both
 * children or throws NullPointerException naming the missing one.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentTermsConditionsBinding implements ViewBinding {
    /**
     * Typed as ViewAnimator; bind casts the root to it, so the layout's top element must be a
     * ViewAnimator or a subclass.
     */
    private final ViewAnimator rootView;
    public final EpoxyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private FragmentTermsConditionsBinding(ViewAnimator rootView, EpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ViewAnimator getRoot() {
        return this.rootView;
    }

    /**
     * Searches recycler_view first and then toolbar. If recycler_view is missing, the error names
     * it and toolbar is not looked up. The cast requires an EpoxyRecyclerView under that id.
     */
    public static FragmentTermsConditionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentTermsConditionsBinding((ViewAnimator) rootView, recyclerView, toolbar);
        }
        // For example, a missing toolbar leaves id at R.id.toolbar, and the message ends in
        // package:id/toolbar.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentTermsConditionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTermsConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false gives the root layout parameters without
        // attaching it; addView below attaches it when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
