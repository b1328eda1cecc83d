/* Stand-in for the consent library (the cookie wall; not served by any registry): whether the wall still has to ask the user. */
package consent

object CookieWallCheck {
    /** The categories the wall asks about. */
    @JvmField
    val items: ArrayList<ConsentCategory> = ArrayList(ConsentCategory.entries)

    /** The wall is needed while some category has been neither accepted nor declined. */
    @JvmStatic
    fun isNeeded(state: ConsentState): Boolean = items.any { it !in state.accepted && it !in state.declined }
}
