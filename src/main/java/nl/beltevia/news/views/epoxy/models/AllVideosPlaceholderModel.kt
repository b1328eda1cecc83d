package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentAllVideosPlaceholderBinding
import nl.beltevia.news.models.AllVideosPlaceholder

/** A link to the overview of all videos; its text comes from its layout. */
@EpoxyModelClass
abstract class AllVideosPlaceholderModel : BaseModel<ListComponentAllVideosPlaceholderBinding>() {

    @EpoxyAttribute
    lateinit var component: AllVideosPlaceholder

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentAllVideosPlaceholderBinding) {
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
