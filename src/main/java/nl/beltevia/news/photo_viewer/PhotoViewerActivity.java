/*
 * Full-screen photo viewer that reads one image URL and optional parallel lists of URLs, titles,
 * subtitles and summaries from its launch intent, pages through them with a ViewPager, and shows
 * caption, favourite and share controls. The first image is also loaded into a separate ImageView
 * that acts as the shared element for the enter and return transitions. On exit, the current
 * page's drawable, zoom matrix and translation are copied onto that view. When the user has left
 * the starting page, the activity also returns the matching carousel index and keeps the page
 * drawable in the static transitionDrawable. Two static helpers play short hint animations on a
 * given ImageView.
 */
package nl.beltevia.news.photo_viewer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Transition;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.IntentCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import app.photoviewer.FavoriteShareClickListener;
import app.photoviewer.ImageLoadStartListener;
import app.photoviewer.ImageZoomAttacher;
import app.photoviewer.NavigationClickListener;
import app.photoviewer.PageDescriptionUpdater;
import app.photoviewer.PhotoPagerAdapter;
import app.photoviewer.PhotoViewerInsetsListener;
import app.photoviewer.SharedElementClipCallback;
import app.photoviewer.SharedTransitionEndListener;

import images.ImageFormat;

import app.auth.HomeViewModelFactory;
import app.auth.HomeExtrasProducer;

import app.frontpage.factories.HiltActivityBase;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;

import app.util.NewsUtils;

import collections.ListUtil;

public final class PhotoViewerActivity extends HiltActivityBase {
    public PhotoPagerAdapter pagerAdapter;
    /**
     * Position of image_url within image_url_list. It stays null when no list was passed and is -1
     * when the URL is not in the list; on exit it is compared with the current page to decide
     * whether the user moved.
     */
    public Integer initialIndex;
    public boolean isTransitionRunning;
    public boolean isExiting;
    public boolean isVoteEnabled;
    /**
     * Resolved lazily on its first getValue, which happens in onCreate through isPhotoSaved; the
     * producers are supplied in the constructor.
     */
    public final ViewModelLazy viewModel;


    /**
     * Static accessor that returns the activity's binding cast to its concrete type; the cast
     * holds because createBinding inflates ActivityPhotoViewerBinding.
     */
    public static final ActivityPhotoViewerBinding getBinding(PhotoViewerActivity activity) {
        return (ActivityPhotoViewerBinding) activity.getBinding();
    }


    @Override // app.frontpage.factories.HiltActivityBase
    public final boolean usesToolbar() {
        return false;
    }

    @Override // app.frontpage.factories.HiltActivityBase
    public final FrameLayout getVideoFullscreenContainer() {
        return null;
    }

    @Override // app.frontpage.factories.HiltActivityBase
    public final ViewBinding createBinding() {
        ActivityPhotoViewerBinding binding = ActivityPhotoViewerBinding.inflate(getLayoutInflater());

        return binding;
    }

