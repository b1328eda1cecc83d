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

    /** Told after the choice list stored a choice, so the app can apply it at once. */
    var onChange: (() -> Unit)? = null

    /** Stores the user's choice for a category and makes it accepted or declined. */
    fun choose(context: Context, category: ConsentCategory, accept: Boolean) {
        preferences.getPreferences(context).edit().putBoolean(category.key, accept).apply()
        (if (accept) accepted else declined).add(category)
        (if (accept) declined else accepted).remove(category)
        onChange?.invoke()
    }

    /** Whether the user stored a choice, yes or no, for the category. */
    fun hasChoice(context: Context, category: ConsentCategory): Boolean =
        preferences.getPreferences(context).contains(category.key)
}

/** The file the choices are stored in: one boolean per category key. */
object ConsentPreferences {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("gcw_consent", Context.MODE_PRIVATE)
}
