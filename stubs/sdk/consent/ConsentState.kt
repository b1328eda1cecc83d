/* Stand-in for the consent library (the cookie wall; not served by any registry): the categories on offer, the user's stored choices and what they make accepted or declined. */
package consent

import android.content.Context
import android.content.SharedPreferences

object ConsentState {
    val categories: MutableList<ConsentCategory> = ArrayList()
    val accepted: MutableSet<ConsentCategory> = LinkedHashSet()
    val declined: MutableSet<ConsentCategory> = LinkedHashSet()
    var broadcasterName: String = ""
    val preferences = ConsentPreferences

    /** Whether the user stored a choice, yes or no, for the category. */
    fun hasChoice(context: Context, category: ConsentCategory): Boolean =
        preferences.getPreferences(context).contains(category.key)
}

/** The file the choices are stored in: one boolean per category key. */
object ConsentPreferences {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("gcw_consent", Context.MODE_PRIVATE)
}
