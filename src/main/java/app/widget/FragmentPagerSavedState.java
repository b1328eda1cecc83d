/*
 * Holds a fragment pager's saved state, its current position and the adapter's own parcelable
 * state, so both survive recreation. The constructor reads the fields back from a Parcel in the
 * same order writeToParcel writes them, after the base class state. toString shows the identity
 * hash and position.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.j3_2;

import a5.d_2;

public final class FragmentPagerSavedState extends l1.b_2 {

    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new j3_2(6);
    public int position;
    public Parcelable adapterState;
    public final ClassLoader classLoader;

    public FragmentPagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null loader falls back to this class's loader, which is then used for adapterState and
        // stored in classLoader.
        if (loader == null) {
            loader = FragmentPagerSavedState.class.getClassLoader();
        }
        this.position = source.readInt();
        this.adapterState = source.readParcelable(loader);
        this.classLoader = loader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return d_2.n(sb, position, "}");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order of a, position and adapterState must match what the base constructor and
        // this constructor read, or restoring mixes up the fields.
        out.writeParcelable(this.a, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }
}
