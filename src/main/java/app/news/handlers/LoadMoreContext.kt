package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.LoadMoreAction
import app.home.state.TrackingViewModel
import app.layout.model.ConstructedColumn
import app.layout.model.ConstructedLayout
import app.layout.model.ConstructedSection
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.LoadMore
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_
import nl.eenlimburg.app.R

/**
 * Builds the load-more button while its target has a next page; its click (click case 6) loads the next items into the target
 * component, and its invoke (the load's callback) puts the grown component in
 * the target's place.
 */
class LoadMoreContext(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller), (LoadMore, Component) -> Unit {

    fun build(loadMore: LoadMore, parentInfo: ParentInfo) {
        // The button shows only while its target has a next page to load.
        val target = controller.getConstructedLayout().flatten().filterIsInstance<Component>().firstOrNull { it.id == loadMore.target.id }
        if (LoadMoreAction.nextPage(target) == null) return
        parentInfo.modelCollector.add(
            LinkTextItemModel_().id(loadMore.id).title(context.getString(R.string.LoadMore_Button_COPY))
                .clickAction { ClickActionLambda(6, loadMore, this).invoke() }
        )
    }

    /**
     * Replaces every component with the loaded component's id by it, in every column, and sets the
     * new layout on the controller, which rebuilds.
     */
    override fun invoke(loadMore: LoadMore, loaded: Component) {
        val layout = controller.getConstructedLayout()
        val sections = layout.sections.map { section ->
            val columns = section.columns.map { column ->
                ConstructedColumn(column.components.map { if (it.id == loaded.id) loaded else it })
            }
            ConstructedSection.copyWithColumns(section, ArrayList(columns))
        }
        controller.setConstructedLayout(ConstructedLayout(sections))
    }
}
