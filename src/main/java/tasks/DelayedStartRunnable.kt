package tasks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nl.beltevia.news.auth.AuthActivity
import nl.beltevia.news.auth.AuthViewModel

/**
 * Work a screen posts to run a moment after it starts, one case per kind. Kind 5: the sign-in
 * screen signs in through its code flow and hands the outcome to its view model's auth state (whose
 * observer closes the screen).
 */
class DelayedStartRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as AuthActivity
                val viewModel = activity.authViewModel.value as AuthViewModel
                activity.lifecycleScope.launch {
                    // The session names its sign-in revokeTokens; it reports whether the sign-in succeeded.
                    val signedIn = viewModel.authRepository.revokeTokens(activity.codeAuthFlow)
                    viewModel.authState.value = signedIn
                }
            }
        }
    }
}
