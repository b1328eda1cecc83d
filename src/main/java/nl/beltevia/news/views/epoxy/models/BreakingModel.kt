package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.d_2
import kotlinx.datetime.LocalDateTime
import nl.beltevia.news.databinding.ListComponentBreakingBinding
import nl.beltevia.news.models.BreakingItem

/** One breaking news item in the breaking carousel. */
@EpoxyModelClass
abstract class BreakingModel : BaseModel<ListComponentBreakingBinding>() {

    @EpoxyAttribute
    lateinit var breakingComponent: BreakingItem

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    /** When the item was published (UTC); an item without a date counts as published long ago. */
    val date: LocalDateTime
        get() = breakingComponent.date?.let { d_2.E(it) } ?: LocalDateTime(1970, 1, 1, 0, 0)

    override fun bind(binding: ListComponentBreakingBinding) {
        binding.title.text = breakingComponent.title
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
