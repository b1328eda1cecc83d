package properties

import app.analytics.EventProperty
import app.analytics.PropertyValidator

/** Turns the tracker's keys and values into analytics event properties. */
object PropertyUtils {
    /** The property name for a key: analytics property names are lower case. */
    @JvmStatic
    fun propertyName(key: String): String = key.lowercase()

    /** A property per entry with a value, each name checked. */
    @JvmStatic
    fun toProperties(map: Map<String, *>): List<EventProperty> = map.mapNotNull { (key, value) ->
        if (value == null) return@mapNotNull null
        val name = propertyName(key)
        PropertyValidator.validate(name)
        EventProperty(name, value)
    }

    /** A screen or chapter name as it is tracked: trimmed, and null when there is none. */
    @JvmStatic
    fun normalize(name: String?): String? = name?.trim()?.takeIf { it.isNotEmpty() }
}
