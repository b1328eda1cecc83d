package nl.beltevia.news.base

import nl.beltevia.news.models.DialogToggleNotifications

/** A one-off event a view model posts to its screen (BaseViewModel.events); BaseFragment handles it. */
interface BaseEvent

/**
 * The user allowed notifications from the page's dialog: the screen opens the notification
 * settings, given the dialog's component (null when none) to go on from.
 */
data class OpenNotificationSettings(@JvmField val dialog: DialogToggleNotifications?) : BaseEvent
