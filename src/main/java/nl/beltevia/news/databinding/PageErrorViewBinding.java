/*
 * Binds page_error_view, a LinearLayout holding an action button and an environment switcher text.
 * bind finds action_button first and environment_switcher second. It throws with the name of the
 * first one absent, and otherwise builds the binding. The inflate overloads create the tree,
 * attach it to a parent only on request, and bind it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class PageErrorViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button actionButton;
    public final TextView environmentSwitcher;

    private PageErrorViewBinding(LinearLayout rootView, Button actionButton, TextView environmentSwitcher) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.environmentSwitcher = environmentSwitcher;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PageErrorViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            // The cast is to Button, so a view with this id but of another type fails with
            // ClassCastException rather than the missing-view error.
            Button actionButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.environment_switcher;
            TextView environmentSwitcher = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (environmentSwitcher == null) {
                break missingId;
            }
            return new PageErrorViewBinding((LinearLayout) rootView, actionButton, environmentSwitcher);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PageErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root keeps the parent's layout params. When attachToParent
        // is true, it is still added only once, by the addView below.
        View root = inflater.inflate(R.layout.page_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
