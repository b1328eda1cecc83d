/*
 * Post-processes loaded data and connects callbacks to Android UI, view models, serialization and
 * analytics through a single `CallbackAdapter` function object. The adapter carries an untyped
 * `target` and an integer `kind`. Each `kind` picks one branch of `invoke(arg)`, which casts
 * `target` and `arg` to the types that branch needs. Branches can reach the same helper: several
 * kinds map to one helper method, and kind 23 builds a nested adapter of kind 22. The largest
 * branch rewrites a loaded `Page` in stages, with each stage feeding the next, and returns the
 * result.
 */
package app.callbacks

import actions.ErrorActionCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.api.ApiCall
import api.FormFile
import api.selectFromParameters
import app.news.handlers.ArticlePageBuilder
import app.news.handlers.BreakingPageBuilder
import app.news.handlers.ComponentModelBuilder
import builders.HorizontalSliderBuilder
import nl.beltevia.news.base.BaseController
import interests.OnboardingEvent
import onboardingui.TopicItem
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Url
import io.ktor.client.statement.request
import java.util.Collections
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import mapping.ListTransform
import navigation.FragmentWrapperIntentFactory
import nl.eenlimburg.app.R
import nl.pinch.optoutadvertising.sdk.webview.OptOutBridgeWebView
import nl.beltevia.news.auth.AuthActivity
import nl.beltevia.news.authors.AuthorDetailActivity
import nl.beltevia.news.authors.AuthorOverviewFragment
import nl.beltevia.news.base.BaseEvent
import nl.beltevia.news.base.BaseFragment
import app.home.state.ErrorEvent
import nl.beltevia.news.base.OpenNotificationSettings
import nl.beltevia.news.base.Result
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.databinding.ActivityHomeBinding
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding
import nl.beltevia.news.databinding.FragmentFrontPageBinding
import nl.beltevia.news.databinding.FragmentOnboardingConsentBinding
import nl.beltevia.news.databinding.FragmentOnboardingInterestsBinding
import nl.beltevia.news.databinding.FragmentSearchBinding
import nl.beltevia.news.databinding.FragmentSettingsColorModeBinding
import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding
import nl.beltevia.news.databinding.FragmentSettingsSubjectsBinding
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding
import nl.beltevia.news.databinding.UiItemInterestTagBinding
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.home.HomeFragment
import nl.beltevia.news.home.frontpage.FrontPageFragment
import nl.beltevia.news.models.ArticleAuthor
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.Carousel
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.ComponentReference
import components.ComponentTypes as ComponentType
import nl.beltevia.news.models.DialogToggleNotifications
import nl.beltevia.news.models.DropdownList
import nl.beltevia.news.models.Grid
import nl.beltevia.news.models.Group
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Image
import nl.beltevia.news.models.ImageAsset
import nl.beltevia.news.models.Layout
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.NewsCategoryPreview
import nl.beltevia.news.models.NewsCategoryVideoPreview
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.PageMetadata
import nl.beltevia.news.models.ParallaxImage
import nl.beltevia.news.models.ParallaxImageFullscreen
import nl.beltevia.news.models.SpotlightHeader
import nl.beltevia.news.models.TabGroup
import nl.beltevia.news.models.TabItem
import nl.beltevia.news.models.Text
import nl.beltevia.news.models.Topic
import nl.beltevia.news.models.WeatherCompact
import nl.beltevia.news.models.WeatherPresenterImage
import nl.beltevia.news.models.WeatherSummary
import nl.beltevia.news.more.MoreViewModel
import nl.beltevia.news.onboarding.OnboardingActivity
import nl.beltevia.news.onboarding.fragments.OnboardingConsentFragment
import nl.beltevia.news.onboarding.fragments.OnboardingInterestsFragment
import nl.beltevia.news.page.PageErrorView
import nl.beltevia.news.photo_viewer.PhotoViewerActivity
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment
import nl.beltevia.news.splash.SplashViewModel
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment
import nl.beltevia.news.tv_radio.epg.EpgViewModel
import app.data.repository.ColorMode
import app.data.repository.FontSize
import topics.TopicAdapter
import tabs.TabSelection
import app.dispatch.ThunkTask
import upload.appendFile
import timber.log.Timber

