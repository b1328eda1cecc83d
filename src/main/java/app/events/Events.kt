package app.events

import app.analytics.EventData

/** A tracking event under the given name, without properties. */
fun eventOf(name: String): EventData = EventData(name, emptySet<Any>())
