/*
 * Holds the list_component_web_content layout, a FrameLayout root around a single WebView, and
 * exposes the WebView as a field. bind finds it or throws, naming the missing id. The inflate
 * overloads create the tree with or without a parent and bind it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class ListComponentWebContentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    private ListComponentWebContentBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentWebContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webView = (WebView) CacheFactory.findChildViewById(id, rootView);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the root itself to be a FrameLayout; the WebView was already found
            // beneath it.
            return new ListComponentWebContentBinding((FrameLayout) rootView, webView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentWebContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentWebContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_component_web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
