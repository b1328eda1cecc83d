/*
 * Suspends until the repository ends the request's session, then sets the model's auth state to
 * LoggedOut.
 */
package app.auth

import io.OidcAuthRequest
import nl.beltevia.news.auth.AuthViewModel

class AuthViewModelCoroutine(
    val model: AuthViewModel,
    val request: OidcAuthRequest,
) {
    suspend operator fun invoke() {
        model.authRepository.endSession(request)
        model.authState.setValue(LoggedOut)
    }
}
