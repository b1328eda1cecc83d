package epgsupport;

import android.view.View;

import java.util.List;

import app.home.state.Results;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.tv_radio.epg.EpgController;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

/**
 * Observers of the guide: kind 1 shows the load state (the list once loaded, given to the controller
 * with the current channel; the progress bar while loading; the error view on a failure) and stops
 * the pull-to-refresh spinner when done; kind 2 turns the date pager to the chosen day.
 */
public final class EpgObserver implements Function1<Object, Unit> {
    public final EpgFragment fragment;
    public final EpgController controller;
    public final int kind;

    public EpgObserver(EpgFragment fragment, EpgController controller, int kind) {
        this.fragment = fragment;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FragmentEpgBinding binding = EpgFragment.bindingOf(fragment);
        if (kind == 1) {
            if (value instanceof Results.Loading) {
                if (!binding.swipeRefreshLayout.isRefreshing()) {
                    binding.stateAnimator.setDisplayedChild(1);
                }
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.stateAnimator.setDisplayedChild(value instanceof Results.Error ? 2 : 0);
                if (value instanceof Results.Loaded) {
                    List<EpgEpisode> episodes = (List<EpgEpisode>) ((Results.Loaded<?>) value).getData();
                    controller.setChannel(fragment.getViewModel().channel.getValue());
                    controller.setEpisodes(episodes);
                    binding.jumpToNow.setVisibility(episodes.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
            return Unit.INSTANCE;
        }
        DateSelectorAdapter dates = (DateSelectorAdapter) binding.dateSelector.getAdapter();
        if (dates != null && dates.select((LocalDate) value)) {
            binding.dateSelector.setCurrentItem(dates.selectedPosition, true);
        }
        return Unit.INSTANCE;
    }
}
