package app.auth

/** What a request needs of the session: the device (or session) token and the token that renews it. */
data class TokenStore(val deviceToken: String, val refreshToken: String)
