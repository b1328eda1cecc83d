/*
 * Sends the app's analytics events to several services. The constructor sets up Comscore, an
 * optional content insights client, activity lifecycle callbacks, optional Adjust, and one shared
 * AnalyticsCore. trackPageView builds a parameter map for the page and stores it in screenParams
 * under currentPageId. Later click, scroll and settings events merge that stored map back in
 * through currentScreenParams. For media, trackMediaStart picks or creates a StreamState per
 * stream URL and makes it currentStream, and trackMediaEvent then reports playback to that
 * stream's tracker. So currentPageId should be set before trackPageView, and trackMediaStart must
 * run before trackMediaEvent.
 */
package app.core

import analytics.AnalyticsConfiguration
import analytics.AnalyticsCore
import analytics.AnalyticsSession
import analytics.AnalyticsTracker as AnalyticsTrackerBase
import analytics.ReportUrlProvider
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.InsightsClient
import androidx.car.app.InsightsParameterException
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.bumptech.glide.ComponentFilter
import com.bumptech.glide.DateFormatting
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.internal.measurement.ActivityLifecycleDispatcher
import app.core.PlayerState
import core.CoreRegistry
import app.debug.DebugSettingsPreferences
import encoding.DataEncoder
import app.analytics.EventData
import app.analytics.EventProperty
import events.PrivacyMode
import app.analytics.PropertyValidator
import events.VisitorIdType
import eventutil.EventPropertyFiller
import formatting.NumberFormatting
import insights.InsightsTracker
import logging.Logger
import navigation.HomescreenWidget
import navigation.ImpressionAction
import app.home.state.OpenedFrom
import navigation.PageRules
import nl.eenlimburg.app.R
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.ArticleVideoHeader
import nl.beltevia.news.models.Audio
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.RadioDetailHeader
import nl.beltevia.news.models.TvDetailHeader
import nl.beltevia.news.models.Video
import properties.PropertyUtils
import queue.EventQueue
import serialization.InsightsSerializer
import app.data.repository.AtInternetEnvironment
import app.data.repository.UserSettings
import storage.InsightsRepository
import storage.InsightsStorage
import java.util.Collections

