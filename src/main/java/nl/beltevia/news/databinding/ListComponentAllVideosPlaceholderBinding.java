/*
 * Binds the all-videos placeholder layout, whose whole view is a single TextView, so its root and
 * title are one view. Both inflate forms end in bind, which rejects a null root and wraps the
 * view; the one-argument form inflates with no parent and no attaching.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

public final class ListComponentAllVideosPlaceholderBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Same object as rootView, since the layout has no child views.
     */
    public final TextView title;

    private ListComponentAllVideosPlaceholderBinding(TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ListComponentAllVideosPlaceholderBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ListComponentAllVideosPlaceholderBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ListComponentAllVideosPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentAllVideosPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here still gives the root the parent's layout parameters; attachToParent
        // then adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_component_all_videos_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
