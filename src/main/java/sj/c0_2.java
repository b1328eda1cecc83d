package sj;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx's plugin exception helpers and Hilt's default view-model factories under a shortened name; hand on to the real ones. */
public final class c0_2 {
    private c0_2() {
    }

    /** Throws the missing-field exception for the required bits of goldenMask that seen lacks. */
    public static void l0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Hilt's DefaultViewModelFactories.getActivityFactory. */
    public static g1_2 D(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return wrap(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory. */
    public static g1_2 G(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    private static g1_2 wrap(ViewModelProvider.Factory factory) {
        return new g1_2() {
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
}
