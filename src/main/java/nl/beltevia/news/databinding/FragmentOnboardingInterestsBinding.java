/*
 * Binds the fragment_onboarding_interests layout: a ScrollView root holding a LinearLayout
 * container and a Material ChipGroup for the interests. inflate builds the tree from the layout
 * and delegates to bind. bind resolves both views by id and throws a NullPointerException naming
 * the first missing one.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentOnboardingInterestsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final LinearLayout container;
    public final ChipGroup interestsContainer;

    private FragmentOnboardingInterestsBinding(ScrollView rootView, LinearLayout container, ChipGroup interestsContainer) {
        this.rootView = rootView;
        this.container = container;
        this.interestsContainer = interestsContainer;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * container is looked up before interests_container, so when both are absent the message names
     * container. The root must be a ScrollView, or the final cast fails with ClassCastException.
     */
    public static FragmentOnboardingInterestsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (container == null) {
                break missingId;
            }
            id = R.id.interests_container;
            ChipGroup interestsContainer = (ChipGroup) CacheFactory.findChildViewById(id, rootView);
            if (interestsContainer == null) {
                break missingId;
            }
            return new FragmentOnboardingInterestsBinding((ScrollView) rootView, container, interestsContainer);
        }
        // id still holds the value set just before the failed lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOnboardingInterestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingInterestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root; addView does so only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_interests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
