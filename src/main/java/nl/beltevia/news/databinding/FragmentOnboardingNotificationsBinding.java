/*
 * Binds the fragment_onboarding_notifications layout: a FrameLayout root holding one RecyclerView
 * with id notifications_container. inflate builds the tree and delegates to bind. bind resolves
 * that list by id and throws a NullPointerException naming notifications_container if the lookup
 * returns null.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView notificationsContainer;

    private FragmentOnboardingNotificationsBinding(FrameLayout rootView, RecyclerView notificationsContainer) {
        this.rootView = rootView;
        this.notificationsContainer = notificationsContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOnboardingNotificationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.notifications_container;
            // The list is typed as a plain RecyclerView, so a view of that class or any subclass
            // passes the cast.
            RecyclerView notificationsContainer = (RecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (notificationsContainer == null) {
                break missingId;
            }
            return new FragmentOnboardingNotificationsBinding((FrameLayout) rootView, notificationsContainer);
        }
        // There is only one lookup, so id here is always notifications_container.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOnboardingNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
