package app.dispatch;

import app.api.BaseApi;
import app.di.AppServices;
import app.functions.Callback;
import app.home.state.BaseViewModel2;
import app.playback.AutoPlayNextTickCoroutine;
import app.playback.AutoPlayNextTimer;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.auth.AuthProvider;
import io.ktor.client.plugins.auth.providers.BearerAuthProvider;

import kotlin.Unit;

import launchers.CoroutineLauncher;

import scopes.ViewModelScope;

/**
 * No-argument callbacks, one case per kind. Kind 21: AppServices' session-changed callback for
 * the session manager: each service's client forgets its bearer token, so its next call loads the
 * new session's. Kind 6: an AutoPlayNextTimer's
 * half-second firing starts one countdown step on the timer's scope. Kind 24: a view model's
 * cookie-wall check opens the consent choice list. Kind 22: an author page's error action closes
 * its activity; kind 23: the author overview's error action presses back in the fragment's
 * activity (skipped while the fragment has none).
 */
public final class ThunkTask implements Callback {
    private final Object target;
    private final int kind;

    public ThunkTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 6:
                {
                    AutoPlayNextTimer timer = (AutoPlayNextTimer) target;
                    CoroutineLauncher.launch(timer.scope, null, 0, new AutoPlayNextTickCoroutine(timer, null), 3);
                    return Unit.INSTANCE;
                }
            case 21:
                // Clears the token of the first bearer provider of every client's auth plugin;
                // clients without the plugin have no providers and are skipped.
                for (Object service : ((AppServices) target).serviceList) {
                    for (AuthProvider provider : AuthKt.getAuthProviders(((BaseApi) service).httpClient.getValue())) {
                        if (provider instanceof BearerAuthProvider) {
                            ((BearerAuthProvider) provider).clearToken();
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24:
                {
                    BaseViewModel2 viewModel = (BaseViewModel2) target;
                    viewModel.cookieWallRepository.showChoiceList(ViewModelScope.of(viewModel), null);
                    return Unit.INSTANCE;
                }
            case 22:
                ((Activity) target).finish();
                return Unit.INSTANCE;
            case 23:
                {
                    FragmentActivity activity = ((Fragment) target).getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("ThunkTask kind " + kind + " for " + target.getClass().getName());
        }
    }
}
