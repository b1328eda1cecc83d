package touch;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.c_2;

import nl.beltevia.news.search.SearchFragment;

/**
 * The search field's touch listener: when a touch ends on the field, the field takes the focus and
 * the soft keyboard shows. The touch itself goes on to the field (the listener never consumes it).
 */
public final class SearchFieldTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchFieldTouchListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.requestFocus();
            c_2.Q(view);
        }
        return false;
    }
}
