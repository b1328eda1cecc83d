package r3;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hilt's InternalFactoryFactory in the form the activity component hands it out (kind 23): the
 * names of the view model classes Hilt builds, and the builder of their component.
 * {@link #factory()} makes the real one.
 */
public final class c_2 {
    public final int kind;
    public final Set<String> viewModelClassNames;
    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public c_2(int kind, Set<String> viewModelClassNames, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.kind = kind;
        this.viewModelClassNames = viewModelClassNames;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    /** Hilt's own factory-factory over the same classes and builder. */
    public DefaultViewModelFactories.InternalFactoryFactory factory() {
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (String name : viewModelClassNames) {
            keys.put(name, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), viewModelComponentBuilder);
    }
}
