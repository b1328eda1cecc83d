/*
 * Recomputes the jump-to-now button's state each time the live episode's row reports a visibility
 * change. It compares the live position with the first visible row and hands the result, with the
 * controller, to EpgFragment.updateJumpToNow.
 */
package epgsupport;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.beltevia.news.tv_radio.epg.EpgController;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel;

/**
 * The live episode's visibility in the guide: while it shows, the "jump to now" button hides; when
 * it scrolls away, the button points to where it went.
 */
public final class LiveVisibilityListener implements EpgEpisodeModel.LiveVisibilityChangedListener {
    public final EpgFragment fragment;
    public final EpgController controller;

    public LiveVisibilityListener(EpgFragment fragment, EpgController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void onLiveVisibilityChanged(boolean isVisible) {
        // Callbacks that arrive once the fragment has no view are dropped before the binding is
        // read.
        if (fragment.getView() == null) {
            return;
        }
        JumpToNowState state = JumpToNowState.Hidden;
        Integer live = controller.getLiveProgramPosition();
        if (!isVisible && live != null) {
            RecyclerView.LayoutManager layoutManager = EpgFragment.bindingOf(fragment).programsList.getLayoutManager();
            // If the live row lies above the first visible row the state is Up, otherwise Down.
            // For example, live 4 with first visible 10 gives Up. Without a LinearLayoutManager,
            // first counts as 0, so the state is Down.
            int first = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
            state = live < first ? JumpToNowState.Up : JumpToNowState.Down;
        }
        EpgFragment.updateJumpToNow(fragment, state, controller);
    }
}
