/*
 * Holds typed references to the views of the fragment_fillable_form layout, so callers need no
 * lookups of their own. inflate builds the view tree from that layout and hands it to bind. bind
 * looks up seven child views by id, casts the root to LinearLayout and keeps everything in final
 * fields. A binding is created only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id that was not found.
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
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once and
 * never changes.
 */
public final class FragmentFillableFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button cancelButton;
    public final LinearLayout formHolder;
    public final ScrollView scrollView;
    public final Button sendButton;
    public final ProgressBar sendProgressBar;
    public final ViewAnimator stateAnimator;
    public final TextView title;

    private FragmentFillableFormBinding(LinearLayout rootView, Button cancelButton, LinearLayout formHolder, ScrollView scrollView, Button sendButton, ProgressBar sendProgressBar, ViewAnimator stateAnimator, TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.formHolder = formHolder;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.sendProgressBar = sendProgressBar;
        this.stateAnimator = stateAnimator;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores each id in id before its lookup, so a failed lookup leaves id pointing at the view
     * that was not found. For example, if both send_button and title are absent, the break at
     * send_button happens first and the message names send_button only. The cast of rootView to
     * LinearLayout throws ClassCastException if the root is another kind of view.
     */
    public static FragmentFillableFormBinding bind(View rootView) {
        int id;
        // break missingId jumps past the return to the error path, so the return is the only
        // normal way out of this block.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.form_holder;
            LinearLayout formHolder = (LinearLayout) CacheFactory.findChildViewById(id, rootView);
            if (formHolder == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) CacheFactory.findChildViewById(id, rootView);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.send_button;
            Button sendButton = (Button) CacheFactory.findChildViewById(id, rootView);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.send_progress_bar;
            ProgressBar sendProgressBar = (ProgressBar) CacheFactory.findChildViewById(id, rootView);
            if (sendProgressBar == null) {
                break missingId;
            }
            id = R.id.state_animator;
            ViewAnimator stateAnimator = (ViewAnimator) CacheFactory.findChildViewById(id, rootView);
            if (stateAnimator == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }
            return new FragmentFillableFormBinding((LinearLayout) rootView, cancelButton, formHolder, scrollView, sendButton, sendProgressBar, stateAnimator, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentFillableFormBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentFillableFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater and attaching is left to addView, so the returned
        // root is the layout's own root rather than parent. parent must not be null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_fillable_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
