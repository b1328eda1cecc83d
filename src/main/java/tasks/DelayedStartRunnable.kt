package tasks

import androidx.lifecycle.lifecycleScope
import app.auth.AuthViewModelCoroutine
import kotlinx.coroutines.launch
import nl.beltevia.news.auth.AuthActivity
import nl.beltevia.news.auth.AuthViewModel

/**
 * Work a screen posts to run a moment after it starts, one case per kind. Kind 5: the sign-in
 * screen signs out a signed-in user (the account entry of the settings opens it then), else signs
 * in through its code flow; either outcome goes to its view model's auth state (whose observer
 * closes the screen).
 */
class DelayedStartRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as AuthActivity
                val viewModel = activity.authViewModel.value as AuthViewModel
                activity.lifecycleScope.launch {
                    if (viewModel.authRepository.isAuthenticated()) {
                        AuthViewModelCoroutine(viewModel, activity.codeAuthFlow)()
                        return@launch
                    }
                    // The session names its sign-in revokeTokens; it reports whether the sign-in succeeded.
                    val signedIn = viewModel.authRepository.revokeTokens(activity.codeAuthFlow)
                    viewModel.authState.value = signedIn
                }
            }
        }
    }
}
