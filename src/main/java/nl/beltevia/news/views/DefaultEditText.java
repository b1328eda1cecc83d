package nl.beltevia.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import nl.beltevia.news.databinding.UiItemDefaultEditTextBinding;

/**
 * A text field in its framed layout: the hint shows in the text input layout, and errorShown tells
 * whether the field currently shows an error (typing clears it).
 */
public final class DefaultEditText extends FrameLayout {
    public final UiItemDefaultEditTextBinding binding;
    public CharSequence hint;
    public boolean errorShown;

    public DefaultEditText(Context context) {
        this(context, null);
    }

    public DefaultEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = UiItemDefaultEditTextBinding.inflate(LayoutInflater.from(context), this, true);
        this.hint = binding.textInputLayout.getHint();
    }
}
