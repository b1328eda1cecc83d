package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * AndroidX's createViewModelLazy (fragment, class, store, extras, factory) under the names the
 * fragments call it by: the real ViewModelLazy, with the fragment's default factory when no factory
 * producer is given.
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0<Object>) fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy<VM>(viewModelClass, storeProducer, factory, extrasProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> viewModelsOf(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> viewModels(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
