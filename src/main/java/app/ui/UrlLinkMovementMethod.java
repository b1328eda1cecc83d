/*
 * Reports taps on URL spans to onLinkClick, which subclasses implement, passing the span's URL and
 * its visible text. On a finger lift, the touch point is turned into a text offset, and the first
 * URLSpan at that offset is reported.
 */
package app.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import checks.Assertions;

public abstract class UrlLinkMovementMethod extends LinkMovementMethod {
    public abstract void onLinkClick(String url, String text);

    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        String text;
        Assertions.checkNotNullParameter(widget, "widget");
        Assertions.checkNotNullParameter(buffer, "buffer");
        Assertions.checkNotNullParameter(event, "event");
        // Only ACTION_UP is handled here; all other actions get the default behaviour.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Removing padding and adding scroll puts the point in layout coordinates. For example, a
        // tap at y 50 with top padding 10 and scroll 100 looks up y 140.
        float x = event.getX() - widget.getTotalPaddingLeft();
        float y = event.getY() - widget.getTotalPaddingTop();
        float scrollX = x + widget.getScrollX();
        float scrollY = y + widget.getScrollY();
        Layout layout = widget.getLayout();
        Assertions.checkNotNullExpressionValue(layout, "getLayout(...)");
        // A tap past a line's end still maps to the nearest offset on that line.
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical((int) scrollY), scrollX);
        URLSpan[] spans = buffer.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
        Assertions.checkNotNull(spans);
        String linkText = null;
        // With overlapping spans only the first is used, and with none, nothing is reported.
        if (!(spans.length == 0)) {
            int spanStart = buffer.getSpanStart(spans[0]);
            int spanEnd = buffer.getSpanEnd(spans[0]);
            // An unattached span gives -1, which leaves the text null.
            if (spanStart >= 0 && spanEnd >= 0) {
                CharSequence subSequence = buffer.subSequence(spanStart, spanEnd);
                text = subSequence != null ? subSequence.toString() : null;
            } else {
                text = null;
            }
            String url = spans[0].getURL();
            if (text != null) {
                linkText = text.toString();
            }
            onLinkClick(url, linkText);
        }
        // Lifts are always consumed, so the base class never runs its own link click.
        return true;
    }
}
