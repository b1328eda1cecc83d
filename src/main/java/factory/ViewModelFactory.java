package factory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * AndroidX's activityViewModels extras producer under the name the form steps call it by: the host
 * activity's default creation extras.
 */
public final class ViewModelFactory implements Function0<Object> {
    private final Fragment fragment;

    public ViewModelFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
