package nl.beltevia.news.views.epoxy.models

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentQuotedTextBinding
import nl.beltevia.news.models.Quote

/** A quote in an article, with whom it is from below it. */
@EpoxyModelClass
abstract class QuotedTextModel : BaseModel<ListComponentQuotedTextBinding>() {

    @EpoxyAttribute
    lateinit var quote: Quote

    override fun bind(binding: ListComponentQuotedTextBinding) {
        bindQuote(quote, binding.quoteText, binding.quoteFrom)
    }
}

/** Shows the quote's text, and whom it is from only when the quote names someone. */
internal fun bindQuote(quote: Quote, text: TextView, from: TextView) {
    text.text = quote.text
    from.text = quote.from
    from.isVisible = !quote.from.isNullOrBlank()
}
