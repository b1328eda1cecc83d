package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListComponentLaneExtraItemBinding

/**
 * The "more" tile at the end of a lane: a plus on the card and the link's title below; a tap runs
 * [clickAction]. A vertical lane takes the tile's vertical layout (same views, so one binding).
 */
@EpoxyModelClass
abstract class LaneExtraItemModel : BaseModel<ListComponentLaneExtraItemBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var isVertical: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int =
        if (isVertical) R.layout.list_component_lane_extra_item_vertical else R.layout.list_component_lane_extra_item

    override fun bind(binding: ListComponentLaneExtraItemBinding) {
        binding.linkTitle.text = title
        binding.root.contentDescription = title
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
