package om

/** The event a screen hands its activity (BaseActivity.handleEvent) to ask for the notification permission. */
object NotificationsPrompt
