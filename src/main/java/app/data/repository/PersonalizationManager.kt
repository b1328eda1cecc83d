/*
 * Replaces recommendation placeholders on a page with components fetched from a recommendation
 * service, and records how long articles stayed visible as ratings. A subscriber id, read from
 * settings or requested once through ensureSubscriberId, is needed for every fetch and rating.
 * personalizePage chooses between one page-level fetch, when the page metadata names
 * pageRecommendations, and concurrent fetches for each recommendation component. Both paths yield
 * pairs of original and replacement components: mergeRecommendations applies them to the component
 * list and mergePersonalizedLayouts to the layout references. Ratings live in memory, hold one
 * entry per article, are trimmed to 200 and are written to a cache that init reads back.
 */
package app.data.repository

import app.api.RecommendationApi
import storage.CacheFactory
import app.di.LogUtil
import app.common.LogLevel
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.beltevia.news.models.AssetRating
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.Layout
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.PageMetadataRating
import nl.beltevia.news.models.RecommendationsGrid
import nl.beltevia.news.models.RecommendationsLane
import nl.beltevia.news.models.RecommendationsNewsCategoryList

class PersonalizationManager(
    private val settingsRepository: UserSettings,
    private val personalizationService: RecommendationApi
) {
    /**
     * With SupervisorJob, a failing launched or async child does not cancel the scope or its other
     * children.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Retrieve the previously stored subscribder id from the settings if available
    private var subscriberId: String? = settingsRepository.preferences.getString("user_setting_personalization_subscribder_id")
    /**
     * Set before the request is launched so repeated calls during a request don't start another,
     * and reset on failure so a later call can retry.
     */
    private var fetchStarted = false
    /**
     * Filled by mergeRecommendations and cleared at the start of each merge: maps each replacing
     * component's id to the "context" property of the recommendation component it replaced.
     */
    @JvmField val contextByComponentId = mutableMapOf<String, String>()

    var enabled = false

    // Article ids with the number of seconds they were visible, trimmed to the 200 most recent entries
    private val ratings = mutableListOf<Pair<String, Int>>()
    /**
     * Guards the changes to ratings made in rateVisibleArticle and trimAndSaveRatings.
     */
    private val mutex = Mutex()
    private val cache = CacheFactory.create()
    private var selectedId: String? = null
    private var cacheTimestamp: Long? = null

    init {
        // The cached value has the form "id=seconds,id=seconds", as written by trimAndSaveRatings.
        val ratingCacheString = cache.getString("personalization_article_id_timer_cache")
        if (ratingCacheString != null) {
            val items = ratingCacheString.split(",").mapNotNull { pair ->
                val parts = pair.split("=")
                // Entries without exactly one "=" or with a non-integer count are dropped, so
                // "a=12,b,c=x" restores only a to 12.
                if (parts.size == 2)
                    parts[1].toIntOrNull()?.let { parts[0] to it }
                else
                    null
            }
            LogUtil.log(LogLevel.Verbose, null, "Personalization retrieved ${items.size} items from the cache.")
            ratings.addAll(items)
        }
    }

    fun mergePersonalizedLayouts(originalLayouts: List<Layout>, personalizedComponents: List<Pair<Component, Component?>>) : List<Layout> {
        if (personalizedComponents.isEmpty()) return originalLayouts
        val ids = personalizedComponents.map { it.first.id }.toSet()
        // Example: pairs (A to B) and (C to null) turn a reference to A into one with B's id and
        // type and remove the reference to C. References to other ids stay as they are.
        return originalLayouts.map { layout ->
            layout.copy(content = layout.content.map { layoutContent ->
                layoutContent.copy(sections = layoutContent.sections.map { layoutSection ->
                    layoutSection.copy(components = layoutSection.components?.mapNotNull { componentRef ->
                        if (ids.contains(componentRef.id)) {
                            val match = personalizedComponents.find { it.first.id == componentRef.id }
                            if (match != null) {
                                // Point the reference to the replacing component, or drop it when there is none
                                val new = match.second
                                if (new != null) {
                                    // Both id and type of the replacement must be non-null here,
                                    // or this throws.
                                    componentRef.copy(id = new.id!!, type = new.type!!)
                                } else
                                    null
                            } else
                                componentRef
                        } else
                            componentRef
                    })
                })
            })
        }
    }

    /**
     * Event times are in seconds and are compared with the cutoff converted from milliseconds.
     */
    suspend fun rateVisibleArticle(articleId: String, selectedId: String, metadata: PageMetadataRating, ratingCutOffMs: Long) {
        // Nothing is rated or sent until a subscriber id exists. If no event falls within the
        // cutoff, no rating is stored or posted.
        subscriberId?.let { subscriberId ->
            // Look at the ratings and take the one with the highest time within the cutoff threshold
            metadata.events!!.filter { it.time?.let { timestampS -> timestampS <= ratingCutOffMs / 1000.0 } ?: false }.maxByOrNull { it.time!! }?.let {
                val previousRating = ratings.find { it.first == articleId }?.second
                // The stored value is rounded but the new time is not. After 4.5 is stored as 5, a
                // later 4.8 is skipped and 5.2 replaces it.
                if (previousRating == null || previousRating < it.time!!) {
                    mutex.withLock {
                        // Removing the old entry and appending the new one moves the article to
                        // the end, so it counts as most recent when trimming.
                        previousRating?.let { ratings.removeAll { it.first == articleId } }
                        ratings.add(articleId to it.time!!.roundToInt())
                    }
                    LogUtil.log(LogLevel.Verbose, PersonalizationManager::class.simpleName, "Article has been visible for at least ${it.time}s. Rating for: ${it.rating} ")
                    try {
                        // A failed post is only logged. The local rating has already been stored
                        // and is still saved below.
                        personalizationService.postScore(subscriberId, selectedId, mapOf("context" to metadata.context), AssetRating(it.rating))
                    } catch (e: Exception) {
                        LogUtil.log(LogLevel.Warning, null, "Rating asset for personalization threw an error: $e")
                    }
                    trimAndSaveRatings()
                } else
                    LogUtil.log(LogLevel.Verbose, PersonalizationManager::class.simpleName, "Won't send rating for article $articleId because it was previously opened for more time.")
            }
        }
    }

    // Replaces the recommendation components by their fetched counterparts, removes those without one and keeps their context.
    private fun mergeRecommendations(components: List<Component>, personalizedComponents: List<Pair<Component, Component?>>): List<Component> {
        // A mutable copy, so replacements and removals don't change the caller's list.
        val result = components.toMutableList()
        val visitedIds = mutableSetOf<String>()
        contextByComponentId.clear()

        for (personalizedComponent in personalizedComponents) {
            // Pairs whose original has no id are skipped entirely.
            val id = personalizedComponent.first.id ?: continue
            visitedIds.add(id)

            // Each lookup is by id, so earlier removals shifting the indices don't affect later
            // pairs. Only the first component with the id is changed.
            val componentIndex = result.indexOfFirst { it.id == personalizedComponent.first.id }
            val newComponent = personalizedComponent.second

            if (componentIndex >= 0) {
                if(newComponent == null || newComponent.id == null) {
                    // Without a returned component or id, the component is removed
                    result.removeAt(componentIndex)
                } else {
                    result[componentIndex] = newComponent

                    // The context comes from the original recommendation component, not from the
                    // fetched one.
                    val context = when(val comp = personalizedComponent.first) {
                        is RecommendationsLane -> comp.properties["context"] as String?
                        is RecommendationsNewsCategoryList -> comp.properties["context"] as String?
                        is RecommendationsGrid -> comp.properties["context"] as String?
                        else -> null
                    }
                    if (context != null)
                        contextByComponentId[newComponent.id!!] = context
                }
            }
        }
        return result
    }

    /**
     * Returns at once unless enabled, no id is known and no request is running. The id arrives
     * later, so fetches made before then return pages unchanged.
     */
    fun ensureSubscriberId() {
        if (!enabled) return
        if (subscriberId != null) return
        if (fetchStarted) return
        fetchStarted = true

        scope.launch {
            subscriberId = try {
                personalizationService.requestSubscriber(settingsRepository.userId).execute().subscriberId
            } catch (e: Exception) {
                LogUtil.log(LogLevel.Warning, null, "Could not request subscriber id with user ID: ${settingsRepository.userId}")
                fetchStarted = false
                null
            }
            // The id is saved to the settings only when the request gave one.
            subscriberId?.let {
                settingsRepository.changePrefValue(
                    setOf(
                        SubscriberIdPref(it)
                    )
                )
            }
        }
    }

    /**
     * Returns the pairs and the merged components, or null and the original components when
     * disabled, when no subscriber id exists or when the fetch fails. Callers treat a null first
     * value as "leave the page as it is".
     */
    private suspend fun fetchRecommendations(components: List<Component>, selectedId: String) : Pair<List<Pair<Component, Component?>>?, List<Component>> {
        if (!enabled) return null to components
        val subscriberId = subscriberId ?: return null to components

        return try {
            @Suppress("UNCHECKED_CAST") val result = personalizationService.fetchRecommendationPage(subscriberId, selectedId).execute() as List<Component>
            // Match the fetched components to the page's components by identifier
            val map = result.associateBy { it.id }

            // Page components the service did not return are left out of the pairs, so they stay
            // in the page unchanged.
            val mergedList = components.mapNotNull { componentBase ->
                val fetchedComponent = map[componentBase.id] ?: return@mapNotNull null

                // Values set on the recommendation lane take precedence over the fetched lane's
                if (fetchedComponent is Lane && componentBase is RecommendationsLane) {
                    // Example: a recommendation lane with a header but no link keeps its own
                    // header and takes the fetched lane's link.
                    val header = componentBase.header ?: fetchedComponent.header
                    val footer = componentBase.footer ?: fetchedComponent.footer
                    val link = componentBase.link ?: fetchedComponent.link
                    componentBase to fetchedComponent.copy(link = link, header = header, footer = footer)
                } else
                    componentBase to fetchedComponent
            }
            mergedList to mergeRecommendations(components, mergedList)
        } catch (e: Exception) {
            LogUtil.log(LogLevel.Warning, null, "Could not fetch recommendations together!\n${e.stackTraceToString()}")
            // Something went wrong, but at least we have the original components
            null to components
        }
    }
    /**
     * Any exception while fetching or merging returns the page unchanged. Whether personalization
     * is enabled is checked inside fetchRecommendations.
     */
    suspend fun personalizePageWithId(page: Page, selectedId: String) : Page {
        return try {
            val fetched = fetchRecommendations(page.components, selectedId)
            if (fetched.first == null) page else page.copy(components = fetched.second, layouts = mergePersonalizedLayouts(page.layouts, fetched.first!!))
        } catch (e: Exception) {
            LogUtil.log(LogLevel.Warning, PersonalizationManager::class.simpleName, "Unable to fetch personalizations together\n${e.stackTraceToString()}")
            page
        }
    }

    private suspend fun fetchComponentRecommendations(components: List<Component>) : Pair<List<Pair<Component, Component?>>?, List<Component>> {
        if (!enabled) return null to components
        // Despite its name, this holds the subscriber id, which is passed to each fetch.
        val pageId = subscriberId ?: return null to components
        val personalizationComponents = components.filter { it is RecommendationsLane || it is RecommendationsGrid || it is RecommendationsNewsCategoryList }
        if (personalizationComponents.isEmpty()) return null to components
        // Each fetch runs concurrently on scope. An exception from any of them is rethrown by
        // awaitAll to this function's caller.
        val fetches = personalizationComponents.map { component ->
            when(component) {
                is RecommendationsLane -> scope.async { fetchLaneRecommendation(component, pageId) }
                is RecommendationsGrid -> scope.async { fetchGridRecommendation(component, pageId) }
                is RecommendationsNewsCategoryList -> scope.async { fetchNewsCategoryRecommendation(component, pageId) }
                else -> throw RuntimeException("Unexpected recommendation component: ${component}")
            }
        }
        val lists = fetches.awaitAll()
        return lists to mergeRecommendations(components, lists)
    }
    /**
     * Metadata with pageRecommendations selects a single page-level fetch keyed by that id.
     * Otherwise each recommendation component is fetched separately.
     */
    suspend fun personalizePage(page: Page) : Page {
        if (!enabled) return page
        page.metadata?.pageRecommendations?.let {
            return personalizePageWithId(page, it)
        } ?: run {
            val fetched = fetchComponentRecommendations(page.components)
            return if (fetched.first == null) page else page.copy(components = fetched.second, layouts = mergePersonalizedLayouts(page.layouts, fetched.first!!))
        }
    }

    // One recommendation component's fetch: the component with what the recommender returned for it.
    private suspend fun fetchLaneRecommendation(component: RecommendationsLane, subscriberId: String): Pair<Component, Component?> =
        component to personalizationService.fetchRecommendationLane(subscriberId, component.properties).execute()

    private suspend fun fetchGridRecommendation(component: RecommendationsGrid, subscriberId: String): Pair<Component, Component?> =
        component to personalizationService.fetchRecommendationGrid(subscriberId, component.properties).execute()

    private suspend fun fetchNewsCategoryRecommendation(component: RecommendationsNewsCategoryList, subscriberId: String): Pair<Component, Component?> =
        component to personalizationService.fetchNewsCategoryList(subscriberId, component.properties).execute()

    /**
     * Drops the oldest entries from the front, so 203 entries lose the first 3. The cache is
     * rewritten on every call, even with 200 entries or fewer.
     */
    private suspend fun trimAndSaveRatings() {
        if (ratings.size > 200) {
            mutex.withLock {
                ratings.subList(0, ratings.size - 200).clear()
            }
        }
        val cacheString = ratings.joinToString(",") { "${it.first}=${it.second}" }
        cache.putString("personalization_article_id_timer_cache", cacheString)
    }
}
