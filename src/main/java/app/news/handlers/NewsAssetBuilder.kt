package app.news.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import carousel.SnappingCarouselModel_
import carousel.carouselPadding
import navigation.navigate
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.BaseNewsAsset
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.GridPreview
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.NewsAsset
import nl.beltevia.news.models.NewsCategoryPreview
import nl.beltevia.news.models.NewsCategoryVideoPreview
import nl.beltevia.news.models.SearchListGroup
import nl.beltevia.news.views.epoxy.models.GridPreviewCompactModel_
import nl.beltevia.news.views.epoxy.models.GridPreviewItemModel_
import nl.beltevia.news.views.epoxy.models.GridPreviewLargeItemModel_
import nl.beltevia.news.views.epoxy.models.HorizontalScrollItemModel_
import nl.beltevia.news.views.epoxy.models.LaneExtraItemModel_
import nl.beltevia.news.views.epoxy.models.SmallVerticalGridArticleModel_
import nl.eenlimburg.app.R
import java.util.Locale
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.vertical_video.VerticalVideoActivity

/**
 * Builds the article previews: grid previews, lanes and category previews. Each returns false and
 * adds nothing when it has no articles. An article click opens the article (a lane's by click case 8,
 * a grid article by its own model) and is tracked with its 1-based position.
 */
class NewsAssetBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {
    private val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)
    private val linkBinder = ComponentModelBinder(controller, viewModel, context)

    /**
     * On tablets with compact previews switched on, the articles go in rows of three; otherwise the
     * first article is large and the rest are small, two to a row.
     */
    fun build(gridPreview: GridPreview, parentInfo: ParentInfo): Boolean {
        val items = gridPreview.items
        if (items.isEmpty()) {
            return false
        }
        val id = gridPreview.id
        parentInfo.addTitleHeader(id, gridPreview.title, controller)
        val isEmbedded = parentInfo.isEmbeddedIn(controller)
        val accentColor = parentInfo.themeInfo?.accentColor
        val language = controller.pageLanguage
        val modelCollector = parentInfo.modelCollector
        if (isTablet && context.resources.getBoolean(R.bool.use_compact_grid_preview_on_tablet)) {
            for ((row, assets) in items.chunked(3).withIndex()) {
                modelCollector.add(GridPreviewCompactModel_().apply {
                    id("$id-compact-$row")
                    isEmbedded(isEmbedded)
                    firstAsset(assets[0])
                    secondAsset(assets.getOrNull(1))
                    thirdAsset(assets.getOrNull(2))
                    overrideAccentColor(accentColor)
                    pageLanguage = language
                })
            }
        } else {
            modelCollector.add(GridPreviewLargeItemModel_().apply {
                id("$id-${items[0].id}")
                isEmbedded(isEmbedded)
                overrideAccentColor(accentColor)
                asset(items[0])
                pageLanguage = language
            })
            // The small items fill two columns, starting on the left.
            for ((index, asset) in items.drop(1).withIndex()) {
                modelCollector.add(GridPreviewItemModel_().apply {
                    id("$id-${asset.id}")
                    isEmbedded(isEmbedded)
                    isLeft(index % 2 == 0)
                    asset(asset)
                    pageLanguage = language
                })
            }
        }
        addMoreLink(id, gridPreview.moreLink, gridPreview.moreLinkTitle, gridPreview.title, parentInfo)
        return true
    }

    /**
     * A titled carousel of articles; with a link, a last tile (titled with the footer) opens it.
     * Swipes are tracked as lane swipes.
     */
    fun build(lane: Lane, parentInfo: ParentInfo): Boolean {
        val items = lane.items
        if (items.isEmpty()) {
            return false
        }
        val id = lane.id
        val title = lane.header ?: lane.title
        parentInfo.addTitleHeader(id, title, controller)
        val language = controller.pageLanguage
        val models = ArrayList<com.airbnb.epoxy.EpoxyModel<*>>()
        for ((index, asset) in items.withIndex()) {
            models.add(HorizontalScrollItemModel_().apply {
                id("$id-${asset.id}")
                asset(asset)
                pageLanguage(language)
                clickAction { openArticle(lane, asset, index) }
            })
        }
        val link = lane.link
        if (link != null) {
            models.add(LaneExtraItemModel_().apply {
                id(id + BaseController.ID_LINK_SUFFIX)
                title(lane.footer)
                isVertical(false)
                clickAction { navigate(link, context, language, lane.footer) }
            })
        }
        parentInfo.modelCollector.add(SnappingCarouselModel_().apply {
            id(id)
            padding(carouselPadding(context))
            isGallery(false)
            models(models)
            callback { isLeft ->
                viewModel.trackLaneSwipe(title, viewModel.screenTitle ?: "", isLeft as Boolean)
            }
        })
        return true
    }

    /**
     * The articles two to a row, with the optional title above and the more link below.
     */
    fun build(preview: NewsCategoryPreview, parentInfo: ParentInfo): Boolean {
        @Suppress("UNCHECKED_CAST")
        val items = (preview.items as List<NewsAsset>?).orEmpty()
        if (items.isEmpty()) {
            return false
        }
        parentInfo.addTitleHeader(preview.identifier, preview.title, controller)
        addArticles(preview, preview.identifier, items, parentInfo)
        addMoreLink(preview.identifier, preview.links, preview.moreLinkTitle, preview.title, parentInfo)
        return true
    }

    fun build(preview: NewsCategoryVideoPreview, parentInfo: ParentInfo): Boolean {
        val items = preview.items
        if (items.isEmpty()) {
            return false
        }
        parentInfo.addTitleHeader(preview.id, preview.title, controller)
        addArticles(preview, preview.id, items, parentInfo) { index -> openVerticalVideos(preview, items, index) }
        addMoreLink(preview.id, preview.moreLink, preview.moreLinkTitle, preview.title, parentInfo)
        return true
    }

    /** The search results, two to a row; false when there are none. */
    fun build(component: SearchListGroup, parentInfo: ParentInfo): Boolean {
        val articles = component.items.filterNotNull()
        if (articles.isEmpty()) {
            return false
        }
        parentInfo.addTitleHeader(component.id, component.title, controller)
        addArticles(component, component.id, articles, parentInfo)
        return true
    }

    /** A video preview hands [openVideos] the tapped index, which opens its videos instead of the article. */
    private fun addArticles(
        component: Component,
        id: String?,
        items: List<BaseNewsAsset>,
        parentInfo: ParentInfo,
        openVideos: ((Int) -> Unit)? = null,
    ) {
        for ((index, asset) in items.withIndex()) {
            parentInfo.modelCollector.add(SmallVerticalGridArticleModel_().apply {
                id("$id-${asset.id}")
                asset(asset)
                settings(viewModel.settings)
                isLeft(index % 2 == 0)
                isRead(viewModel.isInHistory(asset))
                pageLanguage(controller.pageLanguage)
                contextId(viewModel.getComponentLabel(component))
                opensArticle(openVideos == null)
                onArticleClicked { if (openVideos != null) openVideos(index) else viewModel.trackArticleClick(component, asset, index + 1) }
            })
        }
    }

    private fun openArticle(component: Component, asset: NewsAsset, index: Int) {
        ClickActionLambda(8, asset, this).invoke()
        viewModel.trackArticleClick(component, asset, index + 1)
    }

    /** A video of the preview opens the vertical video pager on it, with all the preview's videos. */
    private fun openVerticalVideos(component: Component, items: List<NewsAsset>, index: Int) {
        val intent = Intent(context, VerticalVideoActivity::class.java)
            .putExtra("all_assets", Json.encodeToString(ListSerializer(NewsAsset.serializer()), items))
            .putExtra("start_index", index)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        viewModel.trackArticleClick(component, items[index], index + 1)
    }

    /** Without its own title the more link reads "Meer <title>" (Link_More_COPY). */
    private fun addMoreLink(id: String?, link: HALLink?, moreLinkTitle: String?, title: String?, parentInfo: ParentInfo) {
        if (link == null) {
            return
        }
        val text = moreLinkTitle
            ?: context.getString(R.string.Link_More_COPY, title?.lowercase(Locale.ROOT) ?: "")
        linkBinder.bindLink(link, id, text, parentInfo)
    }
}
