/*
 * Binds the second contact form step, a LinearLayout root with an agree checkbox, a page error
 * view and a submit button. Both inflate overloads load fragment_contact_form_step2 and hand the
 * resulting root to bind. bind is the only path to the private constructor, so all three public
 * view fields are non-null on every returned binding.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class FragmentContactFormStep2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox agreeCheckbox;
    public final PageErrorView errorView;
    public final Button submitButton;

    private FragmentContactFormStep2Binding(LinearLayout rootView, CheckBox agreeCheckbox, PageErrorView errorView, Button submitButton) {
        this.rootView = rootView;
        this.agreeCheckbox = agreeCheckbox;
        this.errorView = errorView;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentContactFormStep2Binding bind(View rootView) {
        int id;
        // Lookups run agree_checkbox, error_view, submit_button. The first null exits the block,
        // so later ids are neither assigned nor searched.
        missingId: {
            id = R.id.agree_checkbox;
            CheckBox agreeCheckbox = (CheckBox) CacheFactory.findChildViewById(id, rootView);
            if (agreeCheckbox == null) {
                break missingId;
            }
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentContactFormStep2Binding((LinearLayout) rootView, agreeCheckbox, errorView, submitButton);
        }
        // Builds the message from the resource name of the failed id, then throws
        // NullPointerException rather than returning null, so callers never receive a partial
        // binding.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentContactFormStep2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only controls the manual addView after inflating; the inflater itself is
     * always told not to attach.
     */
    public static FragmentContactFormStep2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_form_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
