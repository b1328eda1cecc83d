/*
 * Binds the form_upload_file layout, a LinearLayout root with an upload button and an upload text
 * view, to typed fields. Both inflate overloads delegate to bind, which looks up the button first
 * and the text second. It throws a NullPointerException naming the first id it cannot find.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class FormUploadFileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button uploadButton;
    public final TextView uploadText;

    private FormUploadFileBinding(LinearLayout rootView, Button uploadButton, TextView uploadText) {
        this.rootView = rootView;
        this.uploadButton = uploadButton;
        this.uploadText = uploadText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FormUploadFileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.upload_button;
            Button uploadButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (uploadButton == null) {
                break missingId;
            }
            id = R.id.upload_text;
            TextView uploadText = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (uploadText == null) {
                break missingId;
            }
            return new FormUploadFileBinding((LinearLayout) rootView, uploadButton, uploadText);
        }
        // Reached only by breaking out of missingId, so id is the failing lookup's id.
        // getResourceName turns it into the qualified name used in the message; for example, it
        // gives the upload_text entry when only the button exists.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormUploadFileBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the attach branch of the full overload is never
        // taken.
        return inflate(inflater, null, false);
    }

    public static FormUploadFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_upload_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
