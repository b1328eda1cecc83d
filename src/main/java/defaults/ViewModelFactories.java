package defaults;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Hilt's DefaultViewModelFactories.getFragmentFactory under the names the fragments call it by; hands on to the real one. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return sj.c0_2.G(fragment, delegate);
    }
}
