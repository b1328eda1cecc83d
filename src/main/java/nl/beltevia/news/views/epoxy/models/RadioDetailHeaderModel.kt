package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import language.PageLanguage
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.databinding.ListComponentRadioDetailHeaderBinding
import nl.beltevia.news.models.RadioDetailHeader
import nl.beltevia.news.models.Settings

/**
 * The header of a radio channel's page: marked live while its livestream plays, saying so while
 * the reader listens, and offering the studio's video when its platform has consent.
 */
@EpoxyModelClass
abstract class RadioDetailHeaderModel : BaseModel<ListComponentRadioDetailHeaderBinding>() {

    @EpoxyAttribute
    lateinit var component: RadioDetailHeader

    @EpoxyAttribute
    var settings: Settings? = null

    @EpoxyAttribute
    var isListening: Boolean = false

    @EpoxyAttribute
    var isLive: Boolean = false

    @EpoxyAttribute
    var videoHasConsent: Boolean = false

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var viewModel: BaseViewModel? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var switchViewModeAction: (() -> Unit)? = null

    override fun bind(binding: ListComponentRadioDetailHeaderBinding) {
        binding.liveLabel.isVisible = isLive
        binding.listeningLabel.isVisible = isListening
        binding.switchViewModeButton.isVisible = videoHasConsent
        binding.switchViewModeButton.setOnClickListener { switchViewModeAction?.invoke() }
    }
}
