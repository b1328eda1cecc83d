/*
 * Wraps the notification-settings layout, whose root is a LinearLayout holding a toolbar and a
 * topic RecyclerView, in an object with typed fields. inflate creates the layout and passes it to
 * bind, which finds both children. bind throws NullPointerException, naming the missing view, if
 * either child is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView topicList;

    private FragmentSettingsNotificationsBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView topicList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.topicList = topicList;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up toolbar, then topic_list. If toolbar is missing, topic_list is never searched and
     * the error names toolbar. The root must be a LinearLayout for the final cast to succeed.
     */
    public static FragmentSettingsNotificationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.topic_list;
            RecyclerView topicList = (RecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (topicList == null) {
                break missingId;
            }
            return new FragmentSettingsNotificationsBinding((LinearLayout) rootView, toolbar, topicList);
        }
        // id holds whichever lookup failed last, so getResourceName turns it into a readable
        // package:id/name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentSettingsNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; it is attached separately below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
