/*
 * Gives the home activity typed access to its four required children, all found under a
 * FrameLayout root. inflate creates the tree from activity_home and passes it to bind. bind
 * returns a binding only when every child is found and otherwise throws, so the fields are never
 * null after construction.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

import nl.eenlimburg.app.R;

import util.CacheFactory;

/** The view binding of activity_home: the tab content, the mini player, the bottom navigation and the fullscreen video container. */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The root is held privately and exposed through getRoot, as the ViewBinding interface
     * requires; the public fields are its children.
     */
    private final FrameLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout content;
    public final MiniPlayerView miniplayerRoot;
    public final FrameLayout videoFullscreen;

    private ActivityHomeBinding(FrameLayout rootView, BottomNavigationView bottomNavigation, FrameLayout content, MiniPlayerView miniplayerRoot, FrameLayout videoFullscreen) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.content = content;
        this.miniplayerRoot = miniplayerRoot;
        this.videoFullscreen = videoFullscreen;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in order: bottom navigation, content, mini player, fullscreen video. The first
     * null stops the chain. For example, with content absent, id is left at R.id.content and the
     * exception reads "Missing required view with ID: " followed by that id's resource name. The
     * last two children are then never looked up.
     */
    public static ActivityHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) CacheFactory.findChildViewById(id, rootView);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (content == null) {
                break missingId;
            }
            id = R.id.miniplayer_root;
            MiniPlayerView miniplayerRoot = (MiniPlayerView) CacheFactory.findChildViewById(id, rootView);
            if (miniplayerRoot == null) {
                break missingId;
            }
            id = R.id.video_fullscreen;
            FrameLayout videoFullscreen = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (videoFullscreen == null) {
                break missingId;
            }
            return new ActivityHomeBinding((FrameLayout) rootView, bottomNavigation, content, miniplayerRoot, videoFullscreen);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
