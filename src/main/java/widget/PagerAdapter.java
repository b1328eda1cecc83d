package widget;

import android.view.ViewGroup;

/** AndroidX ViewPager's PagerAdapter under a shortened name, its destroyItem without the position; is the real class. */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public abstract void destroyItem(ViewGroup container, Object obj);

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        destroyItem(container, obj);
    }
}
