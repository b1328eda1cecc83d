/*
 * Binds the newsletter subscription layout under a LinearLayout root. bind builds the binding in
 * one expression from four ViewBindings lookups, and only the three-argument inflate exists.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.eenlimburg.app.R;

/** The views of list_component_newsletter_subscription: title, e-mail field, button and message. */
public final class ListComponentNewsletterSubscriptionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final EditText email;
    public final Button subscribe;
    public final TextView message;

    private ListComponentNewsletterSubscriptionBinding(LinearLayout rootView, TextView title, EditText email, Button subscribe, TextView message) {
        this.rootView = rootView;
        this.title = title;
        this.email = email;
        this.subscribe = subscribe;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentNewsletterSubscriptionBinding bind(View rootView) {
        // Argument order must match the constructor: title, email, subscribe, message. The generic
        // lookup takes each target type from its parameter, so a child view of the wrong class
        // throws ClassCastException here, and a root that is not a LinearLayout fails at the first
        // cast.
        return new ListComponentNewsletterSubscriptionBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.title), ViewBindings.findChildViewById(rootView, R.id.email),
                ViewBindings.findChildViewById(rootView, R.id.subscribe), ViewBindings.findChildViewById(rootView, R.id.message));
    }

    /**
     * The sole inflate overload. Callers with no parent pass null and false, since true would call
     * addView on null.
     */
    public static ListComponentNewsletterSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_newsletter_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
