/*
 * Shows a TV or radio programme guide for one date at a time. onCreateView inflates the binding,
 * and onViewCreated does the wiring: title, tablet fades, toolbar, swipe-to-refresh, the date
 * pager with its scroll arrows, the Epoxy programme list and the error view. It then observes four
 * view model streams and asks for a refresh. The view model comes lazily through viewModelLazy,
 * which the constructor builds. dateChangeCallback links onViewCreated, which may register it, to
 * onDestroyView, which unregisters it. The static updateJumpToNow animates and rewires the "jump
 * to now" button for a given state.
 */
package nl.beltevia.news.tv_radio.epg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyVisibilityTracker;

import kotlin.LazyKt;

import display.CoroutineAwaits;

import actions.ErrorActionListener;
import epgsupport.DateChangeCallback;
import epgsupport.DatePageTransformer;
import epgsupport.DateSelectorAdapter;
import epgsupport.EpgClickListener;
import epgsupport.JumpToNowClickListener;
import vm.EpgFragmentCallback;
import epgsupport.EpgObserver;
import epgsupport.JumpToNowState;
import epgsupport.LiveVisibilityListener;

import listeners.NavItemSelectListener;

import logging.Logger;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.page.PageErrorView;

import androidx.lifecycle.b1_2;

import owners.OwnerProducer;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import reflection.ClassReferences;

import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import commonutils.CollectionErrors;

import viewmodels.FragmentViewModels;

