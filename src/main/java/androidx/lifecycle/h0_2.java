package androidx.lifecycle;

/** AndroidX's MutableLiveData under its shortened name: a LiveData anyone may set; j sets, k posts (from any thread). */
public class h0_2<T> extends d0_2<T> {
    public h0_2() {
        super();
    }

    public h0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }

    /** postValue */
    public void k(T value) {
        postValue(value);
    }
}
