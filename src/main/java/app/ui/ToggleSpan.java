/*
 * A clickable span that re-renders resizable text in the same text view, with the same text, line
 * limit and callback. toReadMore set to true calls setResizableText with showFullText false, and
 * toReadMore set to false calls it with true. The span is drawn without underline, in a bold font
 * and in the primary text colour from the context.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import nl.eenlimburg.app.R;

import androidx.core.content.res.ResourcesCompat;

import colors.ColorLookup;
import colors.ContextResources;

import functions.ContentFunction;

import checks.Assertions;

import extensions.Extensions;

public final class ToggleSpan extends ClickableSpan {
    public final ContentFunction callback;
    public final Context context;
    public final String fullText;
    public final int maxLines;
    public final TextView textView;
    public final boolean toReadMore;

    public ToggleSpan(boolean toReadMore, TextView textView, String fullText, int maxLines, ContentFunction callback, Context context) {
        this.toReadMore = toReadMore;
        this.textView = textView;
        this.fullText = fullText;
        this.maxLines = maxLines;
        this.callback = callback;
        // The context must be non-null because each draw uses it to look up the font and colour.
        Assertions.checkNotNull(context);
        this.context = context;
    }

    public final void updateTextStyle(TextPaint textPaint) {
        Assertions.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(false);
        // The font and colour are looked up on every draw, not cached.
        textPaint.setTypeface(ResourcesCompat.getFont(this.context, R.font.secondary_font_bold));
        Object obj = ContextResources.LOCK;
        textPaint.setColor(ColorLookup.getColor(this.context, R.color.textColorPrimary));
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Assertions.checkNotNullParameter(widget, "widget");
        boolean readMore = this.toReadMore;
        ContentFunction contentFunction = this.callback;
        int lines = this.maxLines;
        String text = this.fullText;
        TextView textView = this.textView;
        // Both branches differ only in the flag passed as the fourth argument.
        if (readMore) {
            Extensions.setResizableText(textView, text, lines, false, contentFunction);
        } else {
            Extensions.setResizableText(textView, text, lines, true, contentFunction);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // The base style is never applied, so the default link colour and underline do not appear.
        updateTextStyle(textPaint);
    }
}
