package widget;

import androidx.viewpager.widget.ViewPager;

/** AndroidX ViewPager's OnPageChangeListener under a shortened name, its scroll callback without the pixel offset; is the real interface. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(int position, float offset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
