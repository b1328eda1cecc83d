package extensions;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.ui.ResizableTextRunnable;
import app.ui.ToggleSpan;

import bytes.DataBuffer;

import functions.ContentFunction;

import nl.eenlimburg.app.R;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * okio's Okio.buffer under the name the code calls it by (hands on to the real one), and the app's
 * TextView extension that folds a long text to maxLines behind a toggle.
 */
public final class Extensions {
    private Extensions() {
    }

    public static BufferedSource buffer(DataBuffer source) {
        return Okio.buffer((Source) source.real);
    }

    /**
     * Shows fullText on textView, folded to maxLines with a "read more" toggle when it is longer,
     * or in full with a "read less" toggle when showFullText is set. Before the view has a width,
     * the call is repeated once the view is laid out. callback, if any, gets showFullText.
     */
    public static void setResizableText(TextView textView, String fullText, int maxLines, boolean showFullText, ContentFunction callback) {
        int width = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        if (width <= 0) {
            textView.setText(fullText);
            textView.post(new ResizableTextRunnable(textView, fullText, maxLines, showFullText, callback));
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), textView.getPaint(), width).build();
        if (layout.getLineCount() <= maxLines) {
            textView.setText(fullText);
        } else {
            String label = textView.getContext().getString(showFullText ? R.string.Text_ReadLess_COPY : R.string.Text_ReadMore_COPY);
            SpannableStringBuilder text = new SpannableStringBuilder();
            if (showFullText) {
                text.append(fullText).append(' ');
            } else {
                // Room is made on the last shown line for the ellipsis and the label.
                int end = Math.max(0, layout.getLineEnd(maxLines - 1) - label.length() - 4);
                text.append(fullText.substring(0, end).trim()).append("\u2026 ");
            }
            int start = text.length();
            text.append(label);
            text.setSpan(new ToggleSpan(showFullText, textView, fullText, maxLines, callback, textView.getContext()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (callback != null) {
            callback.invoke(showFullText);
        }
    }
}
