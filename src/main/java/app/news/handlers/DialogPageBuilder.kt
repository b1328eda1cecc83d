package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.DialogToggleNOSNews
import nl.beltevia.news.models.DialogToggleNotifications
import nl.beltevia.news.models.NewsletterSubscription

/** Builds the inline opt-in dialogs and the newsletter sign-up, and passes on their choices. */
class DialogPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun onDismiss(component: DialogToggleNOSNews) {
        ConsentDialogClickHandler(this, component, 0).invoke()
    }

    fun onAccept(component: DialogToggleNOSNews) {
        ConsentDialogClickHandler(this, component, 1).invoke()
    }

    fun onDecline(component: DialogToggleNOSNews) {
        ConsentDialogClickHandler(this, component, 2).invoke()
    }

    fun build(component: DialogToggleNotifications, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(component: NewsletterSubscription, parentInfo: ParentInfo): Boolean {
        return false
    }
}