    @Override // android.app.Activity
    public final void finishAfterTransition() {
        // Stays true unless image_indices holds at least one entry.
        boolean noIndices = true;
        PagerAdapter adapter = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getAdapter();
        // With no adapter set, the pager counts as a single image.
        boolean singleImage = (adapter != null ? adapter.getCount() : 1) == 1;
        int currentItem = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getCurrentItem();
        PhotoPagerAdapter photoPagerAdapter = this.pagerAdapter;
        Drawable pageDrawable = null;
        if (photoPagerAdapter != null) {
            HashMap zoomAttachers = photoPagerAdapter.zoomStates;
            if (zoomAttachers != null) {
                // zoomStates is keyed by page position, so the attacher for the visible page holds
                // that page's current zoom matrix and a Reference to its ImageView, which may
                // already be cleared.
                ImageZoomAttacher attacher = (ImageZoomAttacher) zoomAttachers.get(currentItem);
                if (attacher != null) {
                    ImageView image = ((ActivityPhotoViewerBinding) getBinding()).image;
                    // Mirror the page's zoom and pan onto the shared-element view so the return
                    // transition starts from what the user sees; a cleared reference falls back to
                    // zero translation.
                    image.setImageMatrix(attacher.drawMatrix);
                    Reference imageRef = attacher.imageRef;
                    ImageView pageImageY = (ImageView) imageRef.get();
                    image.setTranslationY(pageImageY != null ? pageImageY.getTranslationY() : 0.0f);
                    ImageView pageImageX = (ImageView) imageRef.get();
                    image.setTranslationX(pageImageX != null ? pageImageX.getTranslationX() : 0.0f);
                    pageDrawable = pageImageX != null ? pageImageX.getDrawable() : null;
                }
            }
        }

        // Only when the page image was still reachable; otherwise the shared view keeps the image
        // loaded in onCreate, and transitionDrawable is left as it was until the checks below.
        if (pageDrawable != null) {
            transitionDrawable = pageDrawable;
            ((ActivityPhotoViewerBinding) getBinding()).image.setImageDrawable(pageDrawable);
        }

        ImageView image = ((ActivityPhotoViewerBinding) getBinding()).image;
        image.setVisibility(View.VISIBLE);

        // Swap the pager out for the shared view so the transition animates a single image.
        View viewpager = ((ActivityPhotoViewerBinding) getBinding()).viewpager;
        viewpager.setVisibility(View.GONE);

        if (!singleImage) {
            ArrayList<Integer> imageIndices = getIntent().getIntegerArrayListExtra("image_indices");

            if (imageIndices != null && !imageIndices.isEmpty()) {
                noIndices = false;
            }

            if (!noIndices) {
                Integer initial = this.initialIndex;
                // A null initialIndex, or a page different from it, counts as a move; -1 always
                // counts, since pages start at 0. Example: started on 0 and now on 2, the result
                // is set and the page drawable stays in transitionDrawable; still on 0, no result
                // is set and the drawable is cleared.
                if (initial == null || currentItem != initial.intValue()) {
                    Intent intent = new Intent();
                    // The carousel index is the entry of image_indices at the current page
                    // position, fetched through ListUtil.getOrNull; -1 is Activity.RESULT_OK.
                    intent.putExtra("result_carousel_index", (Serializable) ListUtil.getOrNull(currentItem, imageIndices));
                    setResult(-1, intent);
                } else {
                    transitionDrawable = null;
                }
            } else {
                // Multiple pages but no index list: no result, and any stored drawable is dropped.
                transitionDrawable = null;
            }
        } else {
            // Single image: nothing is returned and the stored drawable is dropped.
            transitionDrawable = null;
        }

        // Called last, so the shared view, the result and transitionDrawable are all in place
        // before the framework starts the return transition.
        super.finishAfterTransition();
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        PagerAdapter adapter = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getAdapter();
        boolean singleImage = (adapter != null ? adapter.getCount() : 1) == 1;
        // Uses the same multi-page and moved-page test as finishAfterTransition, but only to store
        // the drawable; the result intent is built in finishAfterTransition.
        if (!singleImage) {
            int currentItem = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getCurrentItem();
            Integer initial = this.initialIndex;

            if (initial == null || currentItem != initial.intValue()) {
                // Keep the drawable of the page shown now for the return transition.
                PhotoPagerAdapter photoPagerAdapter = this.pagerAdapter;
                Drawable drawable = null;
                if (photoPagerAdapter != null) {
                    HashMap zoomAttachers = photoPagerAdapter.zoomStates;
                    if (zoomAttachers != null) {
                        ImageZoomAttacher attacher = (ImageZoomAttacher) zoomAttachers.get(currentItem);
                        if (attacher != null) {
                            ImageView pageImage = (ImageView) attacher.imageRef.get();
                            if (pageImage != null) {
                                drawable = pageImage.getDrawable();
                            }
                        }
                    }
                }

                // Stores null when no attacher exists for the page or its image reference has been
                // cleared.
                transitionDrawable = drawable;
            }
        }

        super.onBackPressed();
    }

    @Override // app.frontpage.factories.HiltActivityBase
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        String imageUrl = intent != null ? intent.getStringExtra("image_url") : null;

