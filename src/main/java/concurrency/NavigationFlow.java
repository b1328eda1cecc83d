package concurrency;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * AndroidX's LiveData under the name the home screen's view model reads its navigation events by:
 * a read-only view that passes on every value its source is set to, while it is observed.
 */
public final class NavigationFlow<T> extends MediatorLiveData<T> {
    public NavigationFlow(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
