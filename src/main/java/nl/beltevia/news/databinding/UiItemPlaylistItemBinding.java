/*
 * Binds one playlist row, ui_item_playlist_item: a LinearLayout root with artist, song name,
 * thumbnail and time views. bind resolves them in that order, casts each to its widget type, and
 * throws with the resource name of the first missing child. Otherwise it builds the binding with
 * the root cast to LinearLayout. The inflate overloads create the row, attach it if asked, and
 * bind it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class UiItemPlaylistItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView artist;
    public final TextView songName;
    public final ImageView thumbnail;
    public final TextView time;

    private UiItemPlaylistItemBinding(LinearLayout rootView, TextView artist, TextView songName, ImageView thumbnail, TextView time) {
        this.rootView = rootView;
        this.artist = artist;
        this.songName = songName;
        this.thumbnail = thumbnail;
        this.time = time;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UiItemPlaylistItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup. For example, a row with artist and song_name but no
        // thumbnail leaves the block with id equal to the thumbnail id, and time is never
        // searched.
        missingId: {
            id = R.id.artist;
            TextView artist = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (artist == null) {
                break missingId;
            }
            id = R.id.song_name;
            TextView songName = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (songName == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (time == null) {
                break missingId;
            }
            return new UiItemPlaylistItemBinding((LinearLayout) rootView, artist, songName, thumbnail, time);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UiItemPlaylistItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiItemPlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the root gets the parent's layout
        // params here and the addView below adds it exactly once.
        View root = inflater.inflate(R.layout.ui_item_playlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
