package sj;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

/** Hilt's DefaultViewModelFactories.getFragmentFactory under the names the fragments call it by; hands on to the real one. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return sj.c0_2.G(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapStore(Fragment fragment, ViewModelProvider.Factory delegate) {
        return sj.c0_2.G(fragment, delegate);
    }

    /** AndroidX's Transformations.switchMap (the splash screen's topics follow it). */
    public static MutableLiveData switchMap(LiveData source, Function1 transform) {
        return sj.c0_2.switchMapState(source, transform);
    }
}
