package fontsize;

import android.animation.ValueAnimator;
import android.util.TypedValue;

import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;

/**
 * Applies the animated text size to the font size screen's example: kind 0 sizes the example title,
 * any other kind the example description.
 */
public final class FontSizeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SettingsFontSizeFragment fragment;
    public final int kind;

    public FontSizeAnimationListener(SettingsFontSizeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float size = (Float) animation.getAnimatedValue();
        FragmentSettingsFontSizeBinding binding = (FragmentSettingsFontSizeBinding) fragment.getBinding();
        if (kind == 0) {
            binding.exampleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else {
            binding.exampleDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