        // image_url is required: a missing extra throws NullPointerException here, before any view
        // is set up.
        Objects.requireNonNull(imageUrl);

        Intent titleIntent = getIntent();
        String imageTitle = titleIntent != null ? titleIntent.getStringExtra("image_title") : null;

        Intent subTitleIntent = getIntent();
        String imageSubTitle = subTitleIntent != null ? subTitleIntent.getStringExtra("image_sub_title") : null;

        Intent summaryIntent = getIntent();
        String imageSummary = summaryIntent != null ? summaryIntent.getStringExtra("image_summary") : null;

        Intent albumIntent = getIntent();
        String albumId = albumIntent != null ? albumIntent.getStringExtra("album_id") : null;

        Intent photoIntent = getIntent();
        String photoId = photoIntent != null ? photoIntent.getStringExtra("photo_id") : null;

        Intent trackingIntent = getIntent();
        String photoTrackingId = trackingIntent != null ? trackingIntent.getStringExtra("photo_tracking_id") : null;

        Intent shareIntent = getIntent();
        String shareUrl = shareIntent != null ? shareIntent.getStringExtra("share_url") : null;


        Intent formatIntent = getIntent();
        String initialFormatName = formatIntent != null ? formatIntent.getStringExtra("initial_image_format") : null;
        // ImageFormat.valueOf throws IllegalArgumentException for a name that is not a constant of
        // the enum.
        ImageFormat initialImageFormat = initialFormatName != null ? ImageFormat.valueOf(initialFormatName) : null;