class AnalyticsTracker(
    val context: Context,
    userSettings: UserSettings,
    debugSettings: DebugSettingsPreferences,
) {
    /**
     * Calls getSharedPreferences on every read of the property, each time for the private
     * "analytics_prefs" file.
     */
    val preferences: SharedPreferences get() = context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)

    var isTracking = false
    var isVisible = false

    /**
     * The key used to store and look up screen parameters. While it is null, trackPageView still
     * builds its parameters but does not store them, and currentScreenParams returns an empty map.
     */
    var currentPageId: Int? = null

    /**
     * The stream last selected by trackMediaStart. trackMediaEvent returns without sending
     * anything while this is null.
     */
    var currentStream: StreamState? = null

    // insights
    val insightsEnabled: Boolean
    /**
     * Read once from resources in init. It is added as "domain" or "Domain" to every event this
     * class builds from a map.
     */
    val trackingDomain: String

    //adjust
    val adjustEnabled: Boolean

    // Posts insights tracking to the main thread
    val mainHandler: Handler

    /**
     * AnalyticsSession.getInstance() runs only on the first getClient call, and that result is
     * reused for all later calls.
     */
    val clientLazy: Lazy<AnalyticsSession>

    /**
     * Page parameters from trackPageView, keyed by page id. In this class, entries are only added
     * or replaced, never removed.
     */
    val screenParams: LinkedHashMap<Int, Map<String, Any>>

    /**
     * Holds the extra properties for the current stream. trackMediaStart clears it and refills it,
     * and applyExtraProps copies it onto the stream's tracker.
     */
    val extraProperties: LinkedHashSet<EventProperty>
    val propertySet: LinkedHashSet<EventProperty>

    /**
     * Starts as "nederlands". trackPageView uses it only when the page's tracking info gives no
     * alternate language.
     */
    var language: String

    /**
     * Package times are in milliseconds, and integer division truncates them to whole seconds, so
     * 5_999 ms becomes 5.
     */
    val firstInstallSeconds: Long
    val lastUpdateSeconds: Long

    /**
     * Keyed by stream URL, so starting the same URL again reuses its StreamState, including its
     * playing flag and tracker.
     */
    val streamStates: LinkedHashMap<String, StreamState>

    /** The analytics state of each video player, by its ident. */
    @JvmField
    val playerStates = LinkedHashMap<String, app.analytics.tracking.PlayerState>()

    /** The extra properties given so far to the video content trackers, and to the ad trackers. */
    @JvmField
    val contentPropertyKeys = LinkedHashSet<EventProperty>()

    @JvmField
    val adPropertyKeys = LinkedHashSet<EventProperty>()

    /**
     * The steps run in order: resource flags first, then Comscore, insights, lifecycle callbacks,
     * Adjust, and finally the shared core and CoreRegistry.
     */
    init {
        val token = context.resources.getString(R.string.domain_id_smartocto_insights_article_tracking)
        insightsEnabled = token != "-1"
        trackingDomain = context.resources.getString(R.string.tracking_domain)
        val adjustToken = context.resources.getString(R.string.adjust_sdk_app_token)
        adjustEnabled = adjustToken != "-1"
        mainHandler = Handler(Looper.getMainLooper())
        clientLazy = lazy { AnalyticsSession.getInstance() }
        screenParams = LinkedHashMap()
        extraProperties = LinkedHashSet()
        propertySet = LinkedHashSet()
        language = "nederlands"
        firstInstallSeconds = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime / 1000
        lastUpdateSeconds = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime / 1000
        streamStates = LinkedHashMap()

        // COMSCORE INIT
        val map1 = mapOf("ns_site" to "total", "nmo_10" to "0")

        // map1 goes in as the persistent labels of the Comscore publisher configuration.
        val configuration = PublisherConfiguration.Builder()
            .persistentLabels(map1)
            .publisherId("COMSCORE_PUBLISHER_ID") // Comscore App Key
            .httpRedirectCaching(false).build()

        // The client configuration is added before Analytics.start, so it is already registered
        // when Comscore starts.
        Analytics.getConfiguration().addClient(configuration)
        Analytics.start(context)

        if (insightsEnabled) {
            // Only an empty token reaches this branch, because "-1" already disabled insights. It
            // throws, so construction of this tracker fails.
            if (token.isEmpty()) {
                throw InsightsParameterException("Some of parameters are not allowed to be null, empty or negative. Please check the docs.")
            }
            // Initialize content insights once
            if (!InsightsTracker.initialized) {
                // The flag lives on InsightsTracker, not on this instance, so any later
                // AnalyticsTracker keeps the client created first.
                InsightsTracker.initialized = true
                // The client gets the token, an EventQueue built with 10, a repository that
                // persists to app storage, and two ingestion URL providers.
                InsightsTracker.client = InsightsClient(
                    token,
                    EventQueue(10),
                    InsightsRepository(InsightsStorage(context.applicationContext), InsightsSerializer(9)),
                    ReportUrlProvider("https://ingestion.contentinsights.com/p"),
                    ReportUrlProvider("https://ingestion.contentinsights.com/a"),
                )
            }
        }

        //Tracking things
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(this, 3))

        //Adjust init
        if (adjustEnabled) {
            // Adjust runs in the production environment and logs only errors. It is started from
            // the constructor through onCreate.
            val config = AdjustConfig(context, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.ERROR)
            Adjust.onCreate(config)
        }

        // Production selects the prod app id resource, and every other environment falls back to
        // the dev id.
        val environment = userSettings.atInternetEnvironment
        val appId = context.resources.getInteger(
            when (environment) {
                AtInternetEnvironment.Production -> R.integer.at_internet_app_id_prod
                else -> R.integer.at_internet_app_id_dev
            }
        )

        val visitorIdType = VisitorIdType.UUID
        val defaultPrivacyMode = PrivacyMode.DEFAULT
        // Throws IllegalStateException, failing construction, when the app id resource is zero or
        // negative.
        check("collect.example".isNotEmpty() && appId > 0) { "You have to provide collectDomain and site or reportUrlProvider" }

        // Offline and visitor storage modes are passed as their numeric values
        val trackerConfiguration = AnalyticsConfiguration(
            ReportUrlProvider("collect.example", appId, "event"),
            defaultPrivacyMode,
            visitorIdType,
            2,
            1,
            7,
            395,
            395,
            395,
            60,
            true,
            false,
            true
        )

        // Init AtInternet tracker here
        val encoder = DataEncoder.DEFAULT
        // Double-checked locking: the second null check inside the lock stops two trackers built
        // at the same time from both creating an AnalyticsCore.
        val lock = AnalyticsCore.lock
        if (AnalyticsCore.instance == null) {
            synchronized(lock) {
                if (AnalyticsCore.instance == null) {
                    val core = AnalyticsCore(context.applicationContext, trackerConfiguration, encoder)
                    // Replaces the process-wide default uncaught exception handler with the core's
                    // crash handler. This happens only when the core is first created.
                    Thread.setDefaultUncaughtExceptionHandler(core.crashHandler)
                    AnalyticsCore.instance = core
                }
            }
        }

        CoreRegistry.start()
    }

    companion object {
        @JvmStatic
        fun applyExtraProps(t: AnalyticsTrackerBase?, set: LinkedHashSet<EventProperty>, vararg properties: EventProperty) {
            set.addAll(properties)
            if (t != null) {
                t.extraProps = set.toTypedArray()
            }
        }

        @JvmStatic
        fun buildPageLabels(): LinkedHashMap<String, String> {
            val labels = LinkedHashMap<String, String>()
            labels["page"] = "notifications"
            labels["page_chapter1"] = "instellingen"
            return labels
        }
    }

    /**
     * Nothing is sent unless both currentStream and its tracker exist. Except for volume, each
     * action carries only domain and platform.
     */
    fun trackMediaEvent(action: String, position: Long, volume: Int? = null) {
        val stream = currentStream ?: return
        val tracker = stream.tracker ?: return
        val properties = LinkedHashMap<String, Any>()
        properties["domain"] = trackingDomain
        properties["platform"] = "app"

        // Rebuilt on each call, so it reflects the map at that moment. Values are cast to String,
        // which holds for the domain and platform entries used by these branches.
        fun stringProperties(): Array<EventProperty> = properties.map { (key, value) ->
            val propertyName = PropertyUtils.propertyName(key)
            PropertyValidator.validate(propertyName)
            EventProperty(propertyName, value as String)
        }.toTypedArray()

        // Unrecognised action strings fall through to the empty branch and send nothing.
        when (action) {
            "av.play" -> {
                // The playing flag decides between start and resume. For example, play, pause,
                // play sends start, paused, then resumed.
                if (stream.playing) {
                    tracker.playbackResumed(position.toInt(), *stringProperties())
                } else {
                    tracker.playbackStart(position.toInt(), *stringProperties())
                    stream.playing = true
                }
            }

            "av.stop" -> {
                // Stop leaves playing set, so the next play is reported as a resume. Close, below,
                // resets the flag, so the next play is a new start.
                tracker.playbackStopped(position.toInt(), *stringProperties())
            }

            "av.close" -> {
                tracker.playbackStopped(position.toInt(), *stringProperties())
                stream.playing = false
            }

            "av.pause" -> {
                tracker.playbackPaused(position.toInt(), *stringProperties())
            }

            "av.volume" -> {
                // The map may now mix an Int with Strings, so it is converted with a per-value
                // type check instead of stringProperties.
                if (volume != null) {
                    properties["av_volume"] = volume
                }
                val volumeProperties = properties.map { (key, value) ->
                    val propertyName = PropertyUtils.propertyName(key)
                    PropertyValidator.validate(propertyName)
                    if (value is Int) {
                        EventProperty(propertyName, value)
                    } else {
                        EventProperty(propertyName, value as String)
                    }
                }.toTypedArray()
                tracker.volume(*volumeProperties)
            }

            else -> {}
        }
    }

    // Audio tracking

    fun trackMediaStart(
        streamUrl: String?,
        title: String?,
        date: String?,
        image: String?,
        type: String?,
        slug: String?,
        auto: Boolean
    ) {
        // A null URL is ignored and leaves currentStream unchanged.
        if (streamUrl == null) return

        //Create Stream State
        if (streamStates[streamUrl] == null) {
            // A new StreamState is created only for a URL not seen before, and each one is built
            // with the shared session.
            val session = getClient()
            streamStates[streamUrl] = StreamState(session, streamUrl)
        }

        //Update CurrentStream
        currentStream = streamStates[streamUrl]

        // Attach variables to the ATInternet tracker
        if (currentStream?.tracker == null) return // Tracker isn't created yet

        // Keeps the text before the first 'T'. A date string without a 'T' is kept whole.
        val dateNoMilis = date?.substringBefore('T')

        // True when the lowercased type contains "radio". Live media is treated as radio: a type
        // of "Radio" gives live, Sticky Player and radio, while a null type gives on_demand, Blue
        // Billywig Player and podcast.
        val radio = type?.lowercase()?.contains("radio", false) == true || type?.lowercase()?.startsWith("radio", false) == true
        val live = radio

        // A null slug falls back to the stream URL for the content id, and a null title falls back
        // to an empty string.
        val trackingProps = mapOf(
            "av_broadcasting_type" to if (live) "live" else "on_demand",
            "av_broadcaster" to context.getString(R.string.tracking_broadcaster_name),
            "av_content" to (title ?: ""),
            "av_content_id" to (slug ?: streamUrl),
            "av_content_type" to "audio",
            "av_player" to if (live) "Sticky Player" else "Blue Billywig Player",
            "av_launch_reason" to if (auto) "Auto" else "User",
            "av_player_version" to "7.121.0",
            "av_type_native_player" to if (live) "radio" else "podcast",
            "av_aspect_ratio" to "16:9",
            "domain" to trackingDomain,
            "platform" to "app",
        )
        // extraProperties is cleared here, so properties from earlier streams do not carry over,
        // and the whole set built for this stream is given to the tracker on each call.
        extraProperties.clear()
        // Each call replaces the tracker's extraProps with the full set so far, so the optional
        // show and date properties below are added on top of these.
        applyExtraProps(currentStream?.tracker, extraProperties, *PropertyUtils.toProperties(trackingProps).toTypedArray())

        if (image != null) {
            val showProperty = PropertyUtils.propertyName("av_show")
            PropertyValidator.validate(showProperty)
            applyExtraProps(currentStream?.tracker, extraProperties, EventProperty(showProperty, image))
        }

        if (dateNoMilis != null) {
            val dateProperty = PropertyUtils.propertyName("av_publication_date")
            PropertyValidator.validate(dateProperty)
            applyExtraProps(currentStream?.tracker, extraProperties, EventProperty(dateProperty, dateNoMilis.toString()))
        }
    }

    /**
     * Does four things: builds and stores page parameters, sends page.display when a section and
     * name can be resolved, always notifies Comscore, and tracks the article for insights when
     * that is enabled.
     */
    fun trackPageView(page: Page? = null, section: String? = null, name: String? = null, deeplink: OpenedFrom? = null) {
        Logger.tree.debug("Tracking screen: page=${page?.id}-${page?.title}, name=$section, chapter1=$name")

        val screenName = PropertyUtils.normalize(name)
        // chapter2 and chapter3 are normalized from null. Where that gives null, the page's
        // tracking info supplies them further down.
        val chapter2 = PropertyUtils.normalize(null)
        val chapter3 = PropertyUtils.normalize(null)

        if (page != null) {
            val params = LinkedHashMap<String, Any>()
            val components = page.components
            // A component counts as video when it is a Video, a TvDetailHeader, or an
            // ArticleVideoHeader with an asset URL. Only the first one that matches the default
            // rules for the page layouts is used, and audio is chosen the same way.
            val videoComponents = components.filter { it is Video || (it is ArticleVideoHeader && it.video?.asset?.url != null) || it is TvDetailHeader }
            val audioComponents = components.filter { it is Audio || (it is RadioDetailHeader && it.stream != null) }
            val videoComponent = videoComponents.firstOrNull { ComponentFilter.matches(PageRules.DEFAULT, page.layouts, it) }
            val audioComponent = audioComponents.firstOrNull { ComponentFilter.matches(PageRules.DEFAULT, page.layouts, it) }

            // Only the first header's author list is used. For names A and B, authors becomes
            // ["A","B"] and author becomes A. An empty list gives [] and an empty author.
            val authors = components.mapNotNull { component ->
                when (component) {
                    is ArticleHeader -> component.authors
                    is ArticleVideoHeader -> component.authors
                    else -> null
                }
            }
            val firstAuthors = authors.firstOrNull()
            if (firstAuthors != null) {
                params["authors"] = "[" + firstAuthors.joinToString(",") { "\"${it.name}\"" } + "]"

                val firstAuthor = firstAuthors.firstOrNull()
                params["author"] = firstAuthor?.name ?: ""
            }

            val metadata = page.metadata
            val collectionImageUrl = metadata?.collectionImageUrl
            val pageType = page.type
            // A collection image wins over liveblog, and liveblog wins over article. Any other
            // page type gets no content_type_2.
            if (collectionImageUrl != null) {
                params["content_type_2"] = "dossiercollectie"
            } else if (pageType == PlayerState.liveblog) {
                params["content_type_2"] = "liveblog"
            } else if (pageType == PlayerState.article) {
                params["content_type_2"] = "artikel"
            }
            val header = components.firstOrNull { it is ArticleHeader } as? ArticleHeader
            header?.publishedAt?.let { publishedAt ->
                params["publication_date"] = "${DateFormatting.format(publishedAt)}Z"
            }
            metadata?.wordCount?.let {
                // The word count is converted to whole-number text.
                params["article_length_1"] = it.toInt().toString()
            }
            metadata?.keywords?.let { tags ->
                params["article_tag"] = "[" + tags.joinToString(",") { "\"$it\"" } + "]"
            }
            metadata?.subCategories?.let { subcategories ->
                params["article_subcategories"] = "[" + subcategories.joinToString(",") { "\"$it\"" } + "]"
            }
            metadata?.categories?.let { categories ->
                params["article_categories"] = "[" + categories.joinToString(",") { "\"$it\"" } + "]"
            }
            // Uses the page's alternate language first, then the language field.
            params["language"] = metadata?.trackingInfo?.alternateLanguage?.language ?: language
            // Video pages get video_id (videoId, otherwise contentId) and no content_type_1. On
            // other pages, a video component wins over an audio one.
            if (pageType == PlayerState.video) {
                val videoId = metadata?.trackingInfo?.videoId ?: metadata?.trackingInfo?.contentId
                if (videoId != null) params["video_id"] = videoId
            } else if (videoComponent != null) {
                params["content_type_1"] = "video"
            } else if (audioComponent != null) {
                params["content_type_1"] = "audio"
            }

            // Only push notifications and homescreen widgets set source parameters. Any other
            // deeplink, or null, adds none.
            if (deeplink is ImpressionAction) {
                params["page_context"] = "push_notification"
                params["src"] = "push_notification"
                params["src_campaign"] = deeplink.campaign ?: "Push notification"
            } else if (deeplink is HomescreenWidget) {
                params["page_context"] = "homescreen_widget"
                params["src"] = "Homescreen widget"
                params["src_campaign"] = "Homescreen widget"
            }

            metadata?.trackingInfo?.page?.let { params[PropertyValidator.PAGE_NAME] = it }
            // The normalized name takes precedence over the page's own chapter1.
            val chapter1 = screenName ?: metadata?.trackingInfo?.chapter1
            if (chapter1 != null) {
                params[PropertyValidator.CHAPTER1] = chapter1
            }
            val contentId = metadata?.trackingInfo?.contentId
            // Video pages never get article_id, because their content id was already used as
            // video_id.
            if (contentId != null && pageType != PlayerState.video) {
                params["article_id"] = contentId
            }

            // Store the screen-specific parameters
            currentPageId?.let { screenParams[it] = params }
        }

        // The page's own tracking page name takes precedence over the section argument.
        // page.display is sent only when both a section and a name resolve.
        val trackedSection = page?.metadata?.trackingInfo?.page ?: section
        val trackedName = screenName ?: page?.metadata?.trackingInfo?.chapter1
        if (trackedSection != null && trackedName != null) {
            val trackingOptions = linkedMapOf<String, Any>(
                "Platform" to "app",
                "Domain" to trackingDomain,
                PropertyValidator.PAGE_NAME to trackedSection,
                PropertyValidator.CHAPTER1 to trackedName,
            )
            val trackedChapter2 = chapter2 ?: page?.metadata?.trackingInfo?.chapter2
            if (trackedChapter2 != null) {
                trackingOptions[PropertyValidator.CHAPTER2] = trackedChapter2
            }
            val trackedChapter3 = chapter3 ?: page?.metadata?.trackingInfo?.chapter3
            if (trackedChapter3 != null) {
                trackingOptions[PropertyValidator.CHAPTER3] = trackedChapter3
            }
            val articleId = page?.metadata?.trackingInfo?.contentId
            if (articleId != null && page?.type != PlayerState.video) {
                trackingOptions["article_id"] = articleId
            }
            // currentScreenParams now includes the map just stored for this page when
            // currentPageId is set. Keys already in trackingOptions keep their values, and keys
            // match case-sensitively, so "Domain" and "domain" are both kept.
            for ((key, value) in currentScreenParams()) {
                if (!trackingOptions.containsKey(key)) {
                    trackingOptions[key] = value
                }
            }
            val session = getClient()
            val properties = LinkedHashSet<EventProperty>()
            // Adds the map's properties; true when the event name is blank
            if (EventPropertyFiller.fill(trackingOptions, properties, "page.display")) {
                throw IllegalStateException("Event name should be filled")
            }
            // The event is sent with an unmodifiable view of the filled property set.
            session.sendEvents(EventData("page.display", Collections.unmodifiableSet(properties)))
        }

        // The value is "1" only for section "index" with name "home". It goes to Comscore as
        // nmo_02 on every call, with or without a page.
        val isHomePage = if (section == "index" && name == "home") "1" else "0"
        if (section == null) {
            PropertyUtils.normalize(page?.title)
        }

        // Send view to Comscore
        Analytics.notifyViewEvent(mapOf("nmo_02" to isHomePage))

        // Insights needs both a non-empty canonical URL and a content id. The call is posted so
        // that it runs on the main thread.
        if (page != null && insightsEnabled) {
            val metadata = page.metadata
            val metaPageTrackingArticle = metadata?.canonicalUrl
            val articleID = metadata?.trackingInfo?.contentId
            //Track article
            if (!metaPageTrackingArticle.isNullOrEmpty() && articleID != null) {
                mainHandler.post {
                    InsightsTracker.trackArticle(metaPageTrackingArticle, articleID)
                }
            }
        }
    }

    /**
     * Returns the stored map itself, not a copy. When there is no page id or nothing is stored for
     * it, it returns an empty map.
     */
    fun currentScreenParams(): Map<String, Any> {
        val pageId = currentPageId
        if (pageId != null) {
            val params = screenParams[pageId]
            if (params != null) {
                return params
            }
        }
        return emptyMap()
    }

    /**
     * Sends fixed page and chapter values for the not-found screen. It does not add the current
     * screen parameters.
     */
    fun trackNotFoundPage() {
        Logger.tree.debug("Tracking screen: Pagina niet gevonden, chapter1=status 404")
        val properties = mapOf(
            "name" to "Pagina niet gevonden",
            "chapter1" to "status 404",
            "Platform" to "app",
            "Domain" to trackingDomain,
        )
        val session = getClient()
        val eventProperties = LinkedHashSet<EventProperty>()
        eventProperties.addAll(PropertyUtils.toProperties(properties))
        if ("Error".isBlank()) {
            throw IllegalStateException("Event name should be filled")
        }
        session.sendEvents(EventData("Error", Collections.unmodifiableSet(eventProperties)))
    }

    fun trackClickEvent(label: String, action: String?, articleId: String?, pinItem: Int?) {
        Logger.tree.info("Tracking event: click.action [tap, title: $label]")

        // A null action is sent as an empty click_chapter1.
        val action = action ?: ""
        val properties = linkedMapOf<String, Any>(
            "click" to label,
            "click_chapter1" to action,
            "domain" to trackingDomain,
            "platform" to "app",
        )
        if (articleId != null) {
            properties["content_id"] = articleId
        }
        if (pinItem != null) {
            properties["content_position"] = pinItem
        }
        // putAll overwrites, so screen parameters replace click properties with the same key. This
        // is the reverse of trackPageView, which keeps existing keys.
        properties.putAll(currentScreenParams())
        val session = getClient()
        val eventProperties = LinkedHashSet<EventProperty>()
        if (EventPropertyFiller.fill(properties, eventProperties, "click.action")) {
            throw IllegalStateException("Event name should be filled")
        }
        session.sendEvents(EventData("click.action", Collections.unmodifiableSet(eventProperties)))
    }

    fun trackScrollDepth(percentage: Float) {
        // The formatted number gets "%" appended.
        val formattedPercentage = "${NumberFormatting.format(percentage)}%"
        Logger.tree.info("Tracking event: page.scroll [percentage: $formattedPercentage]")
        // With map +, the right-hand map wins on duplicate keys, so screen parameters override
        // these entries.
        val properties = mapOf(
            "scroll_depth" to formattedPercentage,
            "domain" to trackingDomain,
            "platform" to "app",
        ) + currentScreenParams()
        val session = getClient()
        val eventProperties = LinkedHashSet<EventProperty>()
        if (EventPropertyFiller.fill(properties, eventProperties, "page.scroll")) {
            throw IllegalStateException("Event name should be filled")
        }
        session.sendEvents(EventData("page.scroll", Collections.unmodifiableSet(eventProperties)))
    }

    fun trackRegionSettings(regions: ArrayList<*>) {
        Logger.tree.info("Tracking event: settings.modify [interests_region, regions: $regions]")
        // Each element is turned into text and quoted, so [Noord, Zuid] becomes ["Noord","Zuid"].
        val regionString = "[" + regions.joinToString(",") { "\"$it\"" } + "]"
        val properties = mapOf(
            "interests_regions" to regionString,
            "domain" to trackingDomain,
            "platform" to "app",
        ) + currentScreenParams() + buildPageLabels()
        val session = getClient()
        val eventProperties = LinkedHashSet<EventProperty>()
        if (EventPropertyFiller.fill(properties, eventProperties, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        session.sendEvents(EventData("settings.modify", Collections.unmodifiableSet(eventProperties)))
    }

    fun trackTopicSettings(topics: List<*>) {
        Logger.tree.info("Tracking event: settings.modify [interests_topics, topics: $topics]")
        // Built like the region event: topics become a quoted list, and the page labels are added
        // last.
        val topicString = "[" + topics.joinToString(",") { "\"$it\"" } + "]"
        val properties = mapOf(
            "interests_topics" to topicString,
            "domain" to trackingDomain,
            "platform" to "app",
        ) + currentScreenParams() + buildPageLabels()
        val session = getClient()
        val eventProperties = LinkedHashSet<EventProperty>()
        if (EventPropertyFiller.fill(properties, eventProperties, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        session.sendEvents(EventData("settings.modify", Collections.unmodifiableSet(eventProperties)))
    }

    /**
     * Sends the caller's event unchanged, without adding domain, platform or screen parameters.
     */
    fun track(event: EventData) {
        Logger.tree.info("Tracking event: ${event.name}")
        getClient().sendEvents(event)
    }

    /**
     * Returns the lazily created session shared by every event sent from this class.
     */
    fun getClient(): AnalyticsSession {
        return clientLazy.value
    }
}
