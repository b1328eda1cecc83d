package app.auth;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers an activity's `by viewModels()` passes to its ViewModelLazy, merged into one
 * class: an even kind gives the activity's default view model factory, an odd kind its view model
 * store.
 */
public final class HomeViewModelFactory implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public HomeViewModelFactory(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind % 2 == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