        Intent urlListIntent = getIntent();
        ArrayList<String> imageUrls = urlListIntent != null ? urlListIntent.getStringArrayListExtra("image_url_list") : null;
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }

        // With no URL list, the single image_url becomes a one-page list and initialIndex stays
        // null.
        if (imageUrls.size() == 0) {
            imageUrls.add(imageUrl);
        } else {
            this.initialIndex = imageUrls.indexOf(imageUrl);
        }

        Intent titleListIntent = getIntent();
        ArrayList<String> imageTitles = titleListIntent != null ? titleListIntent.getStringArrayListExtra("image_title_list") : null;
        if (imageTitles == null) {
            imageTitles = new ArrayList<>();
        }

        // The caption lists fall back the same way, to a one-entry list holding the singular
        // extra, which may itself be null; their lengths are not checked against the URL list.
        if (imageTitles.size() == 0) {
            imageTitles.add(imageTitle);
        }

        Intent subTitleListIntent = getIntent();
        ArrayList<String> imageSubTitles = subTitleListIntent != null ? subTitleListIntent.getStringArrayListExtra("image_sub_title_list") : null;
        if (imageSubTitles == null) {
            imageSubTitles = new ArrayList<>();
        }

        if (imageSubTitles.size() == 0) {
            imageSubTitles.add(imageSubTitle);
        }

        Intent summaryListIntent = getIntent();
        ArrayList<String> summaryListExtra = summaryListIntent != null ? summaryListIntent.getStringArrayListExtra("image_summary_list") : null;
        ArrayList<String> imageSummaries = summaryListExtra == null ? new ArrayList<>() : summaryListExtra;
        if (imageSummaries.size() == 0) {
            imageSummaries.add(imageSummary);
        }

        this.pagerAdapter = new PhotoPagerAdapter(this, this, imageUrls);
        ((ActivityPhotoViewerBinding) getBinding()).viewpager.setAdapter(this.pagerAdapter);

        boolean singleImage = imageUrls.size() == 1;
        if (singleImage) {
            ((ActivityPhotoViewerBinding) getBinding()).indicator.setVisibility(View.GONE);
        } else {
            ((ActivityPhotoViewerBinding) getBinding()).indicator.setViewPager(((ActivityPhotoViewerBinding) getBinding()).viewpager);
        }

        int index = imageUrls.indexOf(imageUrl);
        // Open on the page of image_url, or on the first page when that URL is absent from the
        // list.
        int startIndex = index == -1 ? 0 : index;

        ((ActivityPhotoViewerBinding) getBinding()).viewpager.setCurrentItem(startIndex);

        View share = ((ActivityPhotoViewerBinding) getBinding()).share;
        boolean hasShareUrl = shareUrl != null;

        share.setVisibility(hasShareUrl ? View.VISIBLE : View.GONE);

        // The favourite toggle appears only when both ids are present, and its icon shows the
        // saved state read from the view model at creation.
        if (photoId != null && albumId != null) {
            ImageView voteIcon = ((ActivityPhotoViewerBinding) getBinding()).voteIcon;
            voteIcon.setVisibility(View.VISIBLE);

            boolean isPhotoSaved = ((PhotoViewerViewModel) this.viewModel.getValue()).isPhotoSaved(photoId);
            ((ActivityPhotoViewerBinding) getBinding()).voteIcon.setImageResource(isPhotoSaved ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off_white);

            ((ActivityPhotoViewerBinding) getBinding()).voteIcon.setOnClickListener(new FavoriteShareClickListener(this, photoId, photoTrackingId, albumId, 0));
        }

        // The enter transition is held from this point; the image load below is given a listener
        // built with this activity.
        postponeEnterTransition();

        ImageView image = ((ActivityPhotoViewerBinding) getBinding()).image;

        ImageLoadStartListener loadListener = new ImageLoadStartListener(this);
        NewsUtils.loadImage(image, imageUrl, initialImageFormat, null, null, loadListener, true, null, null);

        Intent clipIntent = getIntent();
        Object clipExtra;
        // From API 34 the typed getter is used; older releases read the extra untyped and discard
        // anything that is not a Rect.
        if (Build.VERSION.SDK_INT >= 34) {
            clipExtra = IntentCompat.getParcelableExtra(clipIntent, "clip_rect", Rect.class);
        } else {
            Class<Rect> rectClass = Rect.class;
            clipExtra = clipIntent.getParcelableExtra("clip_rect");
            if (!rectClass.isInstance(clipExtra)) {
                clipExtra = null;
            }
        }
        Rect clipRect = (Rect) clipExtra;
        // Without a clip rect, no enter shared-element callback is installed.
        if (clipRect != null) {
            SharedElementClipCallback callback = new SharedElementClipCallback(this, clipRect);

            ActivityCompat.setEnterSharedElementCallback(this, callback);
        }

        ((ActivityPhotoViewerBinding) getBinding()).descriptionTitle.setText(imageTitle);
        ((ActivityPhotoViewerBinding) getBinding()).descriptionSubTitle.setText(imageSubTitle);
        ((ActivityPhotoViewerBinding) getBinding()).descriptionSummary.setText(imageSummary);

        // Albums use the secondary font for the subtitle, and other photos use it for the title.
        if (albumId != null) {
            ((ActivityPhotoViewerBinding) getBinding()).descriptionSubTitle.setTypeface(ResourcesCompat.getFont(this, R.font.secondary_font_regular));
        } else {
            ((ActivityPhotoViewerBinding) getBinding()).descriptionTitle.setTypeface(ResourcesCompat.getFont(this, R.font.secondary_font_regular));
        }

        ((ActivityPhotoViewerBinding) getBinding()).viewpager.addOnPageChangeListener(new PageDescriptionUpdater(imageTitles, imageSubTitles, imageSummaries, this));

        ((ActivityPhotoViewerBinding) getBinding()).close.setOnClickListener(new NavigationClickListener(this, 0));

        ((ActivityPhotoViewerBinding) getBinding()).share.setOnClickListener(new FavoriteShareClickListener(this, imageTitle, imageSubTitle, shareUrl, 1));

        ((ActivityPhotoViewerBinding) getBinding()).leftClickArea.setOnClickListener(new NavigationClickListener(this, 1));

        ((ActivityPhotoViewerBinding) getBinding()).rightClickArea.setOnClickListener(new NavigationClickListener(this, 2));

        ((ActivityPhotoViewerBinding) getBinding()).rightClickArea.setEnabled(imageUrls.size() > 1);

        ((ActivityPhotoViewerBinding) getBinding()).leftClickArea.setEnabled(imageUrls.size() > 1);

        ((ActivityPhotoViewerBinding) getBinding()).container.setOnApplyWindowInsetsListener(new PhotoViewerInsetsListener(this));

        // The holder gives the listener a reference to itself.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = new SharedTransitionEndListener(this, objectRef);

        // The listener is registered on the window's shared-element enter transition, so it is
        // notified as that entry animation runs and ends.
        Transition transition = getWindow().getSharedElementEnterTransition();
        transition.addListener((Transition.TransitionListener) objectRef.element);
    }

    /**
     * ViewModelLazy takes the class, then the store producer, the factory producer and the extras
     * producer, in that order; the two HomeViewModelFactory objects differ only in the number they
     * are built with.
     */
    public PhotoViewerActivity() {
        super(7);
        HomeViewModelFactory factoryProducer = new HomeViewModelFactory(this, 16);
        HomeViewModelFactory storeProducer = new HomeViewModelFactory(this, 17);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhotoViewerViewModel.class), storeProducer, factoryProducer, new HomeExtrasProducer(this, 8));
        // Handler bound to the main thread's looper, created once per activity.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final Handler mainHandler;
    /**
     * Static, so the drawable kept on exit outlives this activity instance and is shared by every
     * instance; null means no page drawable is kept.
     */
    public static Drawable transitionDrawable;

    /**
     * Plays a shake on imageView: an 80 ms fade to 0.6 alpha, then a 300 ms fade out while the
     * view slides between -10% and +10% of its width and tilts 8 degrees either side of its base
     * angle. The slide runs four 100 ms passes (400 ms) and the tilt three 150 ms passes (450 ms),
     * so both outlast the fade. Example: width 200 and flipped give a base rotation of 180, a
     * slide from -20 to 20 and a tilt from 172 to 188.
     */
    public static void animateWiggleHint(ImageView imageView, boolean flipped) {
        float rotation = flipped ? 180.0f : 0.0f;
        Animation animation = imageView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        // Reset alpha, angle and offset first so repeated calls start from the same state.
        imageView.setAlpha(0.0f);
        imageView.setRotation(rotation);
        imageView.setTranslationX(0.0f);

        int width = imageView.getWidth();

        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.6f).setDuration(80L);

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.0f).setDuration(300L);

        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, (-width) * 0.1f, width * 0.1f);
        translateAnimator.setRepeatCount(3);
        translateAnimator.setDuration(100L);
        translateAnimator.setRepeatMode(ValueAnimator.REVERSE);

        float[] rotationValues = new float[2];
        rotationValues[0] = rotation - 8;
        rotationValues[1] = rotation + 8;
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(imageView, View.ROTATION, rotationValues);
        rotateAnimator.setRepeatCount(2);
        rotateAnimator.setDuration(150L);
        rotateAnimator.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeInAnimator, fadeOutAnimator);
        // Combined with the sequential pair, this starts the slide and tilt together with the
        // fade-out, after the fade-in ends.
        animatorSet.playTogether(fadeOutAnimator, translateAnimator, rotateAnimator);
        animatorSet.start();
    }

    /**
     * Fades imageView in to 0.6 alpha over 80 ms, then fades it out over 200 ms while it slides
     * half its width over 170 ms: rightwards, or leftwards when flipped.
     */
    public static void animateDismissHint(ImageView imageView, boolean flipped) {
        float rotation = flipped ? 180.0f : 0.0f;
        Animation animation = imageView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        imageView.setAlpha(0.0f);
        imageView.setTranslationX(0.0f);
        imageView.setRotation(rotation);

        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.6f).setDuration(80L);

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.0f).setDuration(200L);

        int width = imageView.getWidth();
        if (flipped) {
            width = -width;
        }
        // Integer division happens before the float conversion: width 201 gives an offset of 100,
        // or -100 when flipped.
        float offset = width / 2;
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, 0.0f, offset).setDuration(170L);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeInAnimator, fadeOutAnimator);
        animatorSet.playTogether(fadeOutAnimator, slideAnimator);
        animatorSet.start();
    }
}
