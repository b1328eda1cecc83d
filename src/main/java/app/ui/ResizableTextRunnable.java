/*
 * Captures the arguments of one Extensions.setResizableText call and makes that call when run, so
 * the call can be handed off and done later.
 */
package app.ui;

import android.widget.TextView;

import functions.ContentFunction;

import checks.Assertions;

import extensions.Extensions;

public final class ResizableTextRunnable implements Runnable {
    public final ContentFunction $callback;
    public final String $fullText;
    public final int $maxLines;
    public final boolean $showFullText;
    public final TextView $this_setResizableText;

    public ResizableTextRunnable(TextView textView, String fullText, int maxLines, boolean showFullText, ContentFunction callback) {
        this.$this_setResizableText = textView;
        this.$fullText = fullText;
        this.$maxLines = maxLines;
        this.$showFullText = showFullText;
        this.$callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = this.$this_setResizableText;
        // A null text view or full text fails here at run time, not at construction, while
        // maxLines, the flag and the callback are passed on unchecked.
        Assertions.checkNotNullParameter(textView, "$this_setResizableText");
        String fullText = this.$fullText;
        Assertions.checkNotNullParameter(fullText, "$fullText");
        Extensions.setResizableText(textView, fullText, this.$maxLines, this.$showFullText, this.$callback);
    }
}
