package l1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** AndroidX customview's AbsSavedState under its shortened name; is the real class, with the superclass state as field a. */
public abstract class b_2 extends AbsSavedState {
    public final Parcelable a;

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.a = getSuperState();
    }
}
