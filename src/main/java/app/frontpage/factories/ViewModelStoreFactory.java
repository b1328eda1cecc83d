package app.frontpage.factories;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store producers of the fragments' `by viewModels()`, merged into one class: every kind gives the lazily found owner's view model store. */
public final class ViewModelStoreFactory implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int kind;

    public ViewModelStoreFactory(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
