/*
 * Binds the fragment_web layout, whose root is itself the web view, so rootView and webview hold
 * one object; inflate builds the view and passes it to bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.webkit.WebView;

import nl.eenlimburg.app.R;

/** The view binding of fragment_web: one web view. */
public final class FragmentWebBinding implements ViewBinding {
    private final WebView rootView;
    public final WebView webview;

    private FragmentWebBinding(WebView rootView, WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    public WebView getRoot() {
        return this.rootView;
    }

    public static FragmentWebBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a WebView throws ClassCastException here.
        WebView webview = (WebView) rootView;
        return new FragmentWebBinding(webview, webview);
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
