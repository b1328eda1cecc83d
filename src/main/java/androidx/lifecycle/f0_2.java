package androidx.lifecycle;

/** AndroidX's MutableLiveData under its shortened name; is the real LiveData through d0_2. */
public class f0_2<T> extends d0_2<T> {
    public f0_2() {
        super();
    }
}
