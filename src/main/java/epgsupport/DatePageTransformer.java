package epgsupport;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** The date pager's look: the current date in full, its neighbours fading with their distance. */
public final class DatePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - 0.5f * Math.abs(position)));
    }
}
