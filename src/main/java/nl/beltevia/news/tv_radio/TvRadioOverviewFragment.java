/*
 * Builds the TV and radio overview screen on top of a lazily created PageViewModel. onViewCreated
 * sets up the binding, resolves the starting tab from the arguments and a resource flag, and
 * rearranges the top-bar buttons for tablet or phone. It then registers observers and click
 * listeners and finally pushes the chosen tab to the view model. selectedTab is shared state:
 * setSelectedTab keeps it in step with the view model. The lifecycle methods switch the view
 * model's pending refresh off on pause and set it from visibility on resume.
 */
package nl.beltevia.news.tv_radio;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listeners.NavItemSelectListener;

import owners.OwnerProducer;

import viewcallbacks.ViewCallbacks;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import runnables.GuideLayoutRunnable;

import viewmodels.FragmentViewModels;

import reflection.ClassReferences;

import java.util.Iterator;

import constraints.LayoutConstraints;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.page.PageViewModel;

import lazyinit.LazyInitializer;

import recycler.RecyclerUtils;

import commonutils.CollectionErrors;

import tvradiolambdas.GuideClickListener;
import androidx.lifecycle.b1_2;
import tvradiolambdas.PageStateCallback;
import tvradiolambdas.TabCheckedListener;
import tvradiolambdas.TabClickListener;

import lazies.LazyFactory;

import kotlinruntime.LazyMode;
import kotlinruntime.LazyValue;

@SuppressLint({"RestrictedApi"})
public final class TvRadioOverviewFragment extends Hilt_TvRadioOverviewFragment<FragmentTvRadioOverviewBinding> {
    // Holds "tv" or "radio". It is set in onViewCreated and through setSelectedTab, and
    // setSelectedTab forwards it to the view model.
    public String selectedTab;
    public final ViewModelLazy viewModelLazy;

    public TvRadioOverviewFragment() {
        LazyValue lazy = LazyFactory.lazy(LazyMode.NONE, new LazyInitializer(19, new OwnerProducer(10, this)));
        this.viewModelLazy = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(PageViewModel.class), new ViewModelStoreFactory(lazy, 17), new ViewModelFactory(lazy, 17), new ViewModelCreationFactory(this, lazy, 17));
        this.selectedTab = "tv";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setBinding(FragmentTvRadioOverviewBinding.inflate(layoutInflater, viewGroup, false));
        return ((FragmentTvRadioOverviewBinding) getBinding()).getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending refresh is always cleared on pause. onResume and onViewCreated set it again from
        // isVisible.
        getViewModel().setPendingRefresh(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().setPendingRefresh(isVisible());
    }

