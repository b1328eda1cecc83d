/*
 * Binds the article screen's layout: a FrameLayout root whose required children are found by id
 * and stored in final public fields. inflate and bind are the two ways in. bind checks every child
 * and throws a NullPointerException naming the first missing id, so a returned binding is
 * complete.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import nl.eenlimburg.app.R;

import tts.TtsPlayerView;

import util.CacheFactory;

/** The view binding of activity_news_article: the article pager, the toolbar over it, the read-aloud player and the fullscreen video container. */
public final class ActivityNewsArticleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewPager fragmentPager;
    public final Toolbar toolbar;
    public final TtsPlayerView ttsPlayer;
    public final FrameLayout videoFullscreen;

    private ActivityNewsArticleBinding(FrameLayout rootView, ViewPager fragmentPager, Toolbar toolbar, TtsPlayerView ttsPlayer, FrameLayout videoFullscreen) {
        this.rootView = rootView;
        this.fragmentPager = fragmentPager;
        this.toolbar = toolbar;
        this.ttsPlayer = ttsPlayer;
        this.videoFullscreen = videoFullscreen;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks fragment_pager, toolbar, tts_player and video_fullscreen in that order. The toolbar
     * is cast to the AppCompat Toolbar, while the author-detail binding casts to MaterialToolbar.
     * Each cast throws ClassCastException if the view under that id is not of the cast type.
     */
    public static ActivityNewsArticleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_pager;
            ViewPager fragmentPager = (ViewPager) CacheFactory.findChildViewById(id, rootView);
            if (fragmentPager == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) CacheFactory.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tts_player;
            TtsPlayerView ttsPlayer = (TtsPlayerView) CacheFactory.findChildViewById(id, rootView);
            if (ttsPlayer == null) {
                break missingId;
            }
            id = R.id.video_fullscreen;
            FrameLayout videoFullscreen = (FrameLayout) CacheFactory.findChildViewById(id, rootView);
            if (videoFullscreen == null) {
                break missingId;
            }
            return new ActivityNewsArticleBinding((FrameLayout) rootView, fragmentPager, toolbar, ttsPlayer, videoFullscreen);
        }
        // Reached only through a break: getResourceName turns the failing id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityNewsArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so the returned root is the layout's own
     * root, not parent. attachToParent then adds it, which needs a non-null parent.
     */
    public static ActivityNewsArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_news_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
