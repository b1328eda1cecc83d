package androidx.lifecycle;

/** AndroidX's ViewModelProvider.Factory under its shortened name; is the real interface. */
public interface g1_2 extends ViewModelProvider.Factory {
}
