/*
 * Runs the authorization-code step of an OIDC flow by starting HandleRedirectActivity through the
 * suspending launcher and turning the activity result into a Result holding an AuthCodeResponse or
 * an AuthError. The useWebView flag decides whether extra redirect and session extras are sent.
 */
package io

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import authflow.AuthCodeResponse
import authflow.RedirectHandler
import client.AuthError
import client.TokenService
import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity
import app.auth.oidc.AuthCodeRequest

class OidcRedirectHandler(
    private val context: Context,
    private val launcher: SuspendingActivityLauncher,
    private val useWebView: Boolean,
    private val ephemeralSession: Boolean,
    client: TokenService,
) : RedirectHandler(client) {
    // Opens the authorization URL in HandleRedirectActivity and reads the code, state or error from the redirect it returns.
    override suspend fun handleRedirect(request: AuthCodeRequest): Result<AuthCodeResponse> {
        val intent = Intent(context, HandleRedirectActivity::class.java)
        intent.putExtra("url", request.url.value)
        // Only in webview mode are the redirect_uri from the request URL and the ephemeral-session
        // flag passed; otherwise ephemeralSession has no effect.
        if (useWebView) {
            intent.putExtra("usewebview", true)
            intent.putExtra("redirecturl", request.url.parameters.get("redirect_uri"))
            intent.putExtra("webview_epheremal_session", ephemeralSession)
        }
        val result = launcher.launchAndAwaitResult(intent, null) as ActivityResult
        val uri: Uri? = result.data?.data
        // Success needs both RESULT_OK and a data Uri; an error parameter then wins over code and
        // state, and a success may still carry a null code or state.
        return if (result.resultCode == RESULT_OK && uri != null) {
            if (uri.queryParameterNames != null && uri.queryParameterNames.contains("error")) {
                Result.failure(AuthError(uri.getQueryParameter("error") ?: "", null))
            } else {
                val state: String? = uri.getQueryParameter("state")
                val code: String? = uri.getQueryParameter("code")
                Result.success(AuthCodeResponse(code, state))
            }
        } else {
            Result.failure(
                AuthError(
                    "CustomTab result not ok (was ${result.resultCode}) or no Uri in callback from browser (was $uri).",
                    null,
                ),
            )
        }
    }
}
