package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * AndroidX's activityViewModels producers under their shortened name: odd kinds give the host
 * activity's view-model store, even kinds its default view-model factory, so the fragments of one
 * screen share one view model.
 */
public final class n1_2 implements Function0<Object> {
    private final int kind;
    private final Fragment fragment;

    public n1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind % 2 == 1) {
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
