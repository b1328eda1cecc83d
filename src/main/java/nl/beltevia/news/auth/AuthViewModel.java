/*
 * Holds the OIDC session passed in at construction and a MutableLiveData of auth state that
 * AuthActivity observes. The state stays unset until something sets it.
 */
package nl.beltevia.news.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.device.log.OidcSession;

public final class AuthViewModel extends ViewModel {
    public final OidcSession authRepository;
    public final MutableLiveData authState;

    public AuthViewModel(OidcSession authRepository) {
        this.authRepository = authRepository;
        this.authState = new MutableLiveData();
    }
}
