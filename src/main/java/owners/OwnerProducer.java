package owners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The owner producers of the fragments' `by viewModels()`, merged into one class: every kind gives the fragment itself. */
public final class OwnerProducer implements Function0<Fragment> {
    public final int kind;
    public final Fragment fragment;

    public OwnerProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
