package runtime;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Hilt's DefaultViewModelFactories.getFragmentFactory under the names the fragments call it by; hands on to the real one. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return sj.c0_2.G(fragment, delegate);
    }
}
