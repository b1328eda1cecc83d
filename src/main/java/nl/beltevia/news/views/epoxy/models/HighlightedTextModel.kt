package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentHighlightedTextBinding

/** A text box: its title, set off from the text around it. */
@EpoxyModelClass
abstract class HighlightedTextModel : BaseModel<ListComponentHighlightedTextBinding>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(binding: ListComponentHighlightedTextBinding) {
        binding.textTitle.text = title
    }
}
