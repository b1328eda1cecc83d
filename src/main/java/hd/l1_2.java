package hd;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** AndroidX lifecycle's read-only view of a MutableLiveData under its shortened name: the same LiveData, typed as LiveData. */
public final class l1_2 {
    private l1_2() {
    }

    public static LiveData x(MutableLiveData data) {
        return data;
    }

    public static LiveData x(LiveData data) {
        return data;
    }
}
