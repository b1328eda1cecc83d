/*
 * Fills one programme row from program and forwards taps on the whole row to clickAction.
 */
package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import nl.beltevia.news.databinding.ListComponentProgramListItemBinding
import nl.beltevia.news.models.EpgProgram

/** A programme in a list of programmes: its picture and name; a tap runs [clickAction]. */
@EpoxyModelClass
abstract class ProgramListItemModel : BaseModel<ListComponentProgramListItemBinding>() {

    @EpoxyAttribute
    lateinit var program: EpgProgram

    /**
     * DoNotHash keeps the action out of equality except for whether it is null, so passing in a
     * new lambda does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentProgramListItemBinding) {
        val imageUrl = program.imageUrl
        if (imageUrl.isNullOrBlank()) {
            // Clearing when there is no URL stops a recycled row from keeping the previous
            // programme's image or a load that is still in progress.
            Glide.with(binding.thumbnail).clear(binding.thumbnail)
        } else {
            Glide.with(binding.thumbnail).load(imageUrl).into(binding.thumbnail)
        }
        binding.title.text = program.title
        binding.root.setOnClickListener { clickAction?.invoke() }
    }
}
