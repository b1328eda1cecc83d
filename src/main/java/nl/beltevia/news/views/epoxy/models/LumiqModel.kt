package nl.beltevia.news.views.epoxy.models

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.databinding.ListComponentLumiqBinding
import nl.beltevia.news.models.LumiqComponent
import nl.beltevia.news.models.Settings

/**
 * An interactive (lumiq) widget: its title, and a container that [onCreate] fills with the
 * widget once the view is made. Showing it counts as an impression ([onImpression]); a tap on it
 * runs [onItemClicked].
 */
@EpoxyModelClass
abstract class LumiqModel : BaseModel<ListComponentLumiqBinding>() {

    @EpoxyAttribute
    lateinit var component: LumiqComponent

    @EpoxyAttribute
    var settings: Settings? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClicked: ((LumiqComponent) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onImpression: ((LumiqComponent) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onCreate: ((View) -> Unit)? = null

    override fun bind(binding: ListComponentLumiqBinding) {
        val title = component.title
        binding.title.text = title
        binding.title.isVisible = !title.isNullOrBlank()
        binding.widgetContainer.removeAllViews()
        onCreate?.invoke(binding.widgetContainer)
        binding.root.setOnClickListener { onItemClicked?.invoke(component) }
        onImpression?.invoke(component)
    }
}
