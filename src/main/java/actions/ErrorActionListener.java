package actions;

import androidx.fragment.app.Fragment;

import app.functions.Callback;

import kotlin.Unit;

/**
 * The action of a screen's error view, merged into one class: every kind leaves the screen through
 * the activity's back-press dispatcher (the screens that use it sit alone in their activity, so
 * the user lands on the screen below, the latest news among them).
 */
public final class ErrorActionListener implements Callback {
    public final Fragment fragment;
    public final int kind;

    public ErrorActionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
