package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's ApplicationComponentManager (built from a supplier) and FragmentComponentManager (built
 * from a fragment) under one shortened name; hands on to the real manager.
 */
public final class g_2 implements qg.b_2, ComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public g_2(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public g_2(Fragment fragment) {
        manager = new FragmentComponentManager(fragment);
    }

    @Override
    public Object a() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
