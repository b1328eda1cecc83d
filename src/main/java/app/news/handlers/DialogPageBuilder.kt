package app.news.handlers

import android.content.Context
import app.data.repository.DialogDecision
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import logging.Logger
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.DialogToggleNOSNews
import nl.beltevia.news.models.DialogToggleNotifications
import nl.beltevia.news.models.NewsletterSubscription
import nl.beltevia.news.views.epoxy.models.NotificationOptInModel_

/** Builds the inline opt-in dialogs and passes on their choices to the view model. */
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

    /**
     * Shown only while the controller's hasAlertNotification is set (changing it rebuilds); each
     * choice goes to the view model, which hides the dialog.
     */
    fun build(component: DialogToggleNotifications, parentInfo: ParentInfo): Boolean {
        if (!controller.hasAlertNotification) {
            Logger.debug("Notifications toggle component has been hidden")
            return false
        }
        parentInfo.modelCollector.add(
            NotificationOptInModel_().id(component.id).title(component.title)
                .isEmbedded(parentInfo.isEmbeddedIn(controller)).nosModel(false)
                .dismissClickAction { decide(DialogDecision.Close, component) }
                .acceptClickAction { decide(DialogDecision.Allow, component) }
                .declineClickAction { decide(DialogDecision.Deny, component) }
        )
        return true
    }

    private fun decide(decision: DialogDecision, component: DialogToggleNotifications) {
        viewModel.onNotificationToggled(decision, component)
        viewModel.trackInlineDialogClick(decision)
    }

    /** The app has no sign-up view or subscribe call yet, so the component is not shown. */
    fun build(component: NewsletterSubscription, parentInfo: ParentInfo): Boolean {
        return false
    }
}
