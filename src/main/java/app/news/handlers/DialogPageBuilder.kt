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
import nl.beltevia.news.models.NewsletterSubscribeRequest
import nl.beltevia.news.views.epoxy.models.NewsletterSubscriptionModel_
import nl.eenlimburg.app.R
import kotlinx.coroutines.launch
import scopes.ViewModelScope
import nl.beltevia.news.views.epoxy.models.NotificationOptInModel_

/** Builds the inline opt-in dialogs and passes on their choices to the view model. */
class DialogPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    /** What the last subscription from this page told the reader, by newsletter id. */
    private val newsletterMessages = mutableMapOf<String, String>()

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
    /** The sign-up form; a tap on its button subscribes the address typed and shows how that went. */
    fun build(component: NewsletterSubscription, parentInfo: ParentInfo): Boolean {
        val newsletterId = component.newsletterId ?: return false
        parentInfo.modelCollector.add(
            NewsletterSubscriptionModel_().id(component.id).title(component.title).message(newsletterMessages[newsletterId])
                .subscribeAction { subscribe(newsletterId, it.trim()) }
        )
        return true
    }

    private fun subscribe(newsletterId: String, email: String) {
        val repository = viewModel.newslettersRepository
        val scope = ViewModelScope.of(viewModel)
        scope.launch(viewModel.dispatcherProvider.io) {
            val message = try {
                repository.newsletterApi.subscribe(NewsletterSubscribeRequest(email, newsletterId), repository.contentAcceptHeader).execute()
                context.getString(R.string.Newsletter_Subscribed, email)
            } catch (e: Exception) {
                context.getString(R.string.Newsletter_Failed)
            }
            scope.launch(viewModel.dispatcherProvider.main) {
                newsletterMessages[newsletterId] = message
                controller.requestModelBuild()
            }
        }
    }
}
