package text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/** Sets a text on a view with one part of it as a link that runs an action. */
public final class LinkTextHelper {
    private LinkTextHelper() {
    }

    /**
     * Shows text with its first occurrence of linkText underlined in linkColor; a tap on it runs
     * action. Without that occurrence the text is shown plain.
     */
    public static void setTextWithLink(TextView view, String text, String linkText, int linkColor, Function0<?> action) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(linkText);
        if (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.invoke();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setUnderlineText(true);
                    paint.setColor(linkColor);
                }
            }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(spannable);
    }
}
