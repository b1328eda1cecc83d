/*
 * Binds one quote through the shared bindQuote helper, handing it the quote together with the view
 * for its text and the view for its source.
 */
package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentAlternativeQuotedTextBinding
import nl.beltevia.news.models.Quote

/** A quote in the alternative style that a boolean resource chooses. */
@EpoxyModelClass
abstract class AlternativeQuotedTextModel : BaseModel<ListComponentAlternativeQuotedTextBinding>() {

    @EpoxyAttribute
    lateinit var quote: Quote

    override fun bind(binding: ListComponentAlternativeQuotedTextBinding) {
        bindQuote(quote, binding.quoteText, binding.quoteFrom)
    }
}
