/*
 * Turns a page of typed components into Epoxy models for a scrolling list. setPage, which is
 * reached directly, through setData or through handleOnTabSelected, does the preparation: it picks
 * a layout for the screen size, resolves each column's component references against the page's
 * component list, expands the selected tab of every tab group, stores the result and requests a
 * rebuild. buildModels then walks that layout section by section and column by column.
 * buildComponent dispatches each component either to an inline model or to a builder held by a
 * lazily created PageBuilder. Flags and counters such as didRotateScreen, the carousel index and
 * the reload and resume counters are kept on the controller and read during the next build; the
 * rotation flag and carousel index are cleared at the end of a build over a non-empty layout.
 */
package nl.beltevia.news.base

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import carousel.SnappingCarouselModel_
import carousel.carouselPadding
import com.airbnb.epoxy.Carousel.Padding as CarouselPadding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import core.Metadata
import app.home.state.PageBuilder
import app.home.state.PageLoadedState
import app.news.handlers.episodeOnAir
import app.home.state.TrackingViewModel
import app.home.state.liveProgramJob
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import language.PageLanguage
import logging.Logger
import nl.eenlimburg.app.R
import nl.beltevia.news.models.AdvertisementComponent
import nl.beltevia.news.models.AllVideosPlaceholder
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.ArticleHighlight
import nl.beltevia.news.models.ArticleVideoHeader
import nl.beltevia.news.models.Audio
import nl.beltevia.news.models.Breaking
import nl.beltevia.news.models.Call
import nl.beltevia.news.models.Carousel
import nl.beltevia.news.models.ChannelListPreview
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.ContactFormLink
import nl.beltevia.news.models.ContactOptions
import nl.beltevia.news.models.DateList
import nl.beltevia.news.models.DialogToggleNOSNews
import nl.beltevia.news.models.DialogToggleNotifications
import nl.beltevia.news.models.DropdownList
import nl.beltevia.news.models.EditorListGroup
import nl.beltevia.news.models.EmbedCode
import nl.beltevia.news.models.EpisodeList
import nl.beltevia.news.models.EpisodeListPreview
import nl.beltevia.news.models.Facebook
import nl.beltevia.news.models.FacebookVideo
import nl.beltevia.news.models.FormLink
import nl.beltevia.news.models.Grid
import nl.beltevia.news.models.GridPreview
import nl.beltevia.news.models.Group
import nl.beltevia.news.models.Header
import nl.beltevia.news.models.HorizontalScroll
import nl.beltevia.news.models.Iframe
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageWithText
import nl.beltevia.news.models.Instagram
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.Link
import nl.beltevia.news.models.LiveProgramWidget
import nl.beltevia.news.models.LiveblogDateDivider
import nl.beltevia.news.models.LoadMore
import nl.beltevia.news.models.Localfocus
import nl.beltevia.news.models.LumiqComponent
import nl.beltevia.news.models.Maps
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.NewsCategoryPreview
import nl.beltevia.news.models.NewsCategoryVideoPreview
import nl.beltevia.news.models.NewsSubjects
import nl.beltevia.news.models.NewsletterSubscription
import nl.beltevia.news.models.NosDisclaimer
import nl.beltevia.news.models.OutbrainComponent
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.PageMetadata
import nl.beltevia.news.models.PageQuote
import nl.beltevia.news.models.ParallaxImage
import nl.beltevia.news.models.ParallaxImageFullscreen
import nl.beltevia.news.models.PhotoGrid
import nl.beltevia.news.models.PhotoHeader
import nl.beltevia.news.models.PhotoLane
import nl.beltevia.news.models.PodcastEpisodeList
import nl.beltevia.news.models.PodcastHeader
import nl.beltevia.news.models.Poll
import nl.beltevia.news.models.ProgramList
import nl.beltevia.news.models.Promo
import nl.beltevia.news.models.PromoCollection
import nl.beltevia.news.models.Puzzle
import nl.beltevia.news.models.Quote
import nl.beltevia.news.models.RadioDetailHeader
import nl.beltevia.news.models.SearchListGroup
import nl.beltevia.news.models.Soundcloud
import nl.beltevia.news.models.SpotlightAlternativeHeader
import nl.beltevia.news.models.SpotlightHeader
import nl.beltevia.news.models.TabGroup
import nl.beltevia.news.models.TabGroupNested
import nl.beltevia.news.models.TabItem
import nl.beltevia.news.models.Table
import nl.beltevia.news.models.Text
import nl.beltevia.news.models.TextBox
import nl.beltevia.news.models.ThirdParty
import nl.beltevia.news.models.TikTok
import nl.beltevia.news.models.TrafficCameraListGroup
import nl.beltevia.news.models.TrafficGroupEmpty
import nl.beltevia.news.models.TrafficListGroup
import nl.beltevia.news.models.TrafficOtherListGroup
import nl.beltevia.news.models.TrafficSource
import nl.beltevia.news.models.TrafficSummary
import nl.beltevia.news.models.TvDetailHeader
import nl.beltevia.news.models.Twitter
import nl.beltevia.news.models.Video
import nl.beltevia.news.models.WeatherCompact
import nl.beltevia.news.models.WeatherForecast
import nl.beltevia.news.models.WeatherRainradar
import nl.beltevia.news.models.WeatherSummary
import nl.beltevia.news.models.WeatherTrafficSummary
import nl.beltevia.news.models.Youtube
import nl.beltevia.news.news.NewsArticleViewModel
import nl.beltevia.news.views.epoxy.models.AllVideosPlaceholderModel_
import nl.beltevia.news.views.epoxy.models.ArticleHeaderModel_
import nl.beltevia.news.views.epoxy.models.ArticleHighlightModel_
import nl.beltevia.news.views.epoxy.models.ArticleVideoHeaderModel_
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel_
import nl.beltevia.news.views.epoxy.models.BreakingModel_
import nl.beltevia.news.views.epoxy.models.CallIconModel_
import nl.beltevia.news.views.epoxy.models.ChannelListPreviewItemModel_
import nl.beltevia.news.views.epoxy.models.ContactFormLinkModel_
import nl.beltevia.news.views.epoxy.models.ContactOptionItemModel_
import nl.beltevia.news.views.epoxy.models.DateListItemModel_
import nl.beltevia.news.views.epoxy.models.HeaderModel_
import nl.beltevia.news.views.epoxy.models.ImageModel_
import nl.beltevia.news.views.epoxy.models.NoWebViewModel_
import nl.beltevia.news.views.epoxy.models.NotificationOptInModel_
import nl.beltevia.news.views.epoxy.models.OptOutAdvertisementModel_
import nl.beltevia.news.views.epoxy.models.SpaceModel_
import nl.beltevia.news.views.epoxy.models.VerticalGroupModel
import nl.beltevia.news.views.epoxy.models.VerticalGroupModel_
import player.defaultPlayerConfig
import app.layout.model.ConstructedColumn
import app.layout.model.ConstructedLayout
import app.layout.model.ConstructedSection
import app.layout.model.ParentInfo
import app.layout.model.ThemeInfo
import types.CustomComponent
import types.LayoutSize
import webkit.WebViewSupport

