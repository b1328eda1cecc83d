/*
 * Binds the weather presenter image layout: a background image, a presenter image and the
 * ConstraintLayout root, which is also exposed as parent. bind looks up the two images in order
 * and throws a NullPointerException with the first missing id's resource name.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentImageWithWeatherPresenterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    /**
     * Refers to the same view as rootView; both constructor arguments come from one cast.
     */
    public final ConstraintLayout parent;
    public final ImageView presenterImage;

    private ListComponentImageWithWeatherPresenterBinding(ConstraintLayout rootView, ImageView image, ConstraintLayout parent, ImageView presenterImage) {
        this.rootView = rootView;
        this.image = image;
        this.parent = parent;
        this.presenterImage = presenterImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentImageWithWeatherPresenterBinding bind(View rootView) {
        int i = R.id.image;
        ImageView image = (ImageView) CacheFactory.findChildViewById(R.id.image, rootView);
        if (image != null) {
            // The cast sits between the two lookups, so a wrong root type is detected only after
            // image is found but before presenter_image is checked.
            ConstraintLayout parent = (ConstraintLayout) rootView;
            i = R.id.presenter_image;
            ImageView presenterImage = (ImageView) CacheFactory.findChildViewById(R.id.presenter_image, rootView);
            if (presenterImage != null) {
                return new ListComponentImageWithWeatherPresenterBinding(parent, image, parent, presenterImage);
            }
        }
        // i is R.id.image or R.id.presenter_image here, depending on which lookup returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentImageWithWeatherPresenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is separate from inflation and needs a non-null parent when attachToParent is
     * true.
     */
    public static ListComponentImageWithWeatherPresenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_image_with_weather_presenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
