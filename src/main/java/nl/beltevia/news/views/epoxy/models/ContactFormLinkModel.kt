package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentContactFormLinkBinding
import nl.beltevia.news.models.ContactFormLink

/** A link to the contact form; its text comes from its layout, a tap hands the link to [clickAction]. */
@EpoxyModelClass
abstract class ContactFormLinkModel : BaseModel<ListComponentContactFormLinkBinding>() {

    @EpoxyAttribute
    lateinit var contactFormLink: ContactFormLink

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: ((ContactFormLink) -> Unit)? = null

    override fun bind(binding: ListComponentContactFormLinkBinding) {
        binding.root.setOnClickListener { clickAction?.invoke(contactFormLink) }
    }
}
