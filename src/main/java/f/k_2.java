package f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.frontpage.factories.HiltActivityBase;

/**
 * AndroidX's OnContextAvailableListener that the Hilt activity bases add: once the activity has a
 * context it injects the activity. The kind tells which activity registered it; every kind injects.
 */
public final class k_2 implements OnContextAvailableListener {
    public final HiltActivityBase activity;
    public final int kind;

    public k_2(HiltActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
