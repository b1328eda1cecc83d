package app.data.repository

import java.util.UUID

/** A setting to store: its key in the user settings and its value. */
sealed class PrefValue(val key: String) {
    abstract val value: String
}

/** The subscriber id the recommender gave this user. */
class SubscriberIdPref(override val value: String) : PrefValue("user_setting_personalization_subscribder_id")

/** Stores each given setting under its key. */
fun UserSettings.changePrefValue(values: Set<PrefValue>) {
    values.forEach { preferences.putString(it.key, it.value) }
}

/**
 * The id this installation identifies its user by to the recommender: made once, then kept in the
 * user settings.
 */
val UserSettings.userId: String
    get() = preferences.getString("user_setting_user_id") ?: UUID.randomUUID().toString().also {
        preferences.putString("user_setting_user_id", it)
    }
