package og;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories.ActivityEntryPoint under its shortened name; a() is the factory-factory in the app's form. */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
    r3.c_2 a();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a().factory();
    }
}
