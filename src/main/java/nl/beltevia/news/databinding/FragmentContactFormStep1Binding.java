/*
 * Binds the first contact form step, fragment_contact_form_step1. Its LinearLayout root holds an
 * Epoxy list, a page error view, a text input layout, a submit button and two LinearLayouts used
 * for uploading. bind resolves all six children in alphabetical order of their ids and builds the
 * binding only when each lookup is non-null; the inflate overloads inflate the layout and then
 * call bind. As a result, every public field of a returned binding refers to a child of the layout
 * that getRoot returns.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import nl.eenlimburg.app.R;

import nl.beltevia.news.page.PageErrorView;

import util.CacheFactory;

public final class FragmentContactFormStep1Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final EpoxyRecyclerView componentsHolder;
    public final PageErrorView errorView;
    public final TextInputLayout messageInput;
    public final Button submitButton;
    /**
     * Declared as LinearLayout rather than Button, so the upload control is a layout container and
     * click listeners go on that container.
     */
    public final LinearLayout uploadButton;
    public final LinearLayout uploadedFileContainer;

    private FragmentContactFormStep1Binding(LinearLayout rootView, EpoxyRecyclerView componentsHolder, PageErrorView errorView, TextInputLayout messageInput, Button submitButton, LinearLayout uploadButton, LinearLayout uploadedFileContainer) {
        this.rootView = rootView;
        this.componentsHolder = componentsHolder;
        this.errorView = errorView;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
        this.uploadButton = uploadButton;
        this.uploadedFileContainer = uploadedFileContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentContactFormStep1Binding bind(View rootView) {
        int id;
        // id is reassigned before each of the six lookups, so the exception reports the first
        // missing child. For example, with components_holder and error_view present but
        // message_input absent, message_input is reported and the remaining three ids are never
        // checked.
        missingId: {
            id = R.id.components_holder;
            EpoxyRecyclerView componentsHolder = (EpoxyRecyclerView) CacheFactory.findChildViewById(id, rootView);
            if (componentsHolder == null) {
                break missingId;
            }
            id = R.id.error_view;
            PageErrorView errorView = (PageErrorView) CacheFactory.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.message_input;
            TextInputLayout messageInput = (TextInputLayout) CacheFactory.findChildViewById(id, rootView);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.upload_button;
            LinearLayout uploadButton = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (uploadButton == null) {
                break missingId;
            }
            id = R.id.uploaded_file_container;
            LinearLayout uploadedFileContainer = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (uploadedFileContainer == null) {
                break missingId;
            }
            // A child of the wrong type fails with ClassCastException at its lookup, not with the
            // missing-view message; the root cast happens here, after all lookups.
            return new FragmentContactFormStep1Binding((LinearLayout) rootView, componentsHolder, errorView, messageInput, submitButton, uploadButton, uploadedFileContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentContactFormStep1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContactFormStep1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_form_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
