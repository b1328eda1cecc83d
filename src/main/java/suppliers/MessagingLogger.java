package suppliers;

import android.app.Application;

import app.di.AppComponent;

import appcontext.ContextHolder;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import factories.FragmentWrapperIntentFactory;

import providers.DependencyProvider;

/**
 * Suppliers merged into one class; the kind picks the body: 17 builds the application's
 * component (Hilt's component supplier of the application), with the application's context and a
 * new object for each module.
 */
public final class MessagingLogger implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public MessagingLogger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 17:
                return new AppComponent(new ContextHolder((Application) target), new FragmentWrapperIntentFactory(), new DependencyProvider(),
                        new FragmentWrapperIntentFactory(), new DependencyProvider(), new FragmentWrapperIntentFactory(), new DependencyProvider(),
                        new FragmentWrapperIntentFactory(), new DependencyProvider(), new FragmentWrapperIntentFactory(), new DependencyProvider(),
                        new FragmentWrapperIntentFactory(), new DependencyProvider(), new FragmentWrapperIntentFactory(), new DependencyProvider(),
                        new FragmentWrapperIntentFactory(), new DependencyProvider());
            default:
                throw new IllegalArgumentException("MessagingLogger kind " + kind);
        }
    }
}
