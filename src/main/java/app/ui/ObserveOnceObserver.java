package app.ui;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.i0_2;

public final class ObserveOnceObserver implements i0_2 {
    public final i0_2 delegate;
    public final d0_2 liveData;

    public ObserveOnceObserver(f0_2 liveData, i0_2 observer) {
        this.delegate = observer;
        this.liveData = liveData;
    }

    @Override
    public void b(Object obj) {
        // The delegate gets the value before this wrapper is passed to the source's i.
        this.delegate.b(obj);
        this.liveData.i(this);
    }
}
