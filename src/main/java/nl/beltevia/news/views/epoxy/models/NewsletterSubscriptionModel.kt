package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentNewsletterSubscriptionBinding

/** A newsletter sign-up: its title, an e-mail field and a button that hands the address to [subscribeAction]; [message] tells how it went. */
@EpoxyModelClass
abstract class NewsletterSubscriptionModel : BaseModel<ListComponentNewsletterSubscriptionBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var message: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var subscribeAction: ((String) -> Unit)? = null

    override fun bind(binding: ListComponentNewsletterSubscriptionBinding) {
        binding.title.text = title
        binding.message.text = message
        binding.subscribe.setOnClickListener { subscribeAction?.invoke(binding.email.text.toString()) }
    }
}
