/*
 * Builds, for one controller and view model, a fixed table of component builders, all created
 * eagerly in the constructor. Each private field creates one builder instance, and the public
 * properties after it return those same instances under component names, so one object serves
 * several components and any state a builder keeps is shared by all of them. A few public
 * properties construct a builder of their own instead. The companion set of component classes is
 * kept by hand and is not derived from the properties.
 */
package app.home.state

import android.content.Context
import app.news.handlers.ArticlePageBuilder
import app.news.handlers.AudioPageBuilder
import app.news.handlers.BreakingPageBuilder
import app.news.handlers.CommonComponentBuilder
import app.news.handlers.ComponentModelBinder
import app.news.handlers.ComponentModelBuilder
import app.news.handlers.DialogPageBuilder
import app.news.handlers.EmbedPageBuilder
import app.news.handlers.GroupComponentBuilder
import app.news.handlers.ListPageBuilder
import app.news.handlers.LiveContext
import app.news.handlers.LoadMoreContext
import app.news.handlers.NewsAssetBuilder
import app.news.handlers.NewsComponentBuilder
import app.news.handlers.PageComponentBuilder
import app.news.handlers.PageNavigator
import app.news.handlers.PhotoPageBuilder
import app.news.handlers.PodcastComponentBuilder
import app.news.handlers.QuoteComponentBuilder
import app.news.handlers.TablePageBuilder
import app.news.handlers.TextPageBuilder
import app.news.handlers.TrafficPageBuilder
import app.news.handlers.UpdateHolder
import app.news.handlers.WeatherPageBuilder
import builders.HorizontalSliderBuilder
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.*
import types.CustomComponent
import kotlin.reflect.KClass

/**
 * Holds one builder per component type for one page controller. Several component types share a
 * builder class; each property names the component it builds.
 */
