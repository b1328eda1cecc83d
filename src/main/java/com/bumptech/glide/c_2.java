package com.bumptech.glide;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.api.ApiCall;
import app.api.ApiCallKt;
import app.ui.RoundRectOutlineProvider;

import kotlin.jvm.functions.Function1;

/** API call and view helpers under a shortened name; each hands on to the real one. */
public final class c_2 {
    private c_2() {
    }

    /** When the ad slot was made: its ad model reloads when this changes. */
    public static long C(nl.beltevia.news.models.AdvertisementComponent component) {
        return component.timestamp;
    }

    /** A call whose body is the given call's body with transform applied. */
    public static ApiCall J(ApiCall call, Function1 transform) {
        return ApiCallKt.map(call, transform);
    }

    /**
     * Rounds the view's corners by radius (only the top two when topCornersOnly) and raises it by
     * elevation; the view's content is clipped to the rounded outline.
     */
    public static void c(View view, float radius, float elevation, boolean topCornersOnly) {
        if (topCornersOnly) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View outlined, Outline outline) {
                    // The bottom edge reaches below the view, so its bottom corners stay square.
                    outline.setRoundRect(0, 0, outlined.getWidth(), (int) (outlined.getHeight() + radius), radius);
                }
            });
        } else {
            view.setOutlineProvider(new RoundRectOutlineProvider(radius));
        }
        view.setClipToOutline(true);
        view.setElevation(elevation);
    }

    /** c with its elevation left at its default, none (mask bit 4). */
    public static void d(View view, float radius, boolean topCornersOnly, int defaults) {
        c(view, radius, 0.0F, topCornersOnly);
    }

    /** The icon a grid card shows beside its title: a play sign when the item has video, else none. */
    public static Integer t(content.ContentAsset asset) {
        if (asset instanceof nl.beltevia.news.models.BaseNewsAsset
                && Boolean.TRUE.equals(((nl.beltevia.news.models.BaseNewsAsset) asset).hasVideo())) {
            return android.R.drawable.ic_media_play;
        }
        return null;
    }

    /** Whether the item is live (a liveblog), so its card shows the live indicator. */
    public static boolean F(content.ContentAsset asset) {
        return asset instanceof nl.beltevia.news.models.BaseNewsAsset
                && Boolean.TRUE.equals(((nl.beltevia.news.models.BaseNewsAsset) asset).isLive());
    }

    /** The height of the status bar over the view's window, 0 while the view has no insets. */
    public static int A(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets == null) {
            return 0;
        }
        Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        return statusBars.top;
    }

    /** Shows the soft keyboard for the view (the search field), which takes the input. */
    public static void Q(View view) {
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
