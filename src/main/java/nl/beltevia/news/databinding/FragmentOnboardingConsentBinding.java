/*
 * Binds the fragment_onboarding_consent layout: a body text, a consent button, a container and a
 * progress bar under a ScrollView root. inflate creates the tree, and bind resolves the four views
 * by id, returning a binding only when all are found. Otherwise bind throws a NullPointerException
 * whose message carries the resource name of the first id that could not be found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FragmentOnboardingConsentBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView body;
    public final Button consentButton;
    public final LinearLayout container;
    public final ProgressBar progressBar;

    private FragmentOnboardingConsentBinding(ScrollView rootView, TextView body, Button consentButton, LinearLayout container, ProgressBar progressBar) {
        this.rootView = rootView;
        this.body = body;
        this.consentButton = consentButton;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Lookups go body, consent_button, container, progress_bar, with id set before each. If
     * container and progress_bar are both missing, the message names container. The ScrollView
     * cast happens only once all four views are found.
     */
    public static FragmentOnboardingConsentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.body;
            TextView body = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (body == null) {
                break missingId;
            }
            id = R.id.consent_button;
            Button consentButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (consentButton == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (container == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) CacheFactory.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            return new FragmentOnboardingConsentBinding((ScrollView) rootView, body, consentButton, container, progressBar);
        }
        // getResourceName gives the full package:type/entry name of id, so the message shows which
        // layout id failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOnboardingConsentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false goes to the inflater, so the returned root is the layout's own root. Attaching is
        // left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
