package og;

import android.content.Context;

import appcontext.ContextHolder;

import dagger.internal.Preconditions;

import providers.DependencyProvider;

import sessions.SessionFactory;

/** The app component's module provisions under their shortened name: a() is Hilt's ApplicationContextModule.provideContext, b() the article view model's session factory. */
public final class c_2 {
    private c_2() {
    }

    public static Context a(ContextHolder module) {
        return Preconditions.checkNotNullFromProvides(module.context);
    }

    public static SessionFactory b(DependencyProvider module) {
        return new SessionFactory();
    }
}
