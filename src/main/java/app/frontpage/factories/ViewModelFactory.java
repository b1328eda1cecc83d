package app.frontpage.factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers of the fragments' `by viewModels()`, merged into one class. Built from the owner alone
 * it gives the owner's default creation extras (none when the owner has no defaults); built with
 * the fragment too it gives the owner's default view model factory, or else the fragment's.
 */
public final class ViewModelFactory implements Function0<Object> {
    public final Fragment fragment;
    public final Lazy<?> owner;
    public final int kind;

    public ViewModelFactory(Lazy<?> owner, int kind) {
        this(null, owner, kind);
    }

    public ViewModelFactory(Fragment fragment, Lazy<?> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        HasDefaultViewModelProviderFactory defaults = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (fragment == null) {
            return defaults != null ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return defaults != null ? defaults.getDefaultViewModelProviderFactory() : fragment.getDefaultViewModelProviderFactory();
    }
}
