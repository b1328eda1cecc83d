/*
 * Shows a playlist page with a day picker. The view creation inflates the binding, wires the
 * toolbar, swipe refresh and error view, and observes page state and errors. It fills a spinner
 * with date labels built from one captured instant and attaches a PlaylistController to the list.
 * The view model is created lazily and loads the href passed in the "page_href" argument. The day
 * listener receives the same instant as the labels.
 */
package nl.beltevia.news.tv_radio.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.ImpressionAction;

import collections.Collections2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.measurement.z1_2;

import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import datetime.DateUnit;
import kotlinx.datetime.DateTimeUnit;
import datetime.Instant;
import kotlinx.datetime.TimeZone;

import kotlin.LazyKt;

import dimensions.DimensionUtils;

import formats.DateFormat;

import app.di.Globals;

import java.util.ArrayList;

import listeners.NavItemSelectListener;

import nl.beltevia.news.databinding.FragmentPlaylistBinding;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.page.PageErrorView;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import androidx.lifecycle.b1_2;

import owners.OwnerProducer;

import playlistui.BackCallback;
import playlistui.DaySelectedListener;
import playlistui.ObserveLambda;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import ranges.RangesKt;

import recycler.RecyclerUtils;

import reflection.ClassReferences;

import repositories.DateLabelFormatter;

import stores.StoreProducer;

import commonutils.CollectionErrors;

import viewmodels.FragmentViewModels;

public final class PlaylistFragment extends Hilt_PlaylistFragment<FragmentPlaylistBinding> {
    public static final int DEFAULT_DAY_INDEX;
    /**
     * Null until onViewCreated assigns it, so nothing may use it before the view exists.
     */
    public PlaylistController playlistController;
    /**
     * Resolved on first getValue through getViewModel, not in the constructor.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_DAY_INDEX = 0;
    }

    public PlaylistFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(12, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner lazy must only be read from one
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreProducer(21, ownerProducer));
        this.viewModel = FragmentViewModels.viewModels(this, ClassReferences.of(PlaylistViewModel.class), new ViewModelStoreFactory(ownerLazy, 19), new ViewModelFactory(ownerLazy, 19), new ViewModelCreationFactory(this, ownerLazy, 19));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // The binding is set first because every later step in onViewCreated reads it through
        // getBinding; false leaves attaching the root to the fragment manager.
        setBinding(FragmentPlaylistBinding.inflate(inflater, viewGroup, false));
        LinearLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Instant instant;
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().toolbar.setNavigationOnClickListener(new ImpressionAction(this, 25));
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        Assertions.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        CollectionErrors.setupSwipeRefresh(swipeRefreshLayout);
        getBinding().swipeRefreshLayout.setOnRefreshListener(new NavItemSelectListener(this, 9));
        LiveData liveData = getViewModel().pageState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserveLambda observeLambda = new ObserveLambda(this, 2);
        // Tied to the view's lifecycle owner, so observers stop with the view and a recreated view
        // registers fresh ones instead of stacking duplicates.
        liveData.observe(viewLifecycleOwner, new b1_2(3, observeLambda));
        LiveData liveData2 = getViewModel().mutableError;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        liveData2.observe(viewLifecycleOwner2, new b1_2(3, new ObserveLambda(this, 3)));
        // Captured once, so every label and the day listener work from the same moment.
        instant = new Instant(z1_2.z("instant(...)"));
        DateLabelFormatter dateLabelFormatter = new DateLabelFormatter(requireContext(), null);
        // One label per day offset for the day selector.
        IntRange intRange = RangesKt.range(0, 8);
        // Initial capacity is the range's size, with 10 passed as the default when no size is
        // known.
        ArrayList arrayList = new ArrayList<>(Collections2.collectionSizeOrDefault(intRange, 10));
        IntIterator it = intRange.iterator();
        while (it.hasNext()) {
            int dayOffset = it.nextInt();
            DateTimeUnit unit = DateUnit.DAY;
            TimeZone timeZone = Globals.timeZone;
            Assertions.checkNotNullParameter(unit, "unit");
            Assertions.checkNotNullParameter(timeZone, "timeZone");
            // Each label passes the offset negated with a DAY unit and the global time zone,
            // normalizes the result, and formats it date-only, so offset 0 is the first spinner
            // position and position equals offset.
            arrayList.add(com.bumptech.glide.d_2.i(DimensionUtils.normalize(com.bumptech.glide.d_2.J(instant, -((long) dayOffset), unit, timeZone), timeZone), DateFormat.DateOnly, dateLabelFormatter));
        }
        int itemLayout = nl.eenlimburg.app.R.layout.list_item_text_bold;
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), itemLayout, arrayList);
        // The same bold text layout serves the closed spinner and its dropdown.
        arrayAdapter.setDropDownViewResource(itemLayout);
        // The listener is installed before the adapter and gets the instant the labels were built
        // from.
        getBinding().daySelectorSpinner.setOnItemSelectedListener(new DaySelectedListener(instant, this));
        getBinding().daySelectorSpinner.setAdapter(arrayAdapter);
        this.playlistController = new PlaylistController(requireContext());
        EpoxyRecyclerView epoxyRecyclerView = getBinding().itemsList;
        Assertions.checkNotNullExpressionValue(epoxyRecyclerView, "itemsList");
        PlaylistController playlistController = this.playlistController;
        if (playlistController == null) {
            Assertions.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Hands the controller to the Epoxy list so later model builds render there.
        RecyclerUtils.attachController(epoxyRecyclerView, playlistController);
        PageErrorView pageErrorView = getBinding().errorView;
        String string = getString(nl.eenlimburg.app.R.string.Errors_Page_Back_COPY);
        Assertions.checkNotNullExpressionValue(string, "getString(...)");
        // The error view offers a back action labelled from the string resource.
        pageErrorView.showAction(string, new BackCallback(this, 1));
        String string2 = requireArguments().getString("page_href");
        // requireArguments throws without arguments, and this check fails when "page_href" is
        // absent, so the fragment must be created with that argument.
        Assertions.checkNotNull(string2);
        getViewModel().loadHref(new Href(string2));
        // The pending refresh is set after the load request is issued.
        getViewModel().setPendingRefresh(true);
    }

    public final PlaylistViewModel getViewModel() {
        return (PlaylistViewModel) this.viewModel.getValue();
    }
}
