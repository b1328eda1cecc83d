package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.functions.Callback;

import checks.Assertions;

/**
 * A clickable text span that draws underlined in a fixed colour and runs a callback when tapped.
 */
public final class ColoredClickableSpan extends ClickableSpan {
    public final Callback onClickAction;
    public final int linkColor;

    public ColoredClickableSpan(int linkColor, Callback onClickAction) {
        this.onClickAction = onClickAction;
        this.linkColor = linkColor;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Assertions.checkNotNullParameter(view, "widget");
        // Pending input events on the widget, such as a long press, are cancelled before the
        // callback runs, so they do not also fire.
        view.cancelPendingInputEvents();
        this.onClickAction.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Assertions.checkNotNullParameter(textPaint, "ds");
        // The base style is applied first, so the underline and colour set below override it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(this.linkColor);
    }
}