public final class EpgFragment extends Hilt_EpgFragment<FragmentEpgBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once in the constructor and resolved on first getViewModel call, so every caller in
     * this fragment shares one EpgViewModel instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * When true, updateJumpToNow drops Hidden requests and only logs them.
     */
    public boolean jumpToNowFake;
    /**
     * Set only when the pager callback is registered in onViewCreated, so a non-null value tells
     * onDestroyView there is something to unregister.
     */
    public DateChangeCallback dateChangeCallback;

    public EpgFragment() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(11, this));
        // The same lazy owner is passed to the store, factory and creation producers, so all three
        // resolve against one owner.
        this.viewModelLazy = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(EpgViewModel.class), new ViewModelStoreFactory(lazy, 18), new ViewModelFactory(lazy, 18), new ViewModelCreationFactory(this, lazy, 18));
    }

    /**
     * Static accessor that casts the generic binding to this fragment's concrete binding type.
     */
    public static final FragmentEpgBinding bindingOf(EpgFragment fragment) {
        return (FragmentEpgBinding) fragment.getBinding();
    }

    public final EpgViewModel getViewModel() {
        return (EpgViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Picks the EPG source from the arguments and returns without loading anything if neither key
     * is present.
     */
    public final void loadEpgSource() {
        // The two keys are mutually exclusive, so passing both fails fast rather than silently
        // preferring one.
        if (this.requireArguments().containsKey("for_tv") && this.requireArguments().containsKey("href")) {
            throw new RuntimeException("'KEY_FOR_TV' and 'KEY_HREF' are both defined in EpgFragment! Only use one of the two for displaying the EPG!");
        } else if (this.requireArguments().containsKey("for_tv")) {
            // A for_tv of true loads "epg/tv" and false loads "epg/radio"; only the key's presence
            // routes here.
            if (this.requireArguments().getBoolean("for_tv")) {
                this.getViewModel().loadPath("epg/tv");
            } else {
                this.getViewModel().loadPath("epg/radio");
            }
        } else if (this.requireArguments().containsKey("href")) {
            String href = this.requireArguments().getString("href");
            // The href key may map to a null string, and that is rejected before it is wrapped in
            // Href.
            Assertions.checkNotNull(href);
            this.getViewModel().loadHref(new Href(href));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToParent false because the fragment framework attaches
        // the returned root itself.
        this.setBinding(FragmentEpgBinding.inflate(inflater, container, false));
        LinearLayout root = ((FragmentEpgBinding) this.getBinding()).getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The callback is unregistered after super.onDestroyView; the binding is still read here
        // to reach the pager.
        super.onDestroyView();
        DateChangeCallback callback = this.dateChangeCallback;
        if (callback != null) {
            ((FragmentEpgBinding) this.getBinding()).dateSelector.unregisterOnPageChangeCallback(callback);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tablets always get the fades and pager arrows, while phones get the arrows and callback
        // only in landscape.
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        String title;
        // getBoolean returns false when for_tv is absent, so a fragment opened with only href
        // shows the radio title.
        if (this.requireArguments().getBoolean("for_tv")) {
            title = this.getString(R.string.TvRadio_TvGuide_LongVersion_COPY);
        } else {
            title = this.getString(R.string.TvRadio_RadioGuide_LongVersion_COPY);
        }

        ((FragmentEpgBinding) this.getBinding()).title.setText(title);
        View tabletLeftFade = ((FragmentEpgBinding) this.getBinding()).tabletLeftFade;
        Assertions.checkNotNullExpressionValue(tabletLeftFade, "tabletLeftFade");
        tabletLeftFade.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        View tabletRightFade = ((FragmentEpgBinding) this.getBinding()).tabletRightFade;
        Assertions.checkNotNullExpressionValue(tabletRightFade, "tabletRightFade");
        tabletRightFade.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        ((FragmentEpgBinding) this.getBinding()).toolbar.setNavigationOnClickListener(new EpgClickListener(this, 0));
        SwipeRefreshLayout swipeRefreshLayout = ((FragmentEpgBinding) this.getBinding()).swipeRefreshLayout;
        Assertions.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        CollectionErrors.setupSwipeRefresh(swipeRefreshLayout);
        ((FragmentEpgBinding) this.getBinding()).swipeRefreshLayout.setOnRefreshListener(new NavItemSelectListener(this, 8));
        // The source load is started before the DateSelectorAdapter is built, and the adapter then
        // reads the same view model.
        this.loadEpgSource();
        DateSelectorAdapter dateAdapter = new DateSelectorAdapter(this.getViewModel());
        int scrollVisible;
        int currentDateIndex;
        Context context;
        boolean showScrollLeft;
        View scrollLeft = ((FragmentEpgBinding) this.getBinding()).scrollLeft;
        Assertions.checkNotNullExpressionValue(scrollLeft, "scrollLeft");
        // The selected date index is read once and reused for both arrows and for the pager's
        // starting page.
        currentDateIndex = dateAdapter.selectedPosition;
        // Scroll arrows only show where there is another date in that direction.
        scrollLeftCheck:
        {
            // On a phone in portrait the left arrow is hidden without looking at the index.
            if (!isTablet) {
                context = this.getContext();
                boolean isLandscape;
                if (context != null && CoroutineAwaits.isLandscape(context)) {
                    isLandscape = true;
                } else {
                    isLandscape = false;
                }

                if (!isLandscape) {
                    showScrollLeft = false;
                    break scrollLeftCheck;
                }
            }

            // For example, with seven dates at index 0 the left arrow is hidden, and at index 3 it
            // shows.
            if (currentDateIndex > 0) {
                showScrollLeft = true;
            } else {
                showScrollLeft = false;
            }
        }

        scrollLeft.setVisibility(showScrollLeft ? View.VISIBLE : View.GONE);
        View scrollRight = ((FragmentEpgBinding) this.getBinding()).scrollRight;
        Assertions.checkNotNullExpressionValue(scrollRight, "scrollRight");
        scrollRightCheck:
        {
            if (!isTablet) {
                context = this.getContext();
                boolean isLandscape;
                if (context != null && CoroutineAwaits.isLandscape(context)) {
                    isLandscape = true;
                } else {
                    isLandscape = false;
                }

                if (!isLandscape) {
                    // scrollVisible acts as a boolean flag, where 0 means hidden and 1 means
                    // shown.
                    scrollVisible = 0;
                    break scrollRightCheck;
                }
            }

            // With seven dates, index 6 hides the right arrow and any lower index shows it.
            if (currentDateIndex < dateAdapter.getItemCount() - 1) {
                scrollVisible = 1;
            } else {
                scrollVisible = 0;
            }
        }

        scrollRight.setVisibility(scrollVisible != 0 ? View.VISIBLE : View.GONE);
        ((FragmentEpgBinding) this.getBinding()).dateSelector.setAdapter(dateAdapter);
        ((FragmentEpgBinding) this.getBinding()).dateSelector.setPageTransformer(new DatePageTransformer());
        ((FragmentEpgBinding) this.getBinding()).dateSelector.setOffscreenPageLimit(1);
        ((FragmentEpgBinding) this.getBinding()).dateSelector.setCurrentItem(currentDateIndex, false);
        // The page-change callback is registered under the same tablet-or-landscape rule that
        // governs the arrows.
        boolean registerCallback = isTablet;
        if (!registerCallback) {
            context = this.getContext();
            registerCallback = context != null && CoroutineAwaits.isLandscape(context);
        }
        if (registerCallback) {
            this.dateChangeCallback = new DateChangeCallback(this);
            ViewPager2 dateSelector = ((FragmentEpgBinding) this.getBinding()).dateSelector;
            DateChangeCallback callback = this.dateChangeCallback;
            Assertions.checkNotNull(callback);
            dateSelector.registerOnPageChangeCallback(callback);
        }

        EpgController epgController = new EpgController(requireContext());
        // The listener receives both the fragment and the controller, so live-visibility changes
        // can reach both.
        epgController.setLiveVisibilityChangedListener( new LiveVisibilityListener(this, epgController));
        EpoxyVisibilityTracker epoxyHelper = new EpoxyVisibilityTracker();
        EpoxyRecyclerView programsList = ((FragmentEpgBinding) this.getBinding()).programsList;
        Assertions.checkNotNullExpressionValue(programsList, "programsList");
        // The visibility tracker is attached before the controller is set on the list.
        epoxyHelper.attach(programsList);
        ((FragmentEpgBinding) this.getBinding()).programsList.setController(epgController);
        PageErrorView errorView = ((FragmentEpgBinding) this.getBinding()).errorView;
        String backText = this.getString(R.string.Errors_Page_Back_COPY);
        Assertions.checkNotNullExpressionValue(backText, "getString(...)");
        errorView.showAction(backText, new ErrorActionListener(this, 0));
        // All four observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated.
        this.getViewModel().pageState.observe(this.getViewLifecycleOwner(), new b1_2(2, new EpgFragmentCallback(1, this)));
        this.getViewModel().uiState.observe(this.getViewLifecycleOwner(), new b1_2(2, new EpgObserver(this, epgController, 1)));
        this.getViewModel().schedule.observe(this.getViewLifecycleOwner(), new b1_2(2, new EpgObserver(this, epgController, 2)));
        this.getViewModel().channel.observe(this.getViewLifecycleOwner(), new b1_2(2, new EpgFragmentCallback(0, this)));
        ((FragmentEpgBinding) this.getBinding()).scrollLeft.setOnClickListener(new EpgClickListener(this, 1));
        ((FragmentEpgBinding) this.getBinding()).scrollRight.setOnClickListener(new EpgClickListener(this, 2));
        // refresh runs last, after every observer is attached, so no emitted state arrives before
        // its observer exists.
        this.getViewModel().refresh();
    }

    /**
     * Static so observers and listeners can drive the button with a given fragment and controller.
     */
    public static final void updateJumpToNow(EpgFragment fragment, JumpToNowState state, EpgController controller) {
        // A Hidden state arriving while jumpToNowFake is set is only logged, and the button keeps
        // its position, icon and click listener.
        if (state == JumpToNowState.Hidden && fragment.jumpToNowFake) {
            Logger.tree.info("Show called on 'jump to now' button, but it is a fake call, dismissing.");
        } else {
            ((FragmentEpgBinding) fragment.getBinding()).jumpToNow.animate().cancel();
            float translation;
            // Hidden slides the button by the hidden-translation dimension, and any other state
            // brings it back to translationY 0 over 150 ms.
            if (state == JumpToNowState.Hidden) {
                translation = (float) fragment.getResources().getDimensionPixelOffset(R.dimen.epg_jump_to_now_translation_hidden);
            } else {
                translation = 0.0F;
            }

            ((FragmentEpgBinding) fragment.getBinding()).jumpToNow.animate().translationY(translation).setDuration(150L).start();
            Integer drawableRecourse;
            switch (state.ordinal()) {
                case 0:
                    // Ordinal 0 yields null, so the icon is left as it is, while ordinals 1 and 2
                    // set the up or down arrow.
                    drawableRecourse = null;
                    break;
                case 1:
                    drawableRecourse = R.drawable.ic_arrow_up;
                    break;
                case 2:
                    drawableRecourse = R.drawable.ic_arrow_down;
                    break;
                default:
                    // Any other ordinal yields 0, which removes the left drawable.
                    drawableRecourse = 0;
            }

            // Only a null value skips the call; the click listener is replaced for every
            // non-skipped state.
            if (drawableRecourse != null) {
                ((FragmentEpgBinding) fragment.getBinding()).jumpToNow.setCompoundDrawablesWithIntrinsicBounds(drawableRecourse, 0, 0, 0);
            }

            ((FragmentEpgBinding) fragment.getBinding()).jumpToNow.setOnClickListener(new JumpToNowClickListener(state, controller, fragment, 3));
        }
    }

}
