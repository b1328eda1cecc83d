package exceptions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g1_2;

/** Hilt's DefaultViewModelFactories.getFragmentFactory under the names the fragments call it by; hands on to the real one. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static g1_2 wrapViewModelStore(Fragment fragment, ViewModelProvider.Factory delegate) {
        return sj.c0_2.G(fragment, delegate);
    }
}
