/*
 * Binds the ui_item_miniplayer layout after it has been inflated into a given parent: close and
 * play/pause icons, title and subtitle texts, a thumbnail and its container. inflate attaches the
 * layout's views to parent and binds parent itself, so getRoot returns that parent, typed only as
 * View. bind finds the six children in a fixed order and throws naming the first one absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.eenlimburg.app.R;

import util.CacheFactory;

public final class UiItemMiniplayerBinding implements ViewBinding {
    /**
     * Typed View because it is whatever parent was passed to inflate, or whatever view was passed
     * to bind; no cast is applied to it.
     */
    private final View rootView;
    public final ImageView miniplayerClose;
    public final ImageView miniplayerPlayPauseButton;
    public final TextView miniplayerSubtitle;
    public final ImageView miniplayerThumb;
    public final FrameLayout miniplayerThumbContainer;
    public final TextView miniplayerTitle;

    private UiItemMiniplayerBinding(View rootView, ImageView miniplayerClose, ImageView miniplayerPlayPauseButton, TextView miniplayerSubtitle, ImageView miniplayerThumb, FrameLayout miniplayerThumbContainer, TextView miniplayerTitle) {
        this.rootView = rootView;
        this.miniplayerClose = miniplayerClose;
        this.miniplayerPlayPauseButton = miniplayerPlayPauseButton;
        this.miniplayerSubtitle = miniplayerSubtitle;
        this.miniplayerThumb = miniplayerThumb;
        this.miniplayerThumbContainer = miniplayerThumbContainer;
        this.miniplayerTitle = miniplayerTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static UiItemMiniplayerBinding bind(View rootView) {
        int id;
        // The six lookups share one exit: when a null result breaks out, id holds the child being
        // searched. So if only the title is missing, the first five lookups succeed and the
        // message names miniplayer_title.
        missingId: {
            id = R.id.miniplayer_close;
            ImageView miniplayerClose = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerClose == null) {
                break missingId;
            }
            id = R.id.miniplayer_play_pause_button;
            ImageView miniplayerPlayPauseButton = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerPlayPauseButton == null) {
                break missingId;
            }
            id = R.id.miniplayer_subtitle;
            TextView miniplayerSubtitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerSubtitle == null) {
                break missingId;
            }
            id = R.id.miniplayer_thumb;
            ImageView miniplayerThumb = (ImageView) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerThumb == null) {
                break missingId;
            }
            id = R.id.miniplayer_thumb_container;
            FrameLayout miniplayerThumbContainer = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerThumbContainer == null) {
                break missingId;
            }
            id = R.id.miniplayer_title;
            TextView miniplayerTitle = (TextView) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerTitle == null) {
                break missingId;
            }
            return new UiItemMiniplayerBinding(rootView, miniplayerClose, miniplayerPlayPauseButton, miniplayerSubtitle, miniplayerThumb, miniplayerThumbContainer, miniplayerTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UiItemMiniplayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Required because the inflated views are bound through parent; a null parent would leave
        // nothing to attach them to or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated layout to parent.
        inflater.inflate(R.layout.ui_item_miniplayer, parent);
        return bind(parent);
    }
}
