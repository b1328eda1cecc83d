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

    /** The app has no view for a dropdown list on a page yet (no Epoxy model), so it adds nothing. */
    fun build(component: DropdownList, parentInfo: ParentInfo) {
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

    /** The app has no view for the subjects component yet (no Epoxy model), so it is not shown. */
    fun build(component: NewsSubjects, parentInfo: ParentInfo): Boolean {
        return false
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
