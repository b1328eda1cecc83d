/*
 * Binds a layout whose root is an AppBarLayout holding an Epoxy carousel. bind finds the carousel
 * by id and throws if it is absent. The appBar field is the root itself, so only one lookup is
 * done.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class AppBarLayoutSpecialTabsBinding implements ViewBinding {
    private final AppBarLayout rootView;
    /**
     * Same object as rootView and getRoot(); bind passes the cast root for both.
     */
    public final AppBarLayout appBar;
    public final EpoxyRecyclerView carousel;

    private AppBarLayoutSpecialTabsBinding(AppBarLayout rootView, AppBarLayout appBar, EpoxyRecyclerView carousel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.carousel = carousel;
    }

    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    /**
     * With one required child, the labeled block has a single exit. A missing carousel gives
     * "Missing required view with ID: " plus the carousel's resource name. The root must be an
     * AppBarLayout or the cast throws.
     */
    public static AppBarLayoutSpecialTabsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.carousel;
            EpoxyRecyclerView carousel = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (carousel == null) {
                break missingId;
            }
            return new AppBarLayoutSpecialTabsBinding((AppBarLayout) rootView, (AppBarLayout) rootView, carousel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AppBarLayoutSpecialTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarLayoutSpecialTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_layout_special_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