class PageBuilder(
    context: Context,
    controller: BaseController,
    viewModel: TrackingViewModel,
) {
    /**
     * Declared first because newsBuilder takes it as an argument: Kotlin runs property
     * initializers in declaration order, so moving this below newsBuilder would hand it null. The
     * same instance is also exposed as lumiqBuilder, radioDetailHeaderBuilder and
     * tvDetailHeaderBuilder.
     */
    private val linkBinder = ComponentModelBinder(controller, viewModel, context)
    /**
     * Served as gridBuilder, newsCategoryListBuilder and spotlightHeaderBuilder.
     */
    private val newsBuilder = NewsComponentBuilder(viewModel, controller, context, linkBinder, 0)
    /**
     * Shared by six properties: formLink, header, link, parallaxImageFullscreen, programList and
     * puzzle.
     */
    private val commonBuilder = CommonComponentBuilder(controller, context, 0)
    /**
     * Shared by episodeListPreviewBuilder and photoHeaderBuilder.
     */
    private val pageComponentBuilder = PageComponentBuilder(controller, context, 0)
    /**
     * Shared by carouselBuilder and videoBuilder.
     */
    private val mediaBuilder = ComponentModelBuilder(controller, viewModel, context)
    /**
     * The PageNavigator is made here from the same context and controller and given only to this
     * builder. Six properties share it: articleHeader, articleHighlight, contactFormLink,
     * pageQuote, promo and promoCollection.
     */
    private val articleBuilder = ArticlePageBuilder(context, controller, viewModel, PageNavigator(context, controller))
    /**
     * The trailing 0 keeps the name tableBuilder free for the public property. This instance is
     * also served as articleVideoHeaderBuilder and callBuilder.
     */
    private val tableBuilder0 = TablePageBuilder(context, controller, viewModel)
    /**
     * Served as both allVideosPlaceholderBuilder and trafficBuilder, which keeps the name
     * trafficBuilder free for that property.
     */
    private val trafficBuilder0 = TrafficPageBuilder(context, controller, viewModel)
    /**
     * All five weather properties return this one instance.
     */
    private val weatherBuilder = WeatherPageBuilder(context, controller, viewModel)
    /**
     * Shared by the newsletter subscription, NOS news toggle and notifications toggle properties.
     */
    private val dialogBuilder = DialogPageBuilder(context, controller, viewModel)
    /**
     * Shared by five properties: gridPreview, lane, newsCategoryPreview, newsCategoryVideoPreview
     * and searchListGroup.
     */
    private val newsAssetBuilder = NewsAssetBuilder(context, controller, viewModel)
    /**
     * Shared by seven properties: customComponent, imageWithText, liveblogDateDivider,
     * nosDisclaimer, parallaxImage, textBox and text.
     */
    private val textPageBuilder = TextPageBuilder(context, controller, viewModel)
    /**
     * Shared by seven properties: embedCode, iframe, localfocus, maps, outbrain, socialEmbed and
     * thirdParty.
     */
    private val embedPageBuilder = EmbedPageBuilder(context, controller, viewModel)
    /**
     * Shared by six properties: contactOptions, dateList, dropdownList, editorListGroup,
     * newsSubjects and tabGroup.
     */
    private val listPageBuilder = ListPageBuilder(context, controller, viewModel)
    /**
     * Shared by photoGridBuilder, photoLaneBuilder and pollBuilder.
     */
    private val photoPageBuilder = PhotoPageBuilder(context, controller, viewModel)
    /**
     * Shared by advertisementBuilder and horizontalScrollBuilder.
     */
    private val horizontalSliderBuilder = HorizontalSliderBuilder(context, controller, viewModel)
    /**
     * Shared by channelListPreviewBuilder and liveProgramWidgetBuilder.
     */
    private val liveContext = LiveContext(context, controller, viewModel)
    /**
     * Shared by podcastEpisodeListBuilder and podcastHeaderBuilder.
     */
    private val podcastBuilder = PodcastComponentBuilder(context, controller, viewModel)

    /**
     * Each typed property here only returns an instance made above. Changing one of those shared
     * builders changes every component name that returns it.
     */
    val advertisementBuilder: HorizontalSliderBuilder = horizontalSliderBuilder
    val allVideosPlaceholderBuilder: TrafficPageBuilder = trafficBuilder0
    val articleHeaderBuilder: ArticlePageBuilder = articleBuilder
    val articleHighlightBuilder: ArticlePageBuilder = articleBuilder
    val articleVideoHeaderBuilder: TablePageBuilder = tableBuilder0
    /**
     * This one, with breaking, episodeList, group, loadMore and quote, is the only kind of
     * property that constructs its own builder, which no other name shares.
     */
    val audioBuilder = AudioPageBuilder(context, controller, viewModel)
    val breakingBuilder = BreakingPageBuilder(context, controller, viewModel)
    val callBuilder: TablePageBuilder = tableBuilder0
    val carouselBuilder: ComponentModelBuilder = mediaBuilder
    val channelListPreviewBuilder: LiveContext = liveContext
    val contactFormLinkBuilder: ArticlePageBuilder = articleBuilder
    val contactOptionsBuilder: ListPageBuilder = listPageBuilder
    val customComponentBuilder: TextPageBuilder = textPageBuilder
    val dateListBuilder: ListPageBuilder = listPageBuilder
    val dropdownListBuilder: ListPageBuilder = listPageBuilder
    val editorListGroupBuilder: ListPageBuilder = listPageBuilder
    val embedCodeBuilder: EmbedPageBuilder = embedPageBuilder
    val episodeListBuilder = UpdateHolder(context, controller, viewModel)
    val episodeListPreviewBuilder: PageComponentBuilder = pageComponentBuilder
    val formLinkBuilder: CommonComponentBuilder = commonBuilder
    val gridBuilder: NewsComponentBuilder = newsBuilder
    val gridPreviewBuilder: NewsAssetBuilder = newsAssetBuilder
    /**
     * It takes only the controller, unlike the other builders, which also get the context.
     */
    val groupBuilder = GroupComponentBuilder(controller)
    val headerBuilder: CommonComponentBuilder = commonBuilder
    val horizontalScrollBuilder: HorizontalSliderBuilder = horizontalSliderBuilder
    val iframeBuilder: EmbedPageBuilder = embedPageBuilder
    val imageWithTextBuilder: TextPageBuilder = textPageBuilder
    val laneBuilder: NewsAssetBuilder = newsAssetBuilder
    val linkBuilder: CommonComponentBuilder = commonBuilder
    val liveProgramWidgetBuilder: LiveContext = liveContext
    val liveblogDateDividerBuilder: TextPageBuilder = textPageBuilder
    val loadMoreBuilder = LoadMoreContext(context, controller, viewModel)
    val localfocusBuilder: EmbedPageBuilder = embedPageBuilder
    /**
     * This is the same object newsBuilder received at construction, so it is used both directly
     * and from inside newsBuilder.
     */
    val lumiqBuilder: ComponentModelBinder = linkBinder
    val mapsBuilder: EmbedPageBuilder = embedPageBuilder
    val newsCategoryListBuilder: NewsComponentBuilder = newsBuilder
    val newsCategoryPreviewBuilder: NewsAssetBuilder = newsAssetBuilder
    val newsCategoryVideoPreviewBuilder: NewsAssetBuilder = newsAssetBuilder
    val newsSubjectsBuilder: ListPageBuilder = listPageBuilder
    val newsletterSubscriptionBuilder: DialogPageBuilder = dialogBuilder
    val nosDisclaimerBuilder: TextPageBuilder = textPageBuilder
    val nosNewsToggleBuilder: DialogPageBuilder = dialogBuilder
    val notificationsToggleBuilder: DialogPageBuilder = dialogBuilder
    val outbrainBuilder: EmbedPageBuilder = embedPageBuilder
    val pageQuoteBuilder: ArticlePageBuilder = articleBuilder
    val parallaxImageBuilder: TextPageBuilder = textPageBuilder
    val parallaxImageFullscreenBuilder: CommonComponentBuilder = commonBuilder
    val photoGridBuilder: PhotoPageBuilder = photoPageBuilder
    val photoHeaderBuilder: PageComponentBuilder = pageComponentBuilder
    val photoLaneBuilder: PhotoPageBuilder = photoPageBuilder
    val podcastEpisodeListBuilder: PodcastComponentBuilder = podcastBuilder
    val podcastHeaderBuilder: PodcastComponentBuilder = podcastBuilder
    val pollBuilder: PhotoPageBuilder = photoPageBuilder
    val programListBuilder: CommonComponentBuilder = commonBuilder
    val promoBuilder: ArticlePageBuilder = articleBuilder
    val promoCollectionBuilder: ArticlePageBuilder = articleBuilder
    val puzzleBuilder: CommonComponentBuilder = commonBuilder
    val quoteBuilder = QuoteComponentBuilder(controller, context)
    val radioDetailHeaderBuilder: ComponentModelBinder = linkBinder
    val searchListGroupBuilder: NewsAssetBuilder = newsAssetBuilder
    val socialEmbedBuilder: EmbedPageBuilder = embedPageBuilder
    val spotlightHeaderBuilder: NewsComponentBuilder = newsBuilder
    val tabGroupBuilder: ListPageBuilder = listPageBuilder
    val tableBuilder: TablePageBuilder = tableBuilder0
    val textBoxBuilder: TextPageBuilder = textPageBuilder
    val textBuilder: TextPageBuilder = textPageBuilder
    val thirdPartyBuilder: EmbedPageBuilder = embedPageBuilder
    val trafficBuilder: TrafficPageBuilder = trafficBuilder0
    val tvDetailHeaderBuilder: ComponentModelBinder = linkBinder
    val videoBuilder: ComponentModelBuilder = mediaBuilder
    val weatherCompactBuilder: WeatherPageBuilder = weatherBuilder
    val weatherForecastBuilder: WeatherPageBuilder = weatherBuilder
    val weatherRainradarBuilder: WeatherPageBuilder = weatherBuilder
    val weatherSummaryBuilder: WeatherPageBuilder = weatherBuilder
    val weatherTrafficSummaryBuilder: WeatherPageBuilder = weatherBuilder

    /**
     * Entries such as Facebook, Instagram, Twitter, Youtube, TikTok and the traffic list groups
     * have no property named after them, and adding a property does not add its type here, nor the
     * reverse. Membership compares KClass objects, so only the exact listed class matches, not a
     * subclass of it.
     */
    companion object {
        /**
         * Every component type the app knows. A type outside this set that reaches the controller
         * is logged as unknown; a known type without a builder is hidden quietly.
         */
        @JvmField
        val knownComponentTypes: Set<KClass<out Component>> = setOf(
            AdvertisementComponent::class, AllVideosPlaceholder::class, ArticleHeader::class,
            ArticleHighlight::class, ArticleVideoHeader::class, Audio::class, Breaking::class, Call::class,
            Carousel::class, ChannelListPreview::class, ContactFormLink::class, ContactOptions::class,
            CustomComponent::class, DateList::class, DialogToggleNOSNews::class,
            DialogToggleNotifications::class, DropdownList::class, EditorListGroup::class, EmbedCode::class,
            EpisodeList::class, EpisodeListPreview::class, Facebook::class, FacebookVideo::class,
            FormLink::class, Grid::class, GridPreview::class, Group::class, Header::class,
            HorizontalScroll::class, Iframe::class, Image::class, ImageWithText::class, Instagram::class,
            Lane::class, Link::class, LiveProgramWidget::class, LiveblogDateDivider::class, LoadMore::class,
            Localfocus::class, LumiqComponent::class, Maps::class, NewsCategoryList::class,
            NewsCategoryPreview::class, NewsCategoryVideoPreview::class, NewsSubjects::class,
            NewsletterSubscription::class, NosDisclaimer::class, OutbrainComponent::class, PageQuote::class,
            ParallaxImage::class, ParallaxImageFullscreen::class, PhotoGrid::class, PhotoHeader::class,
            PhotoLane::class, PodcastEpisodeList::class, PodcastHeader::class, Poll::class, ProgramList::class,
            Promo::class, PromoCollection::class, Puzzle::class, Quote::class, RadioDetailHeader::class,
            SearchListGroup::class, Soundcloud::class, SpotlightAlternativeHeader::class,
            SpotlightHeader::class, TabGroup::class, TabGroupNested::class, Table::class, Text::class,
            TextBox::class, ThirdParty::class, TikTok::class, TrafficCameraListGroup::class,
            TrafficGroupEmpty::class, TrafficListGroup::class, TrafficOtherListGroup::class,
            TrafficSource::class, TrafficSummary::class, TvDetailHeader::class, Twitter::class, Video::class,
            WeatherCompact::class, WeatherForecast::class, WeatherRainradar::class, WeatherSummary::class,
            WeatherTrafficSummary::class, Youtube::class,
        )
    }
}
