/*
 * On click, asks the controller for the live episode's position and smoothly scrolls the guide's
 * programme list to it.
 */
package epgsupport;

import android.view.View;

import nl.beltevia.news.tv_radio.epg.EpgController;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

/** The "jump to now" button (kind 3): the guide scrolls to the live episode. */
public final class JumpToNowClickListener implements View.OnClickListener {
    public final JumpToNowState state;
    public final EpgController controller;
    public final EpgFragment fragment;
    public final int kind;

    public JumpToNowClickListener(JumpToNowState state, EpgController controller, EpgFragment fragment, int kind) {
        this.state = state;
        this.controller = controller;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A null position means the current list has no live episode, and the click then does
        // nothing.
        Integer live = controller.getLiveProgramPosition();
        if (live != null) {
            EpgFragment.bindingOf(fragment).programsList.smoothScrollToPosition(live);
        }
    }
}