    public final PageViewModel getViewModel() {
        return (PageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseController baseController = new BaseController(requireContext(), getLifecycle(), getViewModel(), true, false);
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        boolean isSmallPhone = getResources().getBoolean(R.bool.isSmallPhone);
        boolean hasStartOnTv = false;
        // hasStartOnTv only records whether the key exists. Trace: no arguments, or no key, keeps
        // "tv"; start_on_tv true keeps "tv"; start_on_tv false switches to "radio".
        if (getArguments() != null && getArguments().containsKey("start_on_tv")) {
            hasStartOnTv = true;
        }
        if (hasStartOnTv && !requireArguments().getBoolean("start_on_tv")) {
            this.selectedTab = "radio";
        }
        SwipeRefreshLayout swipeRefreshLayout = ((FragmentTvRadioOverviewBinding) getBinding()).swipeRefreshLayout;
        // Only the layout is passed here; the refresh listener is added on the next line.
        CollectionErrors.setupSwipeRefresh(swipeRefreshLayout);
        ((FragmentTvRadioOverviewBinding) getBinding()).swipeRefreshLayout.setOnRefreshListener(new NavItemSelectListener(this, 7));
        View searchContainer = ((FragmentTvRadioOverviewBinding) getBinding()).searchContainer;
        searchContainer.setVisibility(View.VISIBLE);
        ((FragmentTvRadioOverviewBinding) getBinding()).searchContainer.setOnClickListener(new TabClickListener(this, 0));
        RecyclerUtils.attachController(((FragmentTvRadioOverviewBinding) getBinding()).list, baseController);
        View tabletFader = ((FragmentTvRadioOverviewBinding) getBinding()).tabletFader;
        // The fader and the overview button appear only when the isTablet resource is true. On
        // phones they are GONE, so they take up no space in the constraint chains below.
        tabletFader.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        TextView textView = ((FragmentTvRadioOverviewBinding) getBinding()).buttonOverview;
        textView.setVisibility(isTablet ? View.VISIBLE : View.GONE);
        // On a tablet, overview starts active. Programs loses its own right anchor, guide is
        // chained after overview, and programs after guide.
        if (isTablet) {
            ((FragmentTvRadioOverviewBinding) getBinding()).buttonOverview.setActivated(true);
            // The constraint set is cloned from the current top bar, edited, and then applied
            // back. Views not named in the edits keep their XML constraints.
            LayoutConstraints constraintSet = new LayoutConstraints();
            constraintSet.clone(((FragmentTvRadioOverviewBinding) getBinding()).topBarLayout);
            constraintSet.clear(((FragmentTvRadioOverviewBinding) getBinding()).buttonPrograms.getId(), ConstraintSet.RIGHT);
            constraintSet.connect(((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide.getId(), ConstraintSet.LEFT, ((FragmentTvRadioOverviewBinding) getBinding()).buttonOverview.getId(), ConstraintSet.RIGHT);
            constraintSet.connect(((FragmentTvRadioOverviewBinding) getBinding()).buttonPrograms.getId(), ConstraintSet.LEFT, ((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide.getId(), ConstraintSet.RIGHT);
            constraintSet.applyTo(((FragmentTvRadioOverviewBinding) getBinding()).topBarLayout);
        } else {
            ((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide.setActivated(true);
            ((FragmentTvRadioOverviewBinding) getBinding()).buttonPrograms.setActivated(true);
            // On a phone, guide and programs both start active. Guide's left anchor is cleared
            // and programs is anchored to the search container.
            LayoutConstraints constraintSet = new LayoutConstraints();
            // Same clone, edit and apply sequence as the tablet branch. Here programs gets a right
            // anchor instead of losing it.
            constraintSet.clone(((FragmentTvRadioOverviewBinding) getBinding()).topBarLayout);
            constraintSet.clear(((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide.getId(), ConstraintSet.LEFT);
            constraintSet.connect(((FragmentTvRadioOverviewBinding) getBinding()).buttonPrograms.getId(), ConstraintSet.RIGHT, ((FragmentTvRadioOverviewBinding) getBinding()).searchContainer.getId(), ConstraintSet.LEFT);
            constraintSet.applyTo(((FragmentTvRadioOverviewBinding) getBinding()).topBarLayout);
        }
        ((FragmentTvRadioOverviewBinding) getBinding()).buttonTv.setText(isSmallPhone ? R.string.TvRadio_Switch_TV_ShortVersion_COPY : R.string.TvRadio_Switch_TV_LongVersion_COPY);
        // This resource wins over the start_on_tv argument. Whenever it is true, the screen starts
        // on radio.
        if (getResources().getBoolean(R.bool.tv_radio_switch_put_radio_first)) {
            ((FragmentTvRadioOverviewBinding) getBinding()).tvRadioToggleGroup.check(((FragmentTvRadioOverviewBinding) getBinding()).buttonRadio.getId());
            // Move the TV button behind the radio button.
            Button button = ((FragmentTvRadioOverviewBinding) getBinding()).buttonTv;
            // The params are saved before removeView. addView with no index then appends the
            // button at the end of the group, so TV ends up after radio with its original layout
            // params.
            ViewGroup.LayoutParams layoutParams = ((FragmentTvRadioOverviewBinding) getBinding()).buttonTv.getLayoutParams();
            ((FragmentTvRadioOverviewBinding) getBinding()).tvRadioToggleGroup.removeView(button);
            ((FragmentTvRadioOverviewBinding) getBinding()).tvRadioToggleGroup.addView(button, layoutParams);
            ((FragmentTvRadioOverviewBinding) getBinding()).tvRadioToggleGroup.check(((FragmentTvRadioOverviewBinding) getBinding()).buttonRadio.getId());
            this.selectedTab = "radio";
        } else {
            ((FragmentTvRadioOverviewBinding) getBinding()).tvRadioToggleGroup.check("radio".equals(this.selectedTab) ? ((FragmentTvRadioOverviewBinding) getBinding()).buttonRadio.getId() : ((FragmentTvRadioOverviewBinding) getBinding()).buttonTv.getId());
        }
        // Page state is bound to the view lifecycle, so the callback that holds baseController is
        // dropped when the view is destroyed.
        getViewModel().pageState.observe(getViewLifecycleOwner(), new b1_2(0, new PageStateCallback(this, baseController, 1)));
        ((FragmentTvRadioOverviewBinding) getBinding()).tvRadioToggleGroup.addOnButtonCheckedListener(new TabCheckedListener(isTablet, this));
        ((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide.setOnClickListener(new GuideClickListener(this, isTablet, baseController));
        ((FragmentTvRadioOverviewBinding) getBinding()).buttonPrograms.setOnClickListener(new TabClickListener(this, 1));
        ((FragmentTvRadioOverviewBinding) getBinding()).buttonOverview.setOnClickListener(new TabClickListener(this, 2));
        // Runs after every view listener is attached, so updates from the view model find the
        // controller and buttons ready.
        observeViewModel(baseController, getViewModel());
        // Sets the flag here as well as in onResume, because the view can be created after the
        // fragment has already resumed.
        getViewModel().setPendingRefresh(isVisible());
        // The guide layout callback is added only on phones, matching the phone-only constraint
        // changes above.
        if (!isTablet) {
            TextView buttonGuide = ((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide;
            ViewCallbacks.add(buttonGuide, new GuideLayoutRunnable(buttonGuide, this, 22));
        }
        // Called last, so the view model learns the final tab only after every source (default,
        // argument, resource flag) has been applied.
        setSelectedTab(this.selectedTab);
    }

    public final void setSelectedTab(String tab) {
        this.selectedTab = tab;
        getViewModel().selectTab(tab);
    }

    public final void removeEpgFragment() {
        // Looks only in the child fragment manager. A missing fragment, for example on a layout
        // without that holder, leaves the method with nothing to do.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.tablet_epg_holder);
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            // commit is asynchronous, so the fragment may still be found in the holder until the
            // transaction runs.
            transaction.commit();
        }
    }

    public final void setActiveButton(int buttonId) {
        // Only the guide, overview and programs buttons are covered. The TV and radio toggle
        // buttons are never touched here.
        Iterator it = ((Iterable) CollectionErrors.listOf(new TextView[]{((FragmentTvRadioOverviewBinding) getBinding()).buttonGuide, ((FragmentTvRadioOverviewBinding) getBinding()).buttonOverview, ((FragmentTvRadioOverviewBinding) getBinding()).buttonPrograms})).iterator();
        while (it.hasNext()) {
            TextView textView = (TextView) it.next();
            // Exactly one button is activated when buttonId matches one of them. An id that
            // matches none deactivates all three.
            textView.setActivated(textView.getId() == buttonId);
        }
    }
}
