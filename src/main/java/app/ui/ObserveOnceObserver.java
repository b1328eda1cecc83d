package app.ui;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.Observer;

public final class ObserveOnceObserver implements Observer {
    public final Observer delegate;
    public final d0_2 liveData;

    public ObserveOnceObserver(f0_2 liveData, Observer observer) {
        this.delegate = observer;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object obj) {
        // The delegate gets the value before this wrapper is passed to the source's i.
        this.delegate.onChanged(obj);
        this.liveData.i(this);
    }
}
