package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ObserveOnceObserver implements Observer {
    public final Observer delegate;
    public final LiveData liveData;

    public ObserveOnceObserver(MutableLiveData liveData, Observer observer) {
        this.delegate = observer;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object obj) {
        // The delegate gets the value before this wrapper is passed to the source's removeObserver.
        this.delegate.onChanged(obj);
        this.liveData.removeObserver(this);
    }
}
