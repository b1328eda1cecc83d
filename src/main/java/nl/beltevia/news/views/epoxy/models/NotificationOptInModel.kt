/*
 * Binds a notification opt-in card. The logo shows only for the NOS variant, and the title and
 * description show only when they hold text. Each of the three buttons runs its own action when
 * one is set. Side margins follow whether the card sits embedded or on a full page.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentNotificationOptInBinding

/**
 * Asks on the page whether to turn on notifications (for NOS news, with its logo): accept,
 * decline, or close the question.
 */
@EpoxyModelClass
abstract class NotificationOptInModel : BaseModel<ListComponentNotificationOptInBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var actionDescription: String? = null

    @EpoxyAttribute
    open var isEmbedded: Boolean = false

    @EpoxyAttribute
    var nosModel: Boolean = false

    /**
     * DoNotHash keeps the click actions out of the hash, so swapping one action for another does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var acceptClickAction: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var declineClickAction: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var dismissClickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentNotificationOptInBinding) {
        binding.nosLogo.isVisible = nosModel
        binding.title.text = title
        // A null, empty or whitespace-only title hides the view, so " " hides it just as null
        // does.
        binding.title.isVisible = !title.isNullOrBlank()
        binding.actionDescription.text = actionDescription
        binding.actionDescription.isVisible = !actionDescription.isNullOrBlank()
        // Each listener reads the action only when clicked, so a button without an action does
        // nothing.
        binding.acceptButton.setOnClickListener { acceptClickAction?.invoke() }
        binding.declineButton.setOnClickListener { declineClickAction?.invoke() }
        binding.dismissButton.setOnClickListener { dismissClickAction?.invoke() }

        val sideSpacing = binding.root.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing
        )
        // The cast needs the parent to give MarginLayoutParams, as RecyclerView does for its
        // children; both sides get the same spacing.
        binding.root.updateLayoutParams<MarginLayoutParams> {
            leftMargin = sideSpacing
            rightMargin = sideSpacing
        }
    }
}
