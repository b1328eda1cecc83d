package app.auth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producers of the activities' `by viewModels()`, merged into one class: every
 * kind gives the activity's default creation extras (which carry the saved-state owner Hilt needs).
 */
public final class HomeExtrasProducer implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final int kind;

    public HomeExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
