/*
 * Provides the puzzle title and thumbnail views of the list_component_puzzle_item layout, along
 * with its root ConstraintLayout, which is exposed a second time as constraintsHolder. bind
 * requests puzzle_title first, then thumbnail, and stops at the first null result, throwing with
 * that view's resource name; otherwise it builds the holder. The inflate methods produce the
 * layout and hand it to bind.
 */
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

public final class ListComponentPuzzleItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Points at the root itself, since bind passes rootView for this argument too.
     */
    public final ConstraintLayout constraintsHolder;
    public final TextView puzzleTitle;
    public final ImageView thumbnail;

    private ListComponentPuzzleItemBinding(ConstraintLayout rootView, ConstraintLayout constraintsHolder, TextView puzzleTitle, ImageView thumbnail) {
        this.rootView = rootView;
        this.constraintsHolder = constraintsHolder;
        this.puzzleTitle = puzzleTitle;
        this.thumbnail = thumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentPuzzleItemBinding bind(View rootView) {
        int id;
        // Example: a layout with a thumbnail but no puzzle_title breaks on the first check, so
        // thumbnail is never requested and the message names puzzle_title.
        missingId: {
            id = R.id.puzzle_title;
            TextView puzzleTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (puzzleTitle == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thumbnail == null) {
                break missingId;
            }
            return new ListComponentPuzzleItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, puzzleTitle, thumbnail);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentPuzzleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListComponentPuzzleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws after inflation.
        View root = inflater.inflate(R.layout.list_component_puzzle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
