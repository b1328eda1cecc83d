package app.core

import consent.ConsentCategory

/** What the cookie wall's choice list reports to its delegate. */
sealed class CookieWallEvent {
    /** The list is on its way. */
    class Pending : CookieWallEvent()

    /**
     * The categories the user accepted. The two consent strings are those of an IAB TCF consent
     * screen; the cookie wall has none and passes null.
     */
    class Selected(
        val tcString: String?,
        val additionalConsent: String?,
        val categories: Array<ConsentCategory>,
    ) : CookieWallEvent()
}
