package androidx.lifecycle;

/** AndroidX's LiveData under its shortened name; is the real class: d reads, k sets, e observes, i stops observing. */
public class d0_2<T> extends LiveData<T> {
    public d0_2() {
        super();
    }

    public d0_2(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** setValue */
    public void k(T value) {
        setValue(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObserver */
    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
