package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ContactOptionItem
import nl.beltevia.news.models.DropdownList
import nl.beltevia.news.models.EditorListGroup
import nl.beltevia.news.models.NewsAsset
import nl.beltevia.news.models.NewsSubjects
import nl.beltevia.news.models.SearchListGroup
import nl.beltevia.news.models.TabGroup

/** Builds the list-like components: date lists, dropdowns, editor and search lists, subjects, tabs. */
class ListPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun onClick(asset: NewsAsset) {
    }

    fun onClick(item: ContactOptionItem) {
    }

    fun build(component: DropdownList, parentInfo: ParentInfo) {
    }

    fun build(component: EditorListGroup, parentInfo: ParentInfo) {
    }

    fun build(component: SearchListGroup, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(component: NewsSubjects, parentInfo: ParentInfo): Boolean {
        return false
    }

    fun build(component: TabGroup, parentInfo: ParentInfo) {
    }
}
