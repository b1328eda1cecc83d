package eventutil

import app.analytics.EventProperty
import properties.PropertyUtils

/** Fills an event's property set from a map. */
object EventPropertyFiller {
    /** Adds the map's properties to the set; true when the event name is blank. */
    @JvmStatic
    fun fill(map: Map<String, *>, properties: MutableSet<in EventProperty>, eventName: String): Boolean {
        properties.addAll(PropertyUtils.toProperties(map))
        return eventName.isBlank()
    }
}
