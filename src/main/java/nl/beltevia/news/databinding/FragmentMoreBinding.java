/*
 * Binds the fragment_more layout, whose root view is itself the Epoxy list, so no child lookups
 * are needed and the same view fills both rootView and recyclerView.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.eenlimburg.app.R;

/** The view binding of fragment_more: the More tab's list. */
public final class FragmentMoreBinding implements ViewBinding {
    private final EpoxyRecyclerView rootView;
    public final EpoxyRecyclerView recyclerView;

    private FragmentMoreBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public EpoxyRecyclerView getRoot() {
        return this.rootView;
    }

    public static FragmentMoreBinding bind(View rootView) {
        // The explicit check gives a NullPointerException with the message rootView; the cast
        // below throws ClassCastException if the root is not an EpoxyRecyclerView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;
        // Both fields hold one view, so getRoot() and recyclerView return the same object.
        return new FragmentMoreBinding(recyclerView, recyclerView);
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by addView only on request; parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
