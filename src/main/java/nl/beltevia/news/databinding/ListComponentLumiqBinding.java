/*
 * Binds a LinearLayout root holding a title and a FrameLayout widget container. bind resolves both
 * through CacheFactory.findChildViewById, title first, and throws naming the first one missing.
 * Both inflate overloads reach bind through the three-argument one.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentLumiqBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    /**
     * bind casts the looked-up view to FrameLayout, so a widget_container of another class throws
     * ClassCastException rather than the missing-view error.
     */
    public final FrameLayout widgetContainer;

    private ListComponentLumiqBinding(LinearLayout rootView, TextView title, FrameLayout widgetContainer) {
        this.rootView = rootView;
        this.title = title;
        this.widgetContainer = widgetContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentLumiqBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            id = R.id.widget_container;
            FrameLayout widgetContainer = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (widgetContainer == null) {
                break missingId;
            }
            return new ListComponentLumiqBinding((LinearLayout) rootView, title, widgetContainer);
        }
        // Reached only by a break, with id set to title or widget_container; getResourceName turns
        // it into the full resource name used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentLumiqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentLumiqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, using parent only for layout parameters; addView attaches
        // the view when asked.
        View root = inflater.inflate(R.layout.list_component_lumiq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
