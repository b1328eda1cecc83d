/*
 * Binds the fragment_onboarding_language layout: a LinearLayout root with two LinearLayout
 * containers, one for the default language and one for the others. inflate builds the tree, and
 * bind resolves both containers by id. If either lookup returns null, bind throws a
 * NullPointerException with that id's resource name.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentOnboardingLanguageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout defaultLanguageContainer;
    public final LinearLayout otherLanguageContainer;

    private FragmentOnboardingLanguageBinding(LinearLayout rootView, LinearLayout defaultLanguageContainer, LinearLayout otherLanguageContainer) {
        this.rootView = rootView;
        this.defaultLanguageContainer = defaultLanguageContainer;
        this.otherLanguageContainer = otherLanguageContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * default_language_container is tried first, so it is the one named when both containers are
     * absent. otherLanguageContainer is looked up only after the first lookup succeeds.
     */
    public static FragmentOnboardingLanguageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.default_language_container;
            LinearLayout defaultLanguageContainer = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (defaultLanguageContainer == null) {
                break missingId;
            }
            id = R.id.other_language_container;
            LinearLayout otherLanguageContainer = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (otherLanguageContainer == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException even when both children exist.
            return new FragmentOnboardingLanguageBinding((LinearLayout) rootView, defaultLanguageContainer, otherLanguageContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOnboardingLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView is called afterwards only if
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_onboarding_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
