package basesupport

import nl.beltevia.news.models.DialogToggleNotifications

/** Posted when the user allows notifications from the dialog; the screen then asks for the permission. */
data class NotificationToggleEvent(@JvmField val toggle: DialogToggleNotifications)
