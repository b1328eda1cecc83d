/*
 * Static pass-throughs to kotlinx serialization's missing-field exception, Hilt's default
 * view-model factories and AndroidX Transformations. D and G return the Hilt factory wrapped in an
 * anonymous Factory that forwards both create overloads. N, switchMapState and w send the
 * Transformations result through follow. follow exposes that result as a MutableLiveData that
 * subscribes to it only while it has active observers. j0 returns the switchMap result unchanged.
 */
package sj;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx's plugin exception helpers and Hilt's default view-model factories under a shortened name; hand on to the real ones. */
public final class c0_2 {
    private c0_2() {
    }

    /** Throws the missing-field exception for the required bits of goldenMask that seen lacks. */
    public static void l0(int seen, int goldenMask, SerialDescriptor descriptor) {
        // The library finds the bits of goldenMask that are missing from seen and throws for them.
        // For example, seen 0b01 with goldenMask 0b11 reports the descriptor's element at index 1
        // as missing.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Hilt's DefaultViewModelFactories.getActivityFactory. */
    public static ViewModelProvider.Factory D(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return wrap(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory. */
    public static ViewModelProvider.Factory G(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /**
     * Both overloads are overridden because Factory's default create(Class, CreationExtras) calls
     * create(Class) and would drop the extras.
     */
    private static ViewModelProvider.Factory wrap(ViewModelProvider.Factory factory) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
    /** AndroidX's Transformations.map. */
    public static MutableLiveData N(LiveData source, Function1 transform) {
        return follow(Transformations.map(source, transform));
    }

    /** AndroidX's Transformations.switchMap. */
    public static LiveData j0(LiveData source, Function1 transform) {
        return Transformations.switchMap(source, transform);
    }

    /** AndroidX's Transformations.switchMap, as a MutableLiveData. */
    public static MutableLiveData switchMapState(LiveData source, Function1 transform) {
        return follow(Transformations.switchMap(source, transform));
    }

    /** AndroidX's Transformations.distinctUntilChanged. */
    public static MutableLiveData w(LiveData source) {
        return follow(Transformations.distinctUntilChanged(source));
    }

    /** The library's result as a MutableLiveData: it observes the result while it is itself observed. */
    private static <T> MutableLiveData<T> follow(LiveData<T> result) {
        return new MutableLiveData<T>() {
            // A single observer instance is kept so that onInactive removes the same object that
            // onActive added.
            private final Observer<T> copy = this::setValue;

            @Override
            protected void onActive() {
                // observeForever is needed because the wrapper has no LifecycleOwner. It runs when
                // the first active observer arrives, and a value the result already holds is
                // copied at once.
                result.observeForever(copy);
            }

            @Override
            protected void onInactive() {
                // Detaching when the last active observer leaves lets the Transformations result
                // stop observing its own source. The wrapper keeps the last value it copied.
                result.removeObserver(copy);
            }
        };
    }
}