/**
 * Controller that renders one page, and subclasses may override spacingDimension. The lifecycle
 * may be null; then no observer is registered, and builds start only from the setters,
 * setConstructedLayout or setPage. addDefaultSpace decides whether renderColumn puts spacers after
 * components. tabletModeEnabled, together with the device's isTablet resource, selects the wide
 * layout in setPage.
 */
open class BaseController(
    @JvmField val context: Context,
    lifecycle: Lifecycle?,
    viewModel: TrackingViewModel,
    addDefaultSpace: Boolean = true,
    tabletModeEnabled: Boolean = false,
) : EpoxyController() {

    /**
     * Exposed as a Java field and passed to PageBuilder. It also holds the tab positions, the
     * settings, the subject selection and the coroutine scope that setPage uses.
     */
    @JvmField
    val viewModel: TrackingViewModel = viewModel
    /**
     * When false, renderColumn never adds spacers, whatever the component or mode.
     */
    private val addDefaultSpace: Boolean = addDefaultSpace
    /**
     * Only combined with isTablet in setPage: both must be true for the wide layout to be chosen.
     */
    private val tabletModeEnabled: Boolean = tabletModeEnabled
    /**
     * Read once at construction and used by setPage for the layout size. onOrientationChanged
     * reads the same resource again instead of this field.
     */
    private val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)
    /**
     * Dimension resource for the spacer renderColumn adds after a displayed component. It is open,
     * so a subclass may replace it with another dimension.
     */
    open val spacingDimension: Int = R.dimen.page_component_spacing
    /**
     * Ad component ids that buildComponent skips, returning false for each of them. Every
     * assignment requests a rebuild, even when the new set equals the old one.
     */
    var disabledAdIds: Set<String> = emptySet()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Result of the last setPage or setConstructedLayout call. It starts empty, so buildModels
     * adds nothing until a page or layout arrives.
     */
    private var constructedLayout: ConstructedLayout = ConstructedLayout.EMPTY
    var pageLanguage: PageLanguage? = null
    var pageMetadata: PageMetadata? = null
    /** The page last set, which a tab selection sets again. */
    var page: Page? = null
        private set
    /**
     * Set by onOrientationChanged and cleared at the end of a non-empty buildModels run. While it
     * is true, ad models get the current time as their timestamp.
     */
    var didRotateScreen: Boolean = false
        private set
    /**
     * In liveblog mode renderColumn adds no spacers between components. ArticleHeader models also
     * receive this flag.
     */
    var isInLiveblogMode: Boolean = false
    /**
     * Counters and carousel index that the builders read during a build. previousPageReloadCounter
     * rises on each setPage and resumeCounter on each onResume. carouselIndex holds a user-chosen
     * carousel position until the next non-empty build finishes.
     */
    var metadata: Metadata = Metadata(null, 0, 0)
    /**
     * Gates the DialogToggleNOSNews component. The setter requests a rebuild only when the value
     * actually changes, so assigning the same value twice costs nothing.
     */
    var hasNOSNotification: Boolean = false
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                requestModelBuild()
            }
        }
    /**
     * Uses the same change-only rebuild as hasNOSNotification.
     */
    var hasAlertNotification: Boolean = false
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                requestModelBuild()
            }
        }
    /**
     * Copies the user's carousel choice into metadata and rebuilds. buildModels clears
     * metadata.carouselIndex after that build, while this field keeps the last value. Example:
     * setting 2 makes the next build's carousel builder see carouselIndex 2, and the build after
     * that sees null.
     */
    var userChangedCarouselIndexTo: Int? = null
        set(value) {
            field = value
            metadata = metadata.copy(carouselIndex = value)
            requestModelBuild()
        }
    /**
     * Page-wide colors. In buildModels each section's own colors override them field by field.
     */
    var themeInfo: ThemeInfo? = null

    /**
     * Holds the per-kind component builders and is given this controller and its view model.
     * Created on first use, which is the first buildComponent call, with no synchronization. The
     * Call branch reaches buildComponent again through a builder's controller.
     */
    private val pageBuilder: PageBuilder by lazy(LazyThreadSafetyMode.NONE) {
        PageBuilder(
            context,
            this,
            this.viewModel,
        )
    }

    /**
     * Screen width in pixels, read on first access and never refreshed afterwards, so after a
     * rotation it still holds the earlier width.
     */
    val displayWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.displayMetrics.widthPixels
    }

    init {
        // Only onCreate rebuilds the models. The other callbacks do nothing.
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                requestModelBuild()
            }

            override fun onPause(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
        })
    }

    /**
     * Only increments resumeCounter and does not request a build. Audio models see the new value
     * on whatever build comes next.
     */
    fun onResume() {
        metadata =
            metadata.copy(resumeCounter = metadata.resumeCounter + 1)
    }

    /**
     * Rebuilds after a rotation only on tablets, and only when the layout holds something whose
     * rendering depends on width. That means a GridPreview while the compact tablet grid preview
     * resource is on, any Promo, any advertisement component, or a Grid, NewsCategoryPreview or
     * NewsCategoryList with an ad unit id. Otherwise nothing changes.
     */
    fun onOrientationChanged() {
        if (!context.resources.getBoolean(R.bool.isTablet)) {
            return
        }
        val shouldReloadForGridPreview =
            context.resources.getBoolean(R.bool.use_compact_grid_preview_on_tablet) &&
                    (constructedLayout.flatten().any { it is GridPreview })
        if (shouldReloadForGridPreview || constructedLayout.flatten().any { it is Promo } || constructedLayout.flatten()
                .any { component ->
                    (component is AdvertisementComponent ||
                            component is Grid && component.advertisement?.adUnitId != null ||
                            component is NewsCategoryPreview && component.advertisement?.adUnitId != null ||
                            component is NewsCategoryList && component.advertisement?.adUnitId != null)
                }
        ) {
            // Consumed by the requested build: ads get a fresh timestamp, and the flag is then
            // reset at the end of buildModels.
            didRotateScreen = true
            requestModelBuild()
        }
    }

    /**
     * True for everything except the exact TabGroup and Header classes. The check compares the
     * runtime class for equality, so a subclass of either still gets a spacer.
     */
    private fun insertSpaceAfterComponent(component: Component): Boolean {
        return !setOf(TabGroup::class.java, Header::class.java).contains(component.javaClass)
    }

    /**
     * A component is hidden only when subject filtering is on, showAnyway is explicitly
     * false (null does not hide it) and it lists at least one subject. Following any one of those
     * subjects is enough to show it.
     */
    private fun isFilteredOutBySubjects(component: Component): Boolean {
        // Filtering runs only while viewModel.debugConsentChecksDisabled is true; otherwise every
        // component passes regardless of its subjects.
        if (viewModel.debugConsentChecksDisabled && component.showAnyway == false && !component.subjects.isNullOrEmpty()) {
            // Example: with subjects [a, b] and only b selected, the loop returns false at b. With
            // neither selected, the loop ends and the component is logged and hidden.
            for (subjectId in component.subjects!!) {
                if (viewModel.settingsRepository.selectedSubjects.contains(subjectId)) {
                    return false
                }
            }
            Logger.info(
                component.javaClass.simpleName + " component (id: " + component.id + ") not shown because there was no subject match! ")
            return true
        }
        return false
    }

    /**
     * Builds each component of the column into parentInfo's collector and skips components hidden
     * by subject filtering. A spacer follows a component only when it was displayed, default
     * spacing is on, the page is not in liveblog mode and the component is not a TabGroup or
     * Header. The spacer id is the component's index in the column plus the bottom-spacing suffix,
     * for example "3_bottom_spacing" for the fourth component. Filtered components still use up an
     * index.
     */
    private fun renderColumn(column: ConstructedColumn, parentInfo: ParentInfo) {
        for ((j, component) in column.components.withIndex()) {
            if (isFilteredOutBySubjects(component)) {
                continue
            }
            val isComponentDisplayed = buildComponent(component, parentInfo)
            if (isComponentDisplayed && addDefaultSpace && !isInLiveblogMode && insertSpaceAfterComponent(
                    component
                )
            ) {
                parentInfo.modelCollector.add(
                    SpaceModel_().id(
                        j.toString() + ID_BOTTOM_SPACING_SUFFIX
                    ).space(context.resources.getDimensionPixelOffset(spacingDimension))
                )
            }
        }
    }

    /**
     * Adds the models for one component to parentInfo.modelCollector and reports whether anything
     * is shown; renderColumn uses that result to decide on a spacer. The first matching type
     * branch wins. Branches that delegate without using the builder's result keep the default of
     * true. False comes from skipped ads, empty inputs, hidden toggles, builders that return
     * false, and unmatched types.
     */
    fun buildComponent(
        component: Component,
        parentInfo: ParentInfo,
    ): Boolean {
        var isComponentDisplayed = true
        // Copies of the page metadata, page builder and controller metadata, taken once at the
        // start of the call. The Carousel and Video branches read the metadata property itself
        // instead of this copy.
        val pageMetadata = pageMetadata
        val pageBuilder = pageBuilder
        val controllerMetadata = metadata
        val modelCollector = parentInfo.modelCollector

        // An ad is dropped when its id is in disabledAdIds or it has no ad unit id. The branch
        // then returns false, so no spacer follows.
        if (component is AdvertisementComponent) {
            val advertisementComponent = component as AdvertisementComponent
            val advertisementPageBuilder = pageBuilder.advertisementBuilder
            val controller = advertisementPageBuilder.controller
            val advertisementId: String = advertisementComponent.id
            if (advertisementId in controller.disabledAdIds) {
                return false
            }
            val advertisementAdUnitId = advertisementComponent.adUnitId
            if (advertisementAdUnitId.isNullOrEmpty()) {
                return false
            }
            val didRotate = controller.didRotateScreen
            // In case of rotation we force a refreshment of the ad by
            // setting the timeStamp to now
            val timeStamp = if (didRotate)
                System.currentTimeMillis()
            else
                com.bumptech.glide.c_2.C(advertisementComponent)
            // When no WebView package is found, a NoWebViewModel is added instead of the ad model.
            // Its id is the ad id plus ID_NO_WEBVIEW_SUFFIX, and the branch still counts as
            // displayed.
            val webViewPackage = WebViewSupport.currentWebViewPackage(advertisementPageBuilder.context)
            if (webViewPackage != null) {
                val optOutAdvertisementModel = OptOutAdvertisementModel_()
                optOutAdvertisementModel.id(advertisementId)
                optOutAdvertisementModel.component(advertisementComponent)
                optOutAdvertisementModel.pageMetadata(pageMetadata)
                optOutAdvertisementModel.timestamp(timeStamp)
                // A failed load is reported to the advertisement builder together with this
                // component.
                optOutAdvertisementModel.loadFailedAction {
                    advertisementPageBuilder.onLoadFailed(advertisementComponent)
                }
                modelCollector.add(optOutAdvertisementModel)
            } else {
                modelCollector.add(NoWebViewModel_().id(advertisementId + ID_NO_WEBVIEW_SUFFIX))
            }
        } else if (component is AllVideosPlaceholder) {
            val allVideosPlaceholder = component as AllVideosPlaceholder
            val trafficPageBuilder = pageBuilder.allVideosPlaceholderBuilder
            val model = AllVideosPlaceholderModel_()
            model.id(allVideosPlaceholder.id)
            model.component(allVideosPlaceholder)
            // Clicks are handled by pageBuilder.allVideosPlaceholderBuilder.
            model.clickAction { trafficPageBuilder.onClick(allVideosPlaceholder) }
            modelCollector.add(model)
        } else if (component is ArticleHeader) {
            val articleHeader = component as ArticleHeader
            val articlePageBuilder = pageBuilder.articleHeaderBuilder
            // isTranslated is true only when the builder's view model is a NewsArticleViewModel
            // whose isTranslated value is true. Any other view model, or a null value, gives
            // false.
            val viewModel = articlePageBuilder.viewModel as? NewsArticleViewModel
            val isTranslated = viewModel?.isTranslated?.value == true
            val controller = articlePageBuilder.controller
            modelCollector.add(ArticleHeaderModel_().apply {
                id(articleHeader.id)
                articleHeader(articleHeader)
                isTranslated(isTranslated)
                // Metadata is placed on top when the current layout holds a ParallaxImage or
                // ParallaxImageFullscreen anywhere on the page, not only next to this header.
                showMetadataOnTop(
                    controller.getConstructedLayout().flatten()
                        .any { it is ParallaxImage || it is ParallaxImageFullscreen }
                )
                isInLiveblogMode(controller.isInLiveblogMode)
                pageLanguage(controller.pageLanguage)
                pageMetadata(controller.pageMetadata)
                authorClickAction { articlePageBuilder.onAuthorClick(it) }
            })
        } else if (component is ArticleVideoHeader) {
            val articleVideoHeader = component as ArticleVideoHeader
            val tablePageBuilder = pageBuilder.articleVideoHeaderBuilder
            modelCollector.add(ArticleVideoHeaderModel_().apply {
                id(articleVideoHeader.id)
                articleVideoHeader(articleVideoHeader)
                pageLanguage(tablePageBuilder.controller.pageLanguage)
            })
        } else if (component is Audio) {
            val audio = component as Audio
            val audioPlayerListener = pageBuilder.audioBuilder
            val baseViewModel = audioPlayerListener.viewModel
            // Consent is checked only when both a consent provider and a vendor id are configured.
            // If either is missing, the player is treated as having consent.
            val videoHasConsent =
                if (baseViewModel.settings.consent.provider != null && baseViewModel.settings.consent.vendorId != null) {
                    baseViewModel.hasConsent(baseViewModel.settings.consent.vendorId!!)
                } else true

            // Audio is rendered with the native video model. Missing fields fall back as follows:
            // description to title, player config to the settings' audio default, and autoplay and
            // muted to false.
            modelCollector.add(BbwNativeVideoModel_().apply {
                id(audio.id)
                description(audio.description ?: audio.title)
                asset(audio.asset)
                // The reload and resume counters come from the metadata copy taken at the start of
                // this call. setPage changes the first and onResume the second.
                pageReloadCounter(controllerMetadata.previousPageReloadCounter)
                resumeCounter(controllerMetadata.resumeCounter)
                playerConfig(audio.playerConfig ?: baseViewModel.settings.defaultPlayerConfig(isAudio = true))
                autoplay(audio.autoplay ?: false)
                muted(audio.muted ?: false)
                settings(baseViewModel.settings)
                videoHasConsent(videoHasConsent)
                playerHolderListener(audioPlayerListener)
            })
        } else if (component is ArticleHighlight) {
            val articleHighlight = component as ArticleHighlight
            val articlePageBuilder = pageBuilder.articleHighlightBuilder
            val highlightText = articleHighlight.expiresAt
            // When expiresAt is set and the check built from it returns true, the highlight is
            // left out and false is returned. A null expiresAt always shows it.
            if (highlightText != null && com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.E(highlightText))) {
                return false
            }
            modelCollector.add(ArticleHighlightModel_().apply {
                id(articleHighlight.id)
                articleHighlight(articleHighlight)
                clickAction { articlePageBuilder.onClick(articleHighlight) }
            })
        } else if (component is Breaking) {
            val breaking = component as Breaking
            val breakingPageBuilder = pageBuilder.breakingBuilder
            // Each breaking item becomes a model. Unless expiring is disabled in the view model,
            // items dated before a cutoff 60 minutes earlier than now (UTC) are dropped. The rest
            // are sorted newest first and cut to three. Example: at 12:00 UTC, items at 11:30,
            // 11:05, 11:00 and 10:59 keep the first three, because 10:59 is before the 11:00
            // cutoff.
            val models = breaking.items.map { breakingItem ->
                BreakingModel_().id(breakingItem.id.hashCode()).breakingComponent(breakingItem)
                    .clickAction { breakingPageBuilder.onClick(breakingItem) }
            }.filter { model ->
                if (!breakingPageBuilder.viewModel.disableBreakingNewsExpiring) {
                    // Filter out components that are too old
                    val cutoff = Clock.System.now()
                        .plus(-60, DateTimeUnit.MINUTE, TimeZone.UTC)
                        .toLocalDateTime(TimeZone.UTC)
                    cutoff <= model.date
                } else {
                    true
                }
            }.sortedByDescending { it.date }.take(3)

            val context = breakingPageBuilder.context
            // Sets the item width fraction for the carousel. A single item gets 1. Several items
            // get 1.1 on phones. On tablets they get the screen width divided by what is left
            // after one side inset and one item spacing. Example: a 1200 px screen with a 48 px
            // inset and 16 px spacing gives 1200 / 1136 ≈ 1.056.
            val breakingItemWidthFraction: Float =
                if (models.size > 1) {
                    if (breakingPageBuilder.isTablet) {
                        val screenWidth = context.resources.displayMetrics.widthPixels
                        val itemSpacing =
                            context.resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
                        val insetSpacing =
                            context.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
                        screenWidth.toFloat() / (screenWidth - insetSpacing - itemSpacing)
                    } else {
                        1.1f
                    }
                } else {
                    1f
                }

            // Checked after the filtering, so a list where every item expired adds no carousel and
            // returns false.
            if (models.isEmpty()) {
                return false
            }
            modelCollector.add(SnappingCarouselModel_().apply {
                id(breaking.id)
                padding(carouselPadding(context))
                isGallery(false)
                itemWidthFraction(breakingItemWidthFraction)
                models(models)
                // Page changes in the carousel are forwarded to the breaking builder.
                onPageChangedAction { breakingPageBuilder.onPageChanged(it) }
            })
        } else if (component is Call) {
            val call = component as Call
            val tablePageBuilder = pageBuilder.callBuilder
            // A Call needs at least one inner component. An empty list shows nothing and returns
            // false.
            var descriptionComponents: List<Component> = call.components
            if (descriptionComponents.isEmpty()) {
                return false
            }
            // When the first inner component is Text, its text is prefixed with the "[call-icon]"
            // marker and three non-breaking spaces, then built into the call group; the remaining
            // components follow. Otherwise a separate CallIconModel comes first. All inner models
            // are collected in one GroupModel_ with the call layout, which is added to the outer
            // collector last.
            val hasTextIcon = descriptionComponents.first() is Text
            val callGroup = GroupModel_()
            callGroup.id(call.id)
            callGroup.layout(R.layout.list_component_call)
            val controller = tablePageBuilder.controller
            if (hasTextIcon) {
                val icon = descriptionComponents.first() as Text
                controller.buildComponent(
                    icon.copy(text = "[call-icon]\u00a0\u00a0\u00a0" + icon.text), ParentInfo(
                        callGroup, parentInfo.themeInfo
                    )
                )
                descriptionComponents = descriptionComponents.drop(1)
            } else {
                callGroup.add(CallIconModel_().id(call.id + "-call-icon"))
            }
            // Inner components go through buildComponent directly, not through renderColumn, so no
            // spacers or subject filtering apply between them, and their results are ignored.
            for (descriptionComponent in descriptionComponents) {
                controller.buildComponent(
                    descriptionComponent, ParentInfo(
                        callGroup, parentInfo.themeInfo
                    )
                )
            }
            modelCollector.add(callGroup)
        } else if (component is Carousel) {
            // The carousel builder reads the current metadata, including any carouselIndex set
            // through userChangedCarouselIndexTo.
            pageBuilder.carouselBuilder.addCarouselModels(component as Carousel, parentInfo, metadata)
        } else if (component is nl.beltevia.news.models.EpgList) {
            isComponentDisplayed = pageBuilder.channelListPreviewBuilder.build(component, parentInfo)
        } else if (component is ChannelListPreview) {
            val channelListPreview = component as ChannelListPreview
            val pageComponentBuilder = pageBuilder.channelListPreviewBuilder
            // Channels are marked as radio when the page path contains "/radio/". Without page
            // metadata or a path, they are not.
            val isRadioShow = pageMetadata?.path?.contains("/radio/") ?: false
            modelCollector.add(
                HeaderModel_().id(channelListPreview.id + "_title").discardVerticalMargin(true)
                    .title(channelListPreview.title)
            )
            // Embedded lists use the embedded side spacing. That value serves both as the carousel
            // padding and in the item-width calculation.
            val isEmbedded = parentInfo.isEmbeddedIn(pageComponentBuilder.controller)
            val context = pageComponentBuilder.context
            val paddingStart = if (isEmbedded) {
                context.resources.getDimensionPixelOffset(R.dimen.page_side_spacing_embedded)
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
            }
            val spacing = context.resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
            // Item width passed to overrideWidth: -1 for a single channel, half the remaining
            // width for exactly two channels on a tablet, and null otherwise. Example: a 1200 px
            // screen with 48 px padding on each side and 16 px spacing gives (1200 - 96 - 16) / 2
            // = 544 px.
            val itemWidth = when {
                channelListPreview.channels.size == 1 -> -1
                pageComponentBuilder.isTablet && channelListPreview.channels.size == 2 -> (context.resources.displayMetrics.widthPixels - paddingStart * 2 - spacing) / 2
                else -> null
            }
            modelCollector.add(SnappingCarouselModel_().apply {
                id(channelListPreview.id)
                padding(
                    CarouselPadding(
                        paddingStart,
                        0,
                        paddingStart,
                        0,
                        spacing
                    )
                )
                isGallery(false)
                models(channelListPreview.channels.mapIndexed { index, item ->
                    val now = Clock.System.now().toEpochMilliseconds()
                    ChannelListPreviewItemModel_().apply {
                        overrideWidth(itemWidth)
                        id(channelListPreview.id + "-" + index)
                        item(item)
                        episode(item.episodeOnAir(now))
                        channel(item.channel)
                        isRadio(isRadioShow)
                        clickAction { pageComponentBuilder.onClick(item) }
                    }
                })
            })
            // This branch adds its own bottom spacer, in addition to the one renderColumn may add
            // after it.
            modelCollector.add(
                SpaceModel_().id(channelListPreview.id + "_bottom_spacing")
                    .space(context.resources.getDimensionPixelSize(R.dimen.page_item_spacing))
            )
        } else if (component is ContactOptions) {
            val options = component as ContactOptions
            val commonComponentBuilder = pageBuilder.contactOptionsBuilder
            val isEmbedded = parentInfo.isEmbeddedIn(commonComponentBuilder.controller)
            // Adds one model per contact option. Each id joins the component id, the option type
            // id and the hash of the option value. An empty item list adds nothing but still
            // counts as displayed.
            for (contactOptionItem in options.items) {
                modelCollector.add(
                    ContactOptionItemModel_().id(options.id + contactOptionItem.type.id + contactOptionItem.value.hashCode())
                        .contactOptionItem(contactOptionItem).isEmbedded(isEmbedded)
                        .clickAction { commonComponentBuilder.onClick(contactOptionItem) }
                )
            }

        } else if (component is ContactFormLink) {
            val contactFormLink = component as ContactFormLink
            val articlePageBuilder = pageBuilder.contactFormLinkBuilder
            modelCollector.add(
                ContactFormLinkModel_().id(contactFormLink.id).contactFormLink(contactFormLink)
                    .clickAction { articlePageBuilder.onClick(it) }
            )
        } else if (component is DateList) {
            val dateList = component as DateList
            val pageBuilder = pageBuilder.dateListBuilder
            val id = dateList.id
            val title = dateList.title
            // The header is added only when the list has a title. The list counts as not displayed
            // only when both the title and the items are missing.
            if (title != null) {
                val isEmbedded = parentInfo.isEmbeddedIn(pageBuilder.controller)
                modelCollector.add(HeaderModel_().id(id + "_title").isEmbedded(isEmbedded).title(title))
            }
            for ((index, item) in dateList.items.withIndex()) {
                // Item ids join the list id and the item id with a plus sign.
                modelCollector.add(
                    DateListItemModel_().id("$id+${item.id}").asset(item)
                        .pageLanguage(pageBuilder.controller.pageLanguage)
                        .clickAction { pageBuilder.onClick(it) }
                )
            }
            if (title == null && dateList.items.isEmpty()) {
                isComponentDisplayed = false
            }
        } else if (component is DialogToggleNOSNews) {
            val dialogToggleNOSNews = component as DialogToggleNOSNews
            val dialogPageBuilder = pageBuilder.nosNewsToggleBuilder
            // The toggle is shown only while hasNOSNotification is true. Otherwise it is logged
            // and counts as not displayed, so no spacer follows.
            if (dialogPageBuilder.controller.hasNOSNotification) {
                val isEmbedded = parentInfo.isEmbeddedIn(dialogPageBuilder.controller)
                modelCollector.add(
                    NotificationOptInModel_().id(dialogToggleNOSNews.id)
                        .title(dialogToggleNOSNews.title).isEmbedded(isEmbedded)
                        .actionDescription(dialogToggleNOSNews.actionDescription).nosModel(true)
                        .dismissClickAction { dialogPageBuilder.onDismiss(dialogToggleNOSNews) }
                        .acceptClickAction { dialogPageBuilder.onAccept(dialogToggleNOSNews) }
                        .declineClickAction { dialogPageBuilder.onDecline(dialogToggleNOSNews) }
                )
            } else {
                Logger.debug("NOS news toggle component has been hidden")
                isComponentDisplayed = false
            }
        } else if (component is DialogToggleNotifications) {
            // Builders whose result is assigned here decide whether the component counts as
            // displayed, and with it whether a spacer follows.
            isComponentDisplayed = pageBuilder.notificationsToggleBuilder.build(component as DialogToggleNotifications, parentInfo)
        } else if (component is DropdownList) {
            pageBuilder.dropdownListBuilder.build(component as DropdownList, parentInfo)
        } else if (component is EditorListGroup) {
            pageBuilder.editorListGroupBuilder.build(component as EditorListGroup, parentInfo)
        } else if (component is EmbedCode) {
            isComponentDisplayed = pageBuilder.embedCodeBuilder.build(component as EmbedCode, parentInfo)
        } else if (component is EpisodeList) {
            pageBuilder.episodeListBuilder.build(component as EpisodeList, parentInfo)
        } else if (component is EpisodeListPreview) {
            // Episode list previews also receive the page metadata copy taken at the start of this
            // call.
            pageBuilder.episodeListPreviewBuilder.buildEpisodeListPreview(component as EpisodeListPreview, parentInfo, pageMetadata)
        } else if (component is Facebook) {
            pageBuilder.socialEmbedBuilder.buildFacebook(component as Facebook, parentInfo)
        } else if (component is FacebookVideo) {
            pageBuilder.socialEmbedBuilder.buildFacebookVideo(component as FacebookVideo, parentInfo)
        } else if (component is FormLink) {
            pageBuilder.formLinkBuilder.buildFormLink(component as FormLink, parentInfo)
        } else if (component is Grid) {
            pageBuilder.gridBuilder.buildGrid(component as Grid, pageMetadata, parentInfo)
        } else if (component is GridPreview) {
            isComponentDisplayed = pageBuilder.gridPreviewBuilder.build(component as GridPreview, parentInfo)
        } else if (component is Group) {
            isComponentDisplayed = pageBuilder.groupBuilder.buildGroup(component as Group, parentInfo)
        } else if (component is Header) {
            pageBuilder.headerBuilder.buildHeader(component as Header, parentInfo)
        } else if (component is HorizontalScroll) {
            isComponentDisplayed = pageBuilder.horizontalScrollBuilder.build(component as HorizontalScroll, parentInfo)
        } else if (component is Iframe) {
            pageBuilder.iframeBuilder.build(component as Iframe, parentInfo)
        } else if (component is Image) {
            val image = component as Image
            // Plain images are added directly as full-width image models.
            modelCollector.add(ImageModel_().id(image.id).isFullWidth(true).component(image))
        } else if (component is CustomComponent) {
            val customComponent = component as CustomComponent
            val newsComponentBuilder = pageBuilder.customComponentBuilder
            newsComponentBuilder.build(customComponent, parentInfo)
        } else if (component is ImageWithText) {
            pageBuilder.imageWithTextBuilder.build(component as ImageWithText, parentInfo)
        } else if (component is Instagram) {
            pageBuilder.socialEmbedBuilder.buildInstagram(component as Instagram, parentInfo)
        } else if (component is Lane) {
            isComponentDisplayed = pageBuilder.laneBuilder.build(component as Lane, parentInfo)
        } else if (component is Link) {
            pageBuilder.linkBuilder.buildLink(component as Link, parentInfo)
        } else if (component is LiveProgramWidget) {
            pageBuilder.liveProgramWidgetBuilder.build(component as LiveProgramWidget, parentInfo)
        } else if (component is LiveblogDateDivider) {
            val liveblogDateDivider = component as LiveblogDateDivider
            val newsComponentBuilder = pageBuilder.liveblogDateDividerBuilder
            newsComponentBuilder.build(liveblogDateDivider, parentInfo)
        } else if (component is Localfocus) {
            pageBuilder.localfocusBuilder.build(component as Localfocus, parentInfo)
        } else if (component is LoadMore) {
            pageBuilder.loadMoreBuilder.build(component as LoadMore, parentInfo)
        } else if (component is NewsCategoryList) {
            pageBuilder.newsCategoryListBuilder.buildCategoryList(component as NewsCategoryList, pageMetadata, parentInfo)
        } else if (component is NewsCategoryPreview) {
            isComponentDisplayed = pageBuilder.newsCategoryPreviewBuilder.build(component as NewsCategoryPreview, parentInfo)
        } else if (component is NewsCategoryVideoPreview) {
            isComponentDisplayed = pageBuilder.newsCategoryVideoPreviewBuilder.build(component as NewsCategoryVideoPreview, parentInfo)
        } else if (component is NewsSubjects) {
            isComponentDisplayed = pageBuilder.newsSubjectsBuilder.build(component as NewsSubjects, parentInfo)
        } else if (component is NewsletterSubscription) {
            isComponentDisplayed = pageBuilder.newsletterSubscriptionBuilder.build(component as NewsletterSubscription, parentInfo)
        } else if (component is NosDisclaimer) {
            val nosDisclaimer = component as NosDisclaimer
            val newsComponentBuilder = pageBuilder.nosDisclaimerBuilder
            newsComponentBuilder.build(nosDisclaimer, parentInfo)
        } else if (component is ParallaxImage) {
            val parallaxImage = component as ParallaxImage
            val newsComponentBuilder = pageBuilder.parallaxImageBuilder
            newsComponentBuilder.build(parallaxImage, parentInfo)
        } else if (component is ParallaxImageFullscreen) {
            pageBuilder.parallaxImageFullscreenBuilder.buildParallaxImage(component as ParallaxImageFullscreen, parentInfo)
        } else if (component is PhotoHeader) {
            pageBuilder.photoHeaderBuilder.buildPhotoHeader(component as PhotoHeader, parentInfo)
        } else if (component is PhotoGrid) {
            isComponentDisplayed = pageBuilder.photoGridBuilder.build(component as PhotoGrid, parentInfo)
        } else if (component is PhotoLane) {
            isComponentDisplayed = pageBuilder.photoLaneBuilder.build(component as PhotoLane, parentInfo)
        } else if (component is PodcastHeader) {
            val podcastHeader = component as PodcastHeader
            val podcastComponentBuilder = pageBuilder.podcastHeaderBuilder
            podcastComponentBuilder.build(podcastHeader, parentInfo)
        } else if (component is PodcastEpisodeList) {
            isComponentDisplayed = pageBuilder.podcastEpisodeListBuilder.build(component as PodcastEpisodeList, parentInfo)
        } else if (component is Poll) {
            pageBuilder.pollBuilder.build(component as Poll, parentInfo)
        } else if (component is ProgramList) {
            isComponentDisplayed = pageBuilder.programListBuilder.buildProgramList(component as ProgramList, parentInfo)
        } else if (component is Promo) {
            pageBuilder.promoBuilder.build(component as Promo, parentInfo)
        } else if (component is PageQuote) {
            pageBuilder.pageQuoteBuilder.build(component as PageQuote, parentInfo)
        } else if (component is PromoCollection) {
            isComponentDisplayed = pageBuilder.promoCollectionBuilder.build(component as PromoCollection, parentInfo)
        } else if (component is Puzzle) {
            isComponentDisplayed = pageBuilder.puzzleBuilder.buildPuzzle(component as Puzzle, parentInfo)
        } else if (component is Quote) {
            pageBuilder.quoteBuilder.buildQuote(component as Quote, parentInfo)
        } else if (component is RadioDetailHeader) {
            pageBuilder.radioDetailHeaderBuilder.bindRadioDetailHeader(component as RadioDetailHeader, parentInfo)
        } else if (component is Soundcloud) {
            pageBuilder.socialEmbedBuilder.buildSoundcloud(component as Soundcloud, parentInfo)
        } else if (component is OutbrainComponent) {
            isComponentDisplayed =
                pageBuilder.outbrainBuilder.build(component as OutbrainComponent, parentInfo, pageMetadata)
        } else if (component is Maps) {
            pageBuilder.mapsBuilder.build(component as Maps, parentInfo)
        } else if (component is LumiqComponent) {
            pageBuilder.lumiqBuilder.bindLumiq(component as LumiqComponent, parentInfo)
        } else if (component is SpotlightHeader) {
            pageBuilder.spotlightHeaderBuilder.buildSpotlight(component as SpotlightHeader, parentInfo)
        } else if (component is SpotlightAlternativeHeader) {
            pageBuilder.spotlightHeaderBuilder.buildAlternativeSpotlight(component as SpotlightAlternativeHeader, parentInfo)
        } else if (component is TabGroup) {
            pageBuilder.tabGroupBuilder.build(component as TabGroup, parentInfo)
        } else if (component is TabGroupNested) {
            pageBuilder.tabGroupBuilder.build(component as TabGroupNested, parentInfo)
        } else if (component is Table) {
            val table = component as Table
            val tablePageBuilder = pageBuilder.tableBuilder
            tablePageBuilder.build(table, parentInfo)
        } else if (component is Text) {
            pageBuilder.textBuilder.build(component as Text, parentInfo)
        } else if (component is TextBox) {
            isComponentDisplayed =
                pageBuilder.textBoxBuilder.build(component as TextBox, parentInfo)
        } else if (component is ThirdParty) {
            isComponentDisplayed = pageBuilder.thirdPartyBuilder.build(component as ThirdParty, parentInfo)
        } else if (component is TikTok) {
            pageBuilder.socialEmbedBuilder.buildTikTok(component as TikTok, parentInfo)
        } else if (component is TvDetailHeader) {
            pageBuilder.tvDetailHeaderBuilder.bindTvDetailHeader(component as TvDetailHeader, parentInfo)
        } else if (component is Twitter) {
            pageBuilder.socialEmbedBuilder.buildTwitter(component as Twitter, parentInfo)
        } else if (component is TrafficGroupEmpty) {
            val trafficPageBuilder = pageBuilder.trafficBuilder
            val trafficGroupEmpty = component as TrafficGroupEmpty
            trafficPageBuilder.buildEmpty(trafficGroupEmpty, parentInfo)
        } else if (component is TrafficListGroup) {
            isComponentDisplayed = pageBuilder.trafficBuilder.buildList(
                component as TrafficListGroup,
                parentInfo
            )
        } else if (component is TrafficCameraListGroup) {
            isComponentDisplayed = pageBuilder.trafficBuilder.buildCameraList(
                component as TrafficCameraListGroup,
                parentInfo
            )
        } else if (component is TrafficOtherListGroup) {
            pageBuilder.trafficBuilder.buildOtherList(component as TrafficOtherListGroup, parentInfo)
        } else if (component is TrafficSource) {
            val trafficSource = component as TrafficSource
            val trafficPageBuilder = pageBuilder.trafficBuilder
            trafficPageBuilder.buildSource(trafficSource, parentInfo)
        } else if (component is TrafficSummary) {
            val trafficSummary = component as TrafficSummary
            val trafficPageBuilder = pageBuilder.trafficBuilder
            trafficPageBuilder.buildSummary(trafficSummary, parentInfo)
        } else if (component is SearchListGroup) {
            isComponentDisplayed = pageBuilder.searchListGroupBuilder.build(component as SearchListGroup, parentInfo)
        } else if (component is Youtube) {
            pageBuilder.socialEmbedBuilder.buildYoutube(component as Youtube, parentInfo)
        } else if (component is Video) {
            // Video models, like carousels, receive the current controller metadata rather than
            // the copy.
            pageBuilder.videoBuilder.addVideoModels(component as Video, parentInfo, metadata)
        } else if (component is WeatherCompact) {
            val weatherCompact = component as WeatherCompact
            val weatherPageBuilder = pageBuilder.weatherCompactBuilder
            weatherPageBuilder.build(weatherCompact, parentInfo)
        } else if (component is WeatherSummary) {
            pageBuilder.weatherSummaryBuilder.build(component as WeatherSummary, parentInfo)
        } else if (component is WeatherForecast) {
            pageBuilder.weatherForecastBuilder.build(component as WeatherForecast, parentInfo)
        } else if (component is WeatherTrafficSummary) {
            pageBuilder.weatherTrafficSummaryBuilder.build(component as WeatherTrafficSummary, parentInfo)
        } else if (component is WeatherRainradar) {
            val weatherRainradar = component as WeatherRainradar
            val weatherPageBuilder = pageBuilder.weatherRainradarBuilder
            weatherPageBuilder.build(weatherRainradar, parentInfo)
        } else {
            // No branch matched. Types that PageBuilder lists as known are hidden without a log,
            // and any other type is logged as a warning; both return false.
            val type = component::class
            if (type !in PageBuilder.knownComponentTypes) {
                Logger.warn(
                    "Unknown component type with id: " + component.id + ". Type class is: " + component.javaClass.toString())
            }
            isComponentDisplayed = false
        }
        return isComponentDisplayed
    }

    /**
     * Called by Epoxy after requestModelBuild. An empty layout adds nothing and returns before the
     * resets at the end, so didRotateScreen and carouselIndex then stay as they were.
     */
    override fun buildModels() {
        if (constructedLayout.flatten().isEmpty()) {
            return
        }
        // A layout that reduces to a single column is rendered straight into the controller with
        // the page themeInfo, but only when its first section has no color.
        if (constructedLayout.singleColumn() != null && !(constructedLayout.sections[0]).hasColor) {
            // No sections just render the first column
            renderColumn(constructedLayout.singleColumn()!!, ParentInfo(this, themeInfo))
        } else {
            for ((i, section) in constructedLayout.sections.withIndex()) {
                // Each section color replaces the matching page color only where the section sets
                // one. A null section value falls back to themeInfo, and when both are null the
                // color stays null.
                val sectionThemeInfo = ThemeInfo(
                    section.colorAccent ?: themeInfo?.accentColor,
                    section.colorOnLightBg ?: themeInfo?.backgroundTintOnLightBg,
                    section.colorOnDarkBg ?: themeInfo?.backgroundTintOnDarkBg,
                )
                if (section.columns.size == 1) {
                    // Render the first column if there is only one column.
                    if (!section.hasColor) {
                        // Only add the models to the controller
                        renderColumn(
                            section.columns[0], ParentInfo(
                                this, sectionThemeInfo
                            )
                        )
                    } else {
                        // Render vertical group to set the section background color
                        val spacing = if (i == 0)
                            context.resources.getDimensionPixelOffset(R.dimen.page_top_spacing)
                        else
                            context.resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
                        // The colored group's background is pulled up by the spacing above it: the
                        // top spacing for the first section and the item spacing after that. Only
                        // the first section uses negative margins. Missing colors are passed as 0.
                        VerticalGroupModel_().id("$ID_SECTION_PREFIX$i")
                            .layout(R.layout.list_component_vertical_group)
                            .backgroundOffset(-spacing)
                            .backgroundColor(section.colorOnLightBg ?: 0)
                            .shouldUseNegativeMargins(i == 0)
                            .backgroundColorDarkMode(section.colorOnDarkBg ?: 0)
                            .isEmbedded(
                                (this as? VerticalGroupModel)?.isEmbedded ?: (this != this)
                            )
                            .let { verticalGroup ->
                                renderColumn(
                                    section.columns[0], ParentInfo(
                                        verticalGroup, sectionThemeInfo
                                    )
                                )
                                // The group is added after its column has been rendered into it,
                                // so it already contains that column's models.
                                add(verticalGroup)
                            }
                    }
                } else {
                    // Otherwise, render the first two columns side by side.
                    GroupModel_().apply {
                        // Columns after the second are not rendered. Every id carries the section
                        // index, so each section's row and columns get ids distinct from those of
                        // other sections.
                        id("$ID_SECTION_PREFIX${i}_twocolumn")
                        layout(R.layout.ui_item_2_columns)
                        val firstColumn = GroupModel_()
                        firstColumn.id("${ID_SECTION_PREFIX}${i}_leftcolumn")
                        firstColumn.layout(R.layout.ui_item_column)
                        section.columns[0].also {
                            // The call is qualified with this@BaseController because inside apply
                            // the receiver is the GroupModel_.
                            this@BaseController.renderColumn(
                                it, ParentInfo(
                                    firstColumn, sectionThemeInfo
                                )
                            )
                        }
                        add(firstColumn)
                        val secondColumn = GroupModel_()
                        secondColumn.id("${ID_SECTION_PREFIX}${i}_rightcolumn")
                        secondColumn.layout(R.layout.ui_item_column)
                        section.columns[1].also {
                            this@BaseController.renderColumn(
                                it, ParentInfo(
                                    secondColumn, sectionThemeInfo
                                )
                            )
                        }
                        add(secondColumn)
                    }.also { add(it) }
                }
            }
        }
        // Reset after each non-empty build, so a user-chosen carousel index and the rotation flag
        // apply to one build only.
        metadata = metadata.copy(carouselIndex = null)
        didRotateScreen = false
    }

    fun getConstructedLayout(): ConstructedLayout {
        return constructedLayout
    }

    /**
     * Replaces the layout directly, without the layout selection and tab expansion that setPage
     * performs, and rebuilds.
     */
    fun setConstructedLayout(constructedLayout: ConstructedLayout) {
        this.constructedLayout = constructedLayout
        requestModelBuild()
    }

    /**
     * Stores the selected tab's index for this tab group and runs setPage again, which then
     * expands that tab's components. A tab not found in the group gives index -1, which is raised
     * to 0. The tab group must have an id here, or the non-null assertion throws.
     */
    fun handleOnTabSelected(tabGroup: TabGroup, selectedTab: TabItem, page: Page) {
        viewModel.tabPositions[tabGroup.id!!] = maxOf(0, tabGroup.tabs.indexOf(selectedTab))
        setPage(page)
    }

    /**
     * Takes a screen state as the view models post it: a loaded page is shown; any other state
     * (loading, error) leaves the page as it is.
     */
    fun setData(state: Any?) {
        // A PageLoadedState whose data is not a Page is ignored as well.
        val page = (state as? PageLoadedState<*>)?.data as? Page ?: return
        setPage(page)
    }

    /**
     * Builds the constructed layout from a page and requests a rebuild. Each call increments
     * previousPageReloadCounter, which audio models receive. Each call also starts a live-program
     * job for every LiveProgramWidget in the new layout.
     */
    fun setPage(page: Page) {
        metadata = metadata.copy(previousPageReloadCounter = metadata.previousPageReloadCounter + 1)
        pageMetadata = page.metadata
        this.page = page
        val tabPositionsMap = viewModel.tabPositions
        val isWideLayout = isTablet && tabletModeEnabled
        val componentList = page.components
        val layouts = page.layouts
        // The wide layout is used only on tablets with tablet mode enabled. If the page has no
        // layout of the wanted size, the small one is used, and with neither the layout is empty.
        val layoutSize = if (isWideLayout) LayoutSize.wide else LayoutSize.small
        val layoutContents = layouts.firstOrNull { it.size == layoutSize }?.content
            ?: layouts.firstOrNull { it.size == LayoutSize.small }?.content
        val newLayout = if (layoutContents == null) {
            ConstructedLayout.EMPTY
        } else {
            val sections = ArrayList<ConstructedSection>()
            // Each layout content becomes one constructed section, and each of its sections
            // becomes one column, so what the page calls sections are columns here.
            for (content in layoutContents) {
                val columns = ArrayList<ConstructedColumn>()
                for (section in content.sections) {
                    val references = section.components
                    val sectionComponents = ArrayList<Component>()
                    // A column without references is empty. Otherwise each reference is matched by
                    // id to the first page component with that id, and references with no match
                    // are dropped.
                    val column = if (references == null) {
                        ConstructedColumn(sectionComponents)
                    } else {
                        for (reference in references) {
                            val match = componentList.firstOrNull { reference.id == it.id }
                            if (match != null) {
                                sectionComponents.add(match)
                            }
                        }
                        // Components belonging to a tab are only shown after their tab group,
                        // and only for the selected tab
                        val tabComponentIds = LinkedHashSet<String?>()
                        for (tabGroup in sectionComponents.filterIsInstance<TabGroup>()) {
                            for (tab in tabGroup.tabs) {
                                tab.content?.forEach { tabComponentIds.add(it.id) }
                            }
                        }
                        // Every component that is content of any tab in any tab group of this
                        // column is removed, whichever tab is selected. Example: references [A,
                        // TG, B, C], where TG has tab 0 [B] and tab 1 [C], leave [A, TG].
                        sectionComponents.removeIf { it.id in tabComponentIds }
                        // While walking the list, each tab group has its selected tab's components
                        // inserted right after it. ListIterator.add places them before the cursor,
                        // so the loop does not visit them, and tab groups among them are not
                        // expanded. Continuing the example with tab 1 selected gives [A, TG, C].
                        val iterator = sectionComponents.listIterator()
                        while (iterator.hasNext()) {
                            val sectionComponent = iterator.next()
                            if (sectionComponent is TabGroup) {
                                val tabGroupId = sectionComponent.id
                                if (tabGroupId != null) {
                                    // A tab group seen for the first time is stored at position 0,
                                    // so later builds and tab selections read the same map entry.
                                    val selectedPosition = if (tabPositionsMap.containsKey(tabGroupId)) {
                                        tabPositionsMap[tabGroupId]!!
                                    } else {
                                        tabPositionsMap[tabGroupId] = 0
                                        0
                                    }
                                    val selectedIds = sectionComponent.tabs[selectedPosition].content
                                        ?.map { it.id } ?: emptyList()
                                    // Inserted components follow the order of the page's component
                                    // list, not the order listed in the tab.
                                    for (tabComponent in componentList.filter { it.id in selectedIds }) {
                                        iterator.add(tabComponent)
                                    }
                                }
                            }
                        }
                        ConstructedColumn(sectionComponents)
                    }
                    columns.add(column)
                }
                // Section colors are parsed with Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse. Missing colors stay null.
                sections.add(
                    ConstructedSection(
                        columns,
                        content.backgroundColor?.let { Color.parseColor(it) },
                        content.backgroundColorDarkMode?.let { Color.parseColor(it) },
                        content.accentColor?.let { Color.parseColor(it) },
                    )
                )
            }
            ConstructedLayout(sections)
        }
        // The new layout is stored before the jobs start and before the rebuild request, so the
        // next build reads it.
        constructedLayout = newLayout
        // Every setPage call, tab selection included, launches a new job on the IO dispatcher in
        // the view model scope for each live program widget.
        for (component in newLayout.flatten()) {
            if (component is LiveProgramWidget) {
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io, block = viewModel.liveProgramJob(component))
            }
        }
        requestModelBuild()
    }

    /**
     * Prefixes and suffixes for Epoxy model ids. Epoxy expects ids to be unique within one build,
     * so models derived from one component append these to that component's id.
     */
    companion object {

        /**
         * Section group ids are this prefix plus the section index, for example section_0 or
         * section_1_leftcolumn.
         */
        private const val ID_SECTION_PREFIX = "section_"

        const val ID_BOTTOM_SPACING_SUFFIX: String = "_bottom_spacing"
        const val ID_TOP_SPACING_SUFFIX: String = "_top_spacing"
        const val ID_TITLE_SUFFIX: String = "_title"
        const val ID_ADVERTISEMENT_SUFFIX: String = "_advertisement"
        const val ID_DIVIDER_SUFFIX: String = "_divider"
        const val ID_DAY_INFIX: String = "_day_"
        const val ID_LINK_SUFFIX: String = "_link_"
        /**
         * Appended to the ad id for the placeholder model shown when no WebView package is found.
         */
        const val ID_NO_WEBVIEW_SUFFIX: String = " _no_webview"
        const val ID_TABLE_LABELS_SUFFIX: String = "_table_label"
        const val ID_GROUP_SUFFIX: String = "_group"
    }
}
