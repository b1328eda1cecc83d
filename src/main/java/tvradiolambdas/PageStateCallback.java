package tvradiolambdas;

import android.view.View;

import app.home.state.ErrorState;
import app.home.state.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

/**
 * The TV/radio page's state, shown: every state goes to the controller; the pull-to-refresh
 * spinner stops once loading is over, and the error view shows only while loading has failed.
 */
public final class PageStateCallback implements Function1<Object, Unit> {
    public final TvRadioOverviewFragment fragment;
    public final BaseController controller;
    public final int kind;

    public PageStateCallback(TvRadioOverviewFragment fragment, BaseController controller, int kind) {
        this.fragment = fragment;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state) {
        FragmentTvRadioOverviewBinding binding = (FragmentTvRadioOverviewBinding) fragment.getBinding();
        if (binding == null) {
            return Unit.INSTANCE;
        }
        if (!(state instanceof LoadingState)) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        binding.errorView.setVisibility(state instanceof ErrorState ? View.VISIBLE : View.GONE);
        controller.setData(state);
        return Unit.INSTANCE;
    }
}
