/*
 * Header of a TV channel's detail page. All four attributes take part in the model's equality, so
 * a change to any of them leads Epoxy to rebind. bind then shows the live label exactly when
 * isLive is true.
 */
package nl.beltevia.news.views.epoxy.models

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import language.PageLanguage
import nl.beltevia.news.databinding.ListComponentTvDetailHeaderBinding
import nl.beltevia.news.models.Settings
import nl.beltevia.news.models.TvDetailHeader

/** The header of a TV channel's page: marked live while the channel's livestream plays. */
@EpoxyModelClass
abstract class TvDetailHeaderModel : BaseModel<ListComponentTvDetailHeaderBinding>() {

    @EpoxyAttribute
    lateinit var component: TvDetailHeader

    @EpoxyAttribute
    var isLive: Boolean = false

    @EpoxyAttribute
    var settings: Settings? = null

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    override fun bind(binding: ListComponentTvDetailHeaderBinding) {
        binding.liveLabel.isVisible = isLive
    }
}
