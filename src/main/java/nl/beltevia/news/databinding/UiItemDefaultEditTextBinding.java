/*
 * Binds ui_item_default_edit_text, a FrameLayout root around a TextInputLayout. bind only needs
 * the text input layout to be found. The root is reused rather than looked up, so the parent field
 * and getRoot return the same FrameLayout.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class UiItemDefaultEditTextBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Refers to the root view itself: bind fills it from the same argument as rootView.
     */
    public final FrameLayout parent;
    public final TextInputLayout textInputLayout;

    private UiItemDefaultEditTextBinding(FrameLayout rootView, FrameLayout parent, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.parent = parent;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static UiItemDefaultEditTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) CacheFactory.findChildViewById(id, rootView);
            if (textInputLayout == null) {
                break missingId;
            }
            // rootView is cast twice to fill both rootView and parent; a root that is not a
            // FrameLayout fails here with ClassCastException.
            return new UiItemDefaultEditTextBinding((FrameLayout) rootView, (FrameLayout) rootView, textInputLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UiItemDefaultEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiItemDefaultEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent argument here is the container passed in, not the parent field of the
        // binding.
        View root = inflater.inflate(R.layout.ui_item_default_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
