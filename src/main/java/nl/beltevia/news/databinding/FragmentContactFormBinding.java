/*
 * Binds the contact form host screen, a LinearLayout root containing a material toolbar and a
 * ViewPager2, to typed public fields. Instances are made only inside bind, which the inflate
 * overloads call after inflating fragment_contact_form. bind returns a binding only when both
 * children are present.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentContactFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    private FragmentContactFormBinding(LinearLayout rootView, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * toolbar is looked up before view_pager. If the toolbar is missing, the pager is never
     * searched and the message names the toolbar id even when both are absent.
     */
    public static FragmentContactFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) CacheFactory.findChildViewById(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentContactFormBinding((LinearLayout) rootView, toolbar, viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent and never attaches, leaving the caller to add getRoot to a
     * hierarchy.
     */
    public static FragmentContactFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContactFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
