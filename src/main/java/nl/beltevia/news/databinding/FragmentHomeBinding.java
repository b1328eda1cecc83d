/*
 * Binds the fragment_home layout, whose CoordinatorLayout root holds one included special-tabs app
 * bar. bind finds that included view by id and hands it to AppBarLayoutSpecialTabsBinding.bind, so
 * the result nests a second binding instead of holding plain views.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentHomeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs;

    private FragmentHomeBinding(CoordinatorLayout rootView, AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs) {
        this.rootView = rootView;
        this.appBarLayoutSpecialTabs = appBarLayoutSpecialTabs;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout_special_tabs;
            // The included view is fetched as a plain View, because it is passed on to the nested
            // binding rather than cast here.
            View appBarLayoutSpecialTabsView = CacheFactory.findChildViewById(id, rootView);
            if (appBarLayoutSpecialTabsView == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight out of this method instead of
            // through the missingId path, so its message comes from that binding.
            AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs = AppBarLayoutSpecialTabsBinding.bind(appBarLayoutSpecialTabsView);
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayoutSpecialTabs);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; addView does that when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
