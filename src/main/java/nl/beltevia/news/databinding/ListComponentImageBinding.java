package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView imageCopyright;
    public final TextView imageDescription;
    /**
     * Points at the same ConstraintLayout as rootView; bind passes one cast result to both
     * constructor parameters.
     */
    public final ConstraintLayout parent;

    private ListComponentImageBinding(ConstraintLayout rootView, ImageView image, TextView imageCopyright, TextView imageDescription, ConstraintLayout parent) {
        this.rootView = rootView;
        this.image = image;
        this.imageCopyright = imageCopyright;
        this.imageDescription = imageDescription;
        this.parent = parent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run image, image_copyright, image_description, with i following each so a null
     * image_description, for example, leaves i at R.id.image_description.
     */
    public static ListComponentImageBinding bind(View rootView) {
        int i = R.id.image;
        ImageView image = (ImageView) CacheFactory.findChildViewById(R.id.image, rootView);
        if (image != null) {
            i = R.id.image_copyright;
            TextView imageCopyright = (TextView) CacheFactory.findChildViewById(R.id.image_copyright, rootView);
            if (imageCopyright != null) {
                i = R.id.image_description;
                TextView imageDescription = (TextView) CacheFactory.findChildViewById(R.id.image_description, rootView);
                if (imageDescription != null) {
                    // The cast runs only after all three children are found, so a wrong root type
                    // is noticed only when nothing is missing.
                    ConstraintLayout parent = (ConstraintLayout) rootView;
                    return new ListComponentImageBinding(parent, image, imageCopyright, imageDescription, parent);
                }
            }
        }
        // getResourceName converts the recorded id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches the inflated root only when attachToParent is true; the parent must then be
     * non-null.
     */
    public static ListComponentImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
