package app.news.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import navigation.CoroutineAwaits
import navigation.navigate
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ContactOptionItem
import nl.beltevia.news.models.DropdownList
import nl.beltevia.news.models.EditorListGroup
import nl.beltevia.news.models.EditorListItem
import nl.beltevia.news.models.NewsAsset
import nl.beltevia.news.models.NewsSubjects
import nl.beltevia.news.models.TabGroup
import nl.beltevia.news.models.TabGroupNested
import nl.beltevia.news.models.TabItemNested
import nl.beltevia.news.views.epoxy.models.EditorListItemTabletModel_
import nl.beltevia.news.views.epoxy.models.TabGroupModel_
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Subject
import nl.beltevia.news.models.Topic
import nl.eenlimburg.app.R
import kotlinx.coroutines.launch
import scopes.ViewModelScope
import app.home.state.subscribeSubjectJob
import app.home.state.unsubscribeSubjectJob

/**
 * Builds the list-like components (editor and search lists, tab bars) and acts on the clicks of date lists
 * and contact options.
 */
class ListPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    /** A date list item opens its article. */
    fun onClick(asset: NewsAsset) {
        navigate(asset.links, context, controller.pageLanguage, asset.title)
        viewModel.trackNavigationTap(asset.title, "date_list", null)
    }

    /**
     * A phone number opens the dialler, a WhatsApp number a chat, anything else (a web or mail
     * address) the app that handles it.
     */
    fun onClick(item: ContactOptionItem) {
        val value = item.value
        when (item.type.id) {
            "phone" -> context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
            "whatsapp" -> CoroutineAwaits.openLink(context, "https://wa.me/" + value.filter { it.isDigit() })
            else -> CoroutineAwaits.openLink(context, value)
        }
    }

    /**
     * The chosen item in bold, the others as links; a tap opens this page (by its slug) with the
     * item's value in the dropdown's query parameter.
     */
    fun build(component: DropdownList, parentInfo: ParentInfo) {
        for ((index, item) in component.items.withIndex()) {
            val id = "${component.id}-$index"
            if (item.selected) {
                parentInfo.addText(id, "<b>${item.title.orEmpty()}</b>", controller)
            } else {
                parentInfo.modelCollector.add(LinkTextItemModel_().id(id).title(item.title).clickAction {
                    Href("/page/${controller.pageMetadata?.slug}?${component.name}=${Uri.encode(item.value)}").navigate(context, null)
                })
            }
        }
    }

    /** The title, then the editors two to a row. */
    fun build(component: EditorListGroup, parentInfo: ParentInfo) {
        val id = component.id
        parentInfo.addTitleHeader(id, component.title, controller)
        val editors = component.items.orEmpty().filterIsInstance<EditorListItem>()
        for ((index, item) in editors.withIndex()) {
            parentInfo.modelCollector.add(
                EditorListItemTabletModel_().id("$id-${item.authorId ?: index}").item(item).isLeft(index % 2 == 0)
            )
        }
    }

    /** The title, then per subject a link that follows or unfollows it. */
    fun build(component: NewsSubjects, parentInfo: ParentInfo): Boolean {
        if (component.items.isEmpty()) {
            return false
        }
        parentInfo.addTitleHeader(component.id, component.title, controller)
        for (topic in component.items) {
            val followed = topic.id in viewModel.settingsRepository.selectedSubjects
            val label = if (followed) R.string.NewsSubjects_Unfollow else R.string.NewsSubjects_Follow
            parentInfo.modelCollector.add(
                LinkTextItemModel_().id("${component.id}-${topic.id}").title(context.getString(label, topic.name.orEmpty()))
                    .clickAction { toggle(topic, followed) }
            )
        }
        return true
    }

    /**
     * Stores the subject the way the subject settings do, and follows or unfollows its push topic
     * through the subject jobs.
     */
    private fun toggle(topic: Topic, followed: Boolean) {
        val settings = viewModel.settingsRepository
        if (followed) {
            settings.removeSubject(topic.id)
        } else {
            settings.selectedSubjects.add(topic.id)
            settings.preferences.putString("user_setting_user_selected_subjects", settings.selectedSubjects.joinToString(","))
        }
        val pushTopic = topic.notificationTopic
        if (pushTopic != null) {
            val subject = Subject(topic.name.orEmpty())
            val job = if (followed) viewModel.unsubscribeSubjectJob(pushTopic, subject) else viewModel.subscribeSubjectJob(pushTopic, subject)
            ViewModelScope.of(viewModel).launch(viewModel.dispatcherProvider.io, block = job)
        }
        controller.requestModelBuild()
    }

    /**
     * The tab bar: BaseController.setPage puts the selected tab's components after the group, and
     * a tap sets the page again with the tapped tab selected.
     */
    fun build(component: TabGroup, parentInfo: ParentInfo) {
        val page = controller.page ?: return
        parentInfo.modelCollector.add(
            TabGroupModel_().id(component.id).tabs(component.tabs.map { it.name })
                .selectedPosition(viewModel.tabPositions[component.id] ?: 0)
                .selectAction { controller.handleOnTabSelected(component, component.tabs[it], page) }
        )
    }

    /** The tab bar, then the components of the selected tab, which a nested tab holds itself. */
    fun build(component: TabGroupNested, parentInfo: ParentInfo) {
        val id = component.id!!
        @Suppress("UNCHECKED_CAST")
        val tabs = component.tabs as List<TabItemNested>
        val selected = viewModel.tabPositions[id] ?: 0
        parentInfo.modelCollector.add(
            TabGroupModel_().id(id).tabs(tabs.map { it.title.orEmpty() }).selectedPosition(selected)
                .selectAction {
                    viewModel.tabPositions[id] = it
                    controller.requestModelBuild()
                }
        )
        tabs.getOrNull(selected)?.components?.forEach { controller.buildComponent(it, parentInfo) }
    }
}
