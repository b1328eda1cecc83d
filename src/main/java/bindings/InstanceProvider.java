package bindings;

import dagger.internal.Provider;

/** Dagger's scoped provider (DoubleCheck's result) under another name; holds the real one. */
public final class InstanceProvider<T> implements Provider<T> {
    private final Provider<T> provider;

    public InstanceProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        return provider.get();
    }
}
