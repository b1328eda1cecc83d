package runnables;

import android.text.TextUtils;
import android.widget.TextView;

import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

/**
 * Runs once the phone's top bar is laid out (kind 22: the TV/radio screen's "guide" button): a
 * label that wrapped is put back on one line, shortened at its end, so the bar keeps one height.
 */
public final class GuideLayoutRunnable implements Runnable {
    public final TextView view;
    public final TvRadioOverviewFragment fragment;
    public final int kind;

    public GuideLayoutRunnable(TextView view, TvRadioOverviewFragment fragment, int kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getView() != null && view.getLineCount() > 1) {
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
