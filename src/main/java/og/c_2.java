package og;

import android.content.Context;

import appcontext.ContextHolder;

import dagger.internal.Preconditions;

/** The app component's module provisions under their shortened name: a() is Hilt's ApplicationContextModule.provideContext. */
public final class c_2 {
    private c_2() {
    }

    public static Context a(ContextHolder module) {
        return Preconditions.checkNotNullFromProvides(module.context);
    }
}
