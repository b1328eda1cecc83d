package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentNoConsentBinding

/**
 * Stands where embedded content would be while its platform has no consent: one button asks for
 * consent, the other (shown only with a copy) opens the content on its platform.
 */
@EpoxyModelClass
abstract class NoConsentModel : BaseModel<ListComponentNoConsentBinding>() {

    @EpoxyAttribute
    var goToPlatformCopy: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickConsentAction: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickGoToPlatformAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentNoConsentBinding) {
        binding.consentButton.setOnClickListener { clickConsentAction?.invoke() }
        binding.goToPlatformButton.text = goToPlatformCopy
        binding.goToPlatformButton.isVisible = goToPlatformCopy != null
        binding.goToPlatformButton.setOnClickListener { clickGoToPlatformAction?.invoke() }
    }
}
