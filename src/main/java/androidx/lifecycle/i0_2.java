package androidx.lifecycle;

/** AndroidX's Observer under its shortened name; is the real interface: b receives the changed value. */
public interface i0_2 extends Observer<Object> {
    /** onChanged */
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
