/*
 * The kind is fixed at construction and checked on every call; only kind 6 is handled, building
 * FragmentPagerSavedState objects and arrays, and any other kind throws IllegalStateException.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.FragmentPagerSavedState;

/** Parcelable creator for saved states, chosen by kind: 6 makes a FragmentPagerSavedState. */
public final class j3_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public j3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 6:
                // Unchecked cast: this creator must be used where T is FragmentPagerSavedState.
                return (T) new FragmentPagerSavedState(source, loader);
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Without a loader, null goes on to the saved state's constructor.
        return createFromParcel(source, null);
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 6:
                return (T[]) new FragmentPagerSavedState[size];
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }
}