/**
 * A function object whose behaviour is fixed by `kind` at construction, with `target` holding
 * whatever that kind needs (a fragment, activity, view model, map, serializer or `Result`).
 * Nothing checks that the two match: a `kind` paired with the wrong `target`, or an `arg` of the
 * wrong type, fails with a `ClassCastException` at the first cast. Kinds that only cause side
 * effects return `Unit`; the rest return a value, such as a serializer, a `LiveData`, a rewritten
 * `Page`, a combined `Result` or a navigation result.
 */
class CallbackAdapter(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Serves kinds 10 and 20, so only these two kinds reach it. The list is wrapped in a
     * `ListTransform` with a different first argument per kind, and that transform maps the view
     * model's state stream. The returned `LiveData` is new and derived from that stream.
     */
    fun toLiveData(list: List<*>): LiveData<*> {
        // Every kind other than 10 falls into the `SplashViewModel` branch, so calling this from
        // another kind fails at the cast.
        return when (kind) {
            10 -> (target as MoreViewModel).settingsMenuState.map(ListTransform(2, list))
            else -> (target as SplashViewModel).languageState.map(ListTransform(3, list))
        }
    }

    /**
     * Serves kinds 12 and 19. The two branches read the flag differently, so the same `true` shows
     * different parts of each screen.
     */
    fun setContentVisible(visible: Boolean) {
        when (kind) {
            12 -> {
                val fragment = target as OnboardingConsentFragment
                val progressBar: ProgressBar = (fragment.binding as FragmentOnboardingConsentBinding).progressBar
                // On the consent screen, `true` shows the progress bar and hides the body, and
                // `false` does the reverse.
                progressBar.visibility = if (visible) View.VISIBLE else View.GONE
                val body: TextView = (fragment.binding as FragmentOnboardingConsentBinding).body
                // The body uses `INVISIBLE` rather than `GONE`, so it keeps its layout space while
                // the progress bar shows.
                body.visibility = if (visible) View.INVISIBLE else View.VISIBLE
            }
            else -> {
                // Kind 19: the description and the subject list always share one visibility, and
                // both collapse with `GONE` when the flag is false.
                val fragment = target as SettingsSubjectsFragment
                val description: TextView = (fragment.binding as FragmentSettingsSubjectsBinding).description
                description.visibility = if (visible) View.VISIBLE else View.GONE
                val subjectList: RecyclerView = (fragment.binding as FragmentSettingsSubjectsBinding).subjectList
                subjectList.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Serves kinds 2 and 16. Kind 2 passes the value through even when it is null.
     */
    fun updateText(text: String?) {
        when (kind) {
            2 -> (target as OptOutBridgeWebView).T = text
            else -> {
                // Kind 16 ignores null, so the search field keeps its previous hint rather than
                // losing it.
                if (text != null) {
                    ((target as SearchFragment).binding as FragmentSearchBinding).searchField.hint = text
                }
            }
        }
    }

    /**
     * Serves kinds 5, 8 and 21. The `Throwable` itself is never read: each branch only changes UI
     * state.
     */
    fun showError(error: Throwable) {
        when (kind) {
            5 -> {
                val fragment = target as AuthorOverviewFragment
                (fragment.binding as FragmentAuthorOverviewBinding).stateAnimator.displayedChild = 2
                // Kind 5 first switches the state animator to child index 2, then sets up the
                // error view's action.
                val errorView: PageErrorView = (fragment.binding as FragmentAuthorOverviewBinding).errorView
                val message = fragment.getString(R.string.Errors_Page_Back_COPY)
                // The action label is always the back text on this screen, and the press is
                // handled by a `ThunkTask` bound to the fragment.
                errorView.showAction(message, ThunkTask(fragment, 23))
            }
            8 -> {
                // Kind 8 only stops the pull-to-refresh spinner and shows no error view, so a
                // refresh that fails must not leave the spinner running.
                val fragment = target as FrontPageFragment
                (fragment.binding as FragmentFrontPageBinding).swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                val fragment = target as TvRadioOverviewFragment
                (fragment.binding as FragmentTvRadioOverviewBinding).swipeRefreshLayout.isRefreshing = false
                // The fragment counts as "home" if it is nested in a `HomeFragment` or hosted by a
                // `HomeActivity`. Either one is enough.
                val isHome = fragment.parentFragment is HomeFragment || fragment.activity is HomeActivity
                // The same `isHome` flag picks the label and is passed to `ErrorActionCallback`,
                // so the text and the action stay consistent.
                val actionText = if (isHome) R.string.Errors_Page_SeeLatestNews_COPY else R.string.Errors_Page_Back_COPY
                val errorView: PageErrorView = (fragment.binding as FragmentTvRadioOverviewBinding).errorView
                val message = fragment.getString(actionText)
                // Example: inside `HomeActivity`, the error view offers the "see latest news"
                // text; opened elsewhere, it offers "back".
                errorView.showAction(message, ErrorActionCallback(isHome, fragment, 1))
            }
        }
    }

    /**
     * Serves kinds 26, 27 and 28. `isLeft` is the swipe direction, passed on to the analytics.
     */
    fun trackScroll(isLeft: Boolean) {
        when (kind) {
            // Kinds 26 and 27 delegate to the view model with a fixed slider name,
            // `breaking_slider` or `carousel`.
            26 -> (target as BreakingPageBuilder).viewModel.trackSwipeNavigation("breaking_slider", isLeft)
            27 -> (target as ComponentModelBuilder).viewModel.trackSwipeNavigation("carousel", isLeft)
            else -> {
                // Kind 28 assembles and sends the event itself instead of going through a
                // view-model method.
                val tracker = (target as HorizontalSliderBuilder).viewModel.trackingRepository
                Timber.i("Tracking event: click.navigation [horizontal scroll swipe - is left: $isLeft]")
                val direction = if (isLeft) "left" else "right"
                // With Kotlin map `+`, keys from `currentScreenParams()` replace the fixed keys on
                // a clash. Example: a left swipe yields `click = swipe_left` unless the screen
                // params also define `click`.
                val properties = mapOf(
                    "click" to "swipe_$direction",
                    "click_chapter1" to "horizontal_slider",
                    "domain" to tracker.trackingDomain,
                    "platform" to "app"
                ) + tracker.currentScreenParams()
                val analytics = tracker.getClient()
                val eventProperties = LinkedHashSet<Any?>()
                // `check` throws `IllegalStateException` with the given message when `fill`
                // returns true. Otherwise the properties collected into the set are sent. The
                // `LinkedHashSet` keeps them in insertion order.
                check(!eventutil.EventPropertyFiller.fill(properties, eventProperties, "click.navigation")) { "Event name should be filled" }
                // The client receives a read-only view of the set, so it cannot add or remove
                // properties.
                val unmodifiableProperties = Collections.unmodifiableSet(eventProperties)
                analytics.sendEvents(app.analytics.EventData("click.navigation", unmodifiableProperties))
            }
        }
    }

    /**
     * Handles topic lists for kind 13 (onboarding interest tags) and kind 14 (a `TopicAdapter`).
     */
    fun invoke(list: List<*>) {
        when (kind) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val items = list as List<TopicItem>
                // Header rows never become tags; only selectable topics are counted and shown.
                val selectable = items.filter { !it.header }
                // A set is used, so order and duplicates do not matter when comparing with what is
                // already shown.
                val topicIds = selectable.map { it.topic.id }.toSet()
                val fragment = target as OnboardingInterestsFragment
                // Views are rebuilt only when the set of topic ids changed. A repeated emission
                // with the same topics, even if reordered, leaves the existing tags and their
                // state untouched.
                if (topicIds != fragment.shownTopicIds) {
                    // The topic of the current region interest is left out of the tags, but it
                    // stays in `topicIds` and is still recorded as shown.
                    val visibleItems = selectable.filter {
                        it.topic.id != fragment.viewModel.regionInterest.value.topic.id
                    }
                    val interestsContainer: ViewGroup =
                        (fragment.binding as FragmentOnboardingInterestsBinding).interestsContainer
                    // The container is emptied before re-inflating, so tags are replaced rather
                    // than appended twice.
                    interestsContainer.removeAllViews()
                    for (item in visibleItems) {
                        val binding = UiItemInterestTagBinding.inflate(fragment.layoutInflater, interestsContainer, false)
                        with(fragment) { binding.bindTopicTag(item) }
                        interestsContainer.addView(binding.container)
                    }
                    // `shownTopicIds` is updated in place after the views are built. It belongs to
                    // the fragment and is the basis for the next comparison.
                    val shownTopicIds = fragment.shownTopicIds
                    shownTopicIds.clear()
                    shownTopicIds.addAll(topicIds)
                }
            }
            else -> {
                // Kind 14 builds a fresh list starting with a fixed item whose topic id is
                // `header_topic`, followed by the incoming items.
                val items = ArrayList<TopicItem>()
                items.add(TopicItem(Topic("header_topic", ""), false, true, false))
                @Suppress("UNCHECKED_CAST")
                items.addAll(list as Collection<TopicItem>)
                val adapter = target as TopicAdapter
                // Only items flagged selected or header are submitted. Whether the prepended item
                // survives therefore depends on its own flags.
                adapter.submitList(items.filter { it.selected || it.header })
            }
        }
    }

    /**
     * Dispatches on `kind`. Several kinds reuse one helper: 2/16 text, 5/8/21 errors, 10/20
     * `LiveData`, 12/19 visibility, 13/14 topic lists and 26–28 swipe tracking. Branches that do
     * not return early fall through to `Unit`.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 fills a class descriptor whose layout is fixed by this order: elements
                // `first`, `second` and `third`.
                val builder = arg as ClassSerialDescriptorBuilder
                val serializer = target as hk.u1_2<*, *, *>
                val descriptor: SerialDescriptor = serializer.a.descriptor
                // Each element has no annotations, and the last argument marks it as not optional,
                // so all three must be present when decoding.
                builder.element("first", descriptor, emptyList(), false)
                builder.element("second", serializer.b.descriptor, emptyList(), false)
                builder.element("third", serializer.c.descriptor, emptyList(), false)
            }
            1 -> {
                // Kind 1 ignores `arg` and always hands back the serializer it was built with.
                return target as KSerializer<*>
            }
            2 -> {
                updateText(arg as String?)
            }
            3 -> {
                val builder = arg as FormBuilder
                // Kind 3 copies each map entry into a multipart form. Keys must be strings, or the
                // cast throws.
                for ((key, value) in target as Map<*, *>) {
                    // `FormFile` is checked first so that files go through `appendFile`. Values of
                    // any type not listed, including null, are skipped without error.
                    if (value is FormFile) {
                        builder.appendFile(key as String, value)
                    } else if (value is String) {
                        builder.append(key as String, value)
                    } else if (value is Number) {
                        builder.append(key as String, value)
                    } else if (value is Boolean) {
                        builder.append(key as String, value)
                    } else if (value is ByteArray) {
                        builder.append(key as String, value)
                    } else if (value is MutableList<*>) {
                        // The list's elements are not checked here, so non-string elements surface
                        // only where the form uses them.
                        @Suppress("UNCHECKED_CAST")
                        builder.append(key as String, value as MutableList<String>)
                    }
                }
            }
            // Kind 4 closes the `AuthActivity`, whatever the argument.
            4 -> {
                (target as AuthActivity).finish()
            }
            5 -> {
                showError(arg as Throwable)
            }
            6 -> {
                // Kind 6 reacts to two event types; any other `BaseEvent` is ignored.
                when (val event = arg as BaseEvent) {
                    is OpenNotificationSettings -> {
                        val fragment = target as BaseFragment<*>
                        val dialog = event.dialog
                        val bundle: Bundle?
                        if (dialog != null) {
                            bundle = Bundle()
                            bundle.putString(
                                "notification_component",
                                Json.encodeToString(DialogToggleNotifications.serializer(), dialog)
                            )
                        } else {
                            bundle = null
                        }
                        // The settings screen opens in a wrapper activity created by
                        // `FragmentWrapperIntentFactory` for `SettingsNotifications`, so a
                        // fragment context is required.
                        fragment.startActivity(
                            FragmentWrapperIntentFactory.createIntent(
                                fragment.requireContext(),
                                StoryOrFeedbackType.SettingsNotifications,
                                bundle
                            )
                        )
                    }
                    is ErrorEvent -> {
                        val fragment = target as BaseFragment<*>
                        val root: View = fragment.binding.root
                        // The message is a string resource shown as a long snackbar anchored on
                        // the fragment's root view.
                        Snackbar.make(root, root.resources.getText(event.messageRes), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            7 -> {
                // Kind 7 applies a tab selection to the home bottom navigation.
                val selection = arg as TabSelection
                val activity = target as HomeActivity
                // The destination is stored before the item is selected, so anything that reacts
                // to the selection change can already read it.
                activity.pendingDestination = selection.destination
                (activity.binding as ActivityHomeBinding).bottomNavigation.selectedItemId = selection.itemId
            }
            8 -> {
                showError(arg as Throwable)
            }
            9 -> {
                // Kind 9 rewrites a loaded page in stages: title deduplication, dropdown
                // selection, weather tab expansion, then one of two parallax header stages. Each
                // stage works on the output of the one before.
                val page = arg as Page
                // The URL of the request that produced this page supplies the query parameters
                // used for dropdown selection.
                val url = (target as ApiCall<*>).response.request.url.toString()
                val components = page.components

                // Drop the first component's title when it repeats the page title
                val first = components.firstOrNull()
                // Only these five types are checked. Example: a `Grid` titled "Sport" on a page
                // titled "Sport" loses its title, while a `Text` first component, or a different
                // title, leaves `withoutTitle` null.
                val withoutTitle: Component? = when (first) {
                    is Grid -> if (first.title == page.title) first.copy(title = null) else null
                    is SpotlightHeader -> if (first.title == page.title) first.copy(title = null) else null
                    is NewsCategoryList -> if (first.title == page.title) NewsCategoryList.copy(first, null, 0xFFFF and 512.inv()) else null
                    is NewsCategoryPreview -> if (first.title == page.title) NewsCategoryPreview.`copy$default`(first, null, 0xFFFF and 512.inv()) else null
                    is NewsCategoryVideoPreview -> if (first.title == page.title) first.copy(title = null) else null
                    else -> null
                }
                var updatedPage: Page
                // Only index 0 is replaced, and the page is copied only when a title was actually
                // dropped.
                if (withoutTitle != null) {
                    val replaced = components.toMutableList()
                    replaced[0] = withoutTitle
                    updatedPage = page.copy(components = replaced)
                } else {
                    updatedPage = page
                }

                // Apply the URL's query parameters to dropdown selections
                val parameters = Url(url).parameters
                // `withSelections` always collects all components, but it is used only if some
                // selection changed.
                val withSelections = ArrayList<Component>(updatedPage.components.size)
                var changed = false
                for (component in updatedPage.components) {
                    var current = component
                    // A `DropdownList` can be a component itself or be nested in a
                    // `WeatherSummary`; both get their selection from the URL parameters.
                    if (current is DropdownList) {
                        val selected = selectFromParameters(parameters, current)
                        // Change is detected by equality with the original, so a dropdown whose
                        // selection already matched leaves the page object as it was.
                        changed = changed || selected != current
                        current = selected
                    } else if (current is WeatherSummary) {
                        val dropdown = current.dropdown
                        if (dropdown != null) {
                            val selected = selectFromParameters(parameters, dropdown)
                            changed = changed || selected != dropdown
                            current = current.copy(dropdown = selected)
                        }
                    }
                    withSelections.add(current)
                }
                // If nothing changed, `updatedPage` keeps its identity.
                if (changed) {
                    updatedPage = updatedPage.copy(components = withSelections)
                }

                // Expand the tabs of the first weather compact into a tab group and its components
                val pageComponents = updatedPage.components
                // All weather compacts are collected, but only the first one is expanded.
                val compacts = ArrayList<WeatherCompact>()
                for (component in pageComponents) {
                    if (component is WeatherCompact) {
                        compacts.add(component)
                    }
                }
                if (compacts.isNotEmpty()) {
                    // With no tabs on that compact, this stage changes nothing.
                    val compact = compacts.first()
                    if (compact.tabs.isNotEmpty()) {
                        val newComponents = pageComponents.toMutableList()
                        // The tab group goes directly after the compact. Example: a compact at
                        // index 3 puts the group at index 4.
                        val tabGroupIndex = pageComponents.indexOf(compact) + 1
                        val tabItems = ArrayList<TabItem>(compact.tabs.size)
                        for (nested in compact.tabs) {
                            // Each tab becomes a `TabItem` holding references to its components by
                            // id and type. A missing id becomes an empty string and a missing type
                            // becomes `UNKNOWN`. A tab with no component list keeps a null
                            // reference list.
                            val references = nested.components?.map { component ->
                                ComponentReference(component.id ?: "", component.type ?: ComponentType.UNKNOWN)
                            }
                            tabItems.add(TabItem(nested.id, nested.title, references?.let { ArrayList(it) }))
                        }
                        // The group's id is the compact's id plus `-tabs`, the same suffix the
                        // layout references below use, so layouts can find the group.
                        newComponents.add(tabGroupIndex, TabGroup("${compact.id}-tabs", tabItems))
                        // The components of every tab are appended at the end of the page's
                        // component list, in tab order.
                        val tabComponents = compact.tabs.mapNotNull { it.components }.flatten()
                        newComponents.addAll(tabComponents)
                        // `tabComponentIds` holds the ids of all tab components. Any `Image`
                        // anywhere in the list whose id is among them becomes a
                        // `WeatherPresenterImage` carrying the compact's presenter.
                        val tabComponentIds = tabComponents.mapNotNull { it.id }
                        val iterator = newComponents.listIterator()
                        while (iterator.hasNext()) {
                            val component = iterator.next()
                            if (tabComponentIds.contains(component.id) && component is Image) {
                                iterator.set(
                                    WeatherPresenterImage(
                                        component.id,
                                        component.type,
                                        component.analytics,
                                        component.labels,
                                        component.fullWidth,
                                        component.sources,
                                        component.asset,
                                        component.caption,
                                        component.credit,
                                        compact.weatherPresenter
                                    )
                                )
                            }
                        }
                        // In each section of each layout, a reference to the tab group is inserted
                        // right after the first weather-compact reference. Sections without one
                        // are left unchanged.
                        val newLayouts = updatedPage.layouts.map { layout ->
                            layout.copy(content = layout.content.map { content ->
                                content.copy(sections = content.sections.map { section ->
                                    val references = section.components
                                    if (references != null) {
                                        val newReferences = references.toMutableList()
                                        val compactReference = newReferences.firstOrNull {
                                            it.type == ComponentType.weatherMinusCompact
                                        }
                                        if (compactReference != null) {
                                            newReferences.add(
                                                newReferences.indexOf(compactReference) + 1,
                                                ComponentReference("${compactReference.id}-tabs", ComponentType.tabMinusGroup)
                                            )
                                        }
                                        section.copy(components = newReferences)
                                    } else {
                                        section
                                    }
                                })
                            })
                        }
                        // Components and layouts are replaced together so that the references and
                        // the components they point to stay in step.
                        updatedPage = updatedPage.copy(components = newComponents, layouts = newLayouts)
                    }
                }

                // Show the collection image as a fullscreen parallax header
                val metadata: PageMetadata? = page.metadata
                // The fullscreen header needs both a portrait and a landscape collection image;
                // with either missing, this stage is skipped.
                val portraitUrl = metadata?.collectionImageUrl?.portrait
                val layouts = updatedPage.layouts
                val currentComponents = updatedPage.components
                if (portraitUrl != null) {
                    val landscapeUrl = metadata?.collectionImageUrl?.landscape
                    if (landscapeUrl != null) {
                        // Both images share the id `parallax-fullscreen-image`; the header
                        // component and every layout reference use the portrait image's id.
                        val newComponents = currentComponents.toMutableList()
                        val pageMetadata = updatedPage.metadata
                        val portraitAsset = ImageAsset(
                            id = "parallax-fullscreen-image-asset-portrait",
                            url = pageMetadata?.collectionImageUrl?.portrait!!
                        )
                        val portraitImage = Image(id = "parallax-fullscreen-image", asset = portraitAsset)
                        val landscapeAsset = ImageAsset(
                            id = "parallax-fullscreen-image-asset",
                            url = pageMetadata?.collectionImageUrl?.landscape!!
                        )
                        val landscapeImage = Image(id = "parallax-fullscreen-image", asset = landscapeAsset)
                        val parallaxId = portraitImage.id
                        // The fullscreen header is inserted at index 0, with the page title.
                        newComponents.add(0, ParallaxImageFullscreen(parallaxId, portraitImage, landscapeImage, updatedPage.title))
                        // Every section that has a reference list gets a fullscreen-parallax
                        // reference at its front. Sections whose list is null are left as they
                        // are.
                        val newLayouts = layouts.map { layout ->
                            layout.copy(content = layout.content.map { content ->
                                content.copy(sections = content.sections.map { section ->
                                    val references = section.components
                                    if (references != null) {
                                        val newReferences = references.toMutableList()
                                        newReferences.add(
                                            0,
                                            ComponentReference(parallaxId!!, ComponentType.parallaxMinusImageMinusFullscreen)
                                        )
                                        section.copy(components = newReferences)
                                    } else {
                                        section
                                    }
                                })
                            })
                        }
                        // Returning here means a page with a collection image never goes through
                        // the article lead-image stage below.
                        return updatedPage.copy(components = newComponents, layouts = newLayouts)
                    }
                }

                // Move an article's lead image into a parallax header
                if (currentComponents.getOrNull(0) is ArticleHeader) {
                    // This stage applies only when the page opens with an `ArticleHeader`. A
                    // carousel in second place keeps its place, and the stage is skipped.
                    val second = currentComponents.getOrNull(1)
                    if (second !is Carousel) {
                        val groupId: String?
                        val image: Image
                        // The lead image is searched for in three patterns: a direct `Image`
                        // second; a `Group` second that starts with an `Image`; or a `Group`
                        // second that starts with `Text`, followed by a `Group` third that starts
                        // with an `Image`.
                        if (second is Image) {
                            image = second
                            groupId = null
                        } else {
                            // Anything that matches none of the patterns returns the page
                            // unchanged from here on.
                            if (second !is Group) {
                                return updatedPage
                            }
                            val firstInGroup = second.content.firstOrNull()
                            if (firstInGroup is Image) {
                                image = firstInGroup
                                groupId = second.id
                            } else {
                                if (firstInGroup !is Text) {
                                    return updatedPage
                                }
                                // Example: `[ArticleHeader, Group(g1,[Text]), Group(g2,[Image i,
                                // Text])]` takes image `i` from `g2`.
                                val third = currentComponents.getOrNull(2)
                                if (third !is Group) {
                                    return updatedPage
                                }
                                if (third.content.firstOrNull() !is Image) {
                                    return updatedPage
                                }
                                image = third.content.first() as Image
                                groupId = third.id
                            }
                        }
                        val newComponents = currentComponents.toMutableList()
                        // When the image came from a group, the group with that id is located and
                        // loses only its first element, or is removed if the image was its only
                        // content.
                        if (groupId != null) {
                            val iterator = newComponents.listIterator()
                            var found = false
                            while (iterator.hasNext() && !found) {
                                val component = iterator.next()
                                if (component.id == groupId) {
                                    val group = component as Group
                                    if (group.content.size == 1) {
                                        iterator.remove()
                                    } else {
                                        val remaining = group.content.toMutableList().subList(1, group.content.size)
                                        iterator.set(group.copy(content = remaining))
                                    }
                                    found = true
                                }
                            }
                        } else {
                            // A direct `Image` at index 1 is simply removed.
                            newComponents.removeAt(1)
                        }
                        // The `ParallaxImage` goes to index 0, before the `ArticleHeader`. The
                        // earlier example becomes `[ParallaxImage(i), ArticleHeader, Group(g1),
                        // Group(g2,[Text])]`.
                        newComponents.add(0, ParallaxImage(image.id, image))
                        val newLayouts = layouts.map { layout ->
                            layout.copy(content = layout.content.map { content ->
                                content.copy(sections = content.sections.map { section ->
                                    val references = section.components
                                    val imageId = image.id
                                    // In each section, the first reference matching the image id
                                    // or the group id is moved to the front and retyped as a
                                    // parallax image under the image's id.
                                    val index = references?.indexOfFirst { it.id == imageId || it.id == groupId }
                                    if (references != null && index != null && index >= 0) {
                                        val newReferences = references.toMutableList()
                                        val reference = newReferences.removeAt(index)
                                        newReferences.add(
                                            0,
                                            reference.copy(id = imageId!!, type = ComponentType.parallaxMinusImage)
                                        )
                                        section.copy(components = newReferences)
                                    } else {
                                        section
                                    }
                                })
                            })
                        }
                        // Only the component list and the layouts change; the rest of the page is
                        // kept.
                        updatedPage = updatedPage.copy(components = newComponents, layouts = newLayouts)
                    }
                }
                return updatedPage
            }
            10 -> {
                return toLiveData(arg as List<*>)
            }
            11 -> {
                // Only `Finished` is acted on, and it completes onboarding on the activity.
                when (arg as OnboardingEvent) {
                    OnboardingEvent.Finished -> (target as OnboardingActivity).completeOnboarding()
                }
            }
            12 -> {
                setContentVisible(arg as Boolean)
            }
            13 -> {
                invoke(arg as List<*>)
            }
            14 -> {
                invoke(arg as List<*>)
            }
            15 -> {
                val builder = arg as app.photoviewer.ImageZoomAttacher
                // Kind 15 configures the zoom attacher for the photo viewer: dismissal does not
                // use height, fling velocity is capped at 600, and the exit listener is bound to
                // the activity.
                builder.useHeightForDismiss = false
                builder.maxFlingVelocity = 600.0f
                builder.exitListener = app.photoviewer.ViewerDragController(target as PhotoViewerActivity)
            }
            16 -> {
                updateText(arg as String?)
            }
            17 -> {
                val fragment = target as SettingsColorModeFragment
                // A null color mode is treated as `SYSTEM`, so one of the three radio buttons is
                // always checked.
                when (arg as ColorMode?) {
                    ColorMode.DARK -> (fragment.binding as FragmentSettingsColorModeBinding).darkOn.isChecked = true
                    ColorMode.LIGHT -> (fragment.binding as FragmentSettingsColorModeBinding).darkOff.isChecked = true
                    ColorMode.SYSTEM, null -> (fragment.binding as FragmentSettingsColorModeBinding).system.isChecked = true
                }
            }
            18 -> {
                val fragment = target as SettingsFontSizeFragment
                // A null font size checks the normal size; any value not listed throws instead of
                // leaving nothing checked.
                when (arg as FontSize?) {
                    FontSize.SMALL -> (fragment.binding as FragmentSettingsFontSizeBinding).sizeSmall.isChecked = true
                    FontSize.MEDIUM, null -> (fragment.binding as FragmentSettingsFontSizeBinding).sizeNormal.isChecked = true
                    FontSize.LARGE -> (fragment.binding as FragmentSettingsFontSizeBinding).sizeLarge.isChecked = true
                    FontSize.LARGER -> (fragment.binding as FragmentSettingsFontSizeBinding).sizeLarger.isChecked = true
                    else -> throw Exception("Fontsize system not supported")
                }
            }
            19 -> {
                setContentVisible(arg as Boolean)
            }
            20 -> {
                return toLiveData(arg as List<*>)
            }
            21 -> {
                showError(arg as Throwable)
            }
            22 -> {
                // Kind 22 combines a page result (`arg`) with an EPG result (`target`) into one
                // `Result`.
                val pageResult = arg as Result<*>
                // Failure takes precedence over loading, and a page failure over an EPG failure.
                if (pageResult !is Result.Failure) {
                    val epgResult = target as Result<*>
                    if (epgResult !is Result.Failure) {
                        // Only two successes produce data, as `Success(Pair(page, episodes))`.
                        if (pageResult !is Result.Loading && epgResult !is Result.Loading) {
                            val loadedPage = (pageResult as Result.Success<*>).data as Page
                            val episodes = (epgResult as Result.Success<*>).data as List<*>
                            return Result.Success(Pair(loadedPage, episodes))
                        }
                        // If neither result failed but either is still loading, the result is
                        // `Loading`.
                        return Result.Loading
                    }
                }
                // Reached only when some result failed. The page's failure is returned if there is
                // one; otherwise the EPG result must be the failure.
                return if (pageResult is Result.Failure) pageResult else target as Result.Failure
            }
            23 -> {
                val epgResult = arg as Result<*>
                // Kind 23 maps the view model's page stream through a kind-22 adapter that holds
                // this EPG result. Every new EPG value therefore yields a new combined stream.
                return (target as EpgViewModel).pageResult.map(CallbackAdapter(epgResult, 22))
            }
            24 -> {
                (target as BaseController).setData(arg)
            }
            25 -> {
                val author = arg as ArticleAuthor
                val builder = target as ArticlePageBuilder
                val context = builder.context
                // The author screen opens with the author's id under `AUTHOR_ID_KEY`, using the
                // page builder's context.
                context.startActivity(
                    Intent(builder.context, AuthorDetailActivity::class.java).putExtra("AUTHOR_ID_KEY", author.id)
                )
            }
            26 -> {
                trackScroll(arg as Boolean)
            }
            27 -> {
                trackScroll(arg as Boolean)
            }
            28 -> {
                trackScroll(arg as Boolean)
            }
            else -> {
                // Every unlisted kind treats `arg` as an `Href`, wraps it in a `HALLink` and
                // returns whatever the builder's navigator gives back.
                val href = arg as Href
                return (target as ArticlePageBuilder).navigator.open(HALLink(href))
            }
        }
        // Side-effect branches end here, so callers always get `Unit` rather than null from them.
        return Unit
    }
}
