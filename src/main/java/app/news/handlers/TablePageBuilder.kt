package app.news.handlers

import android.content.Context
import android.text.TextUtils
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.Table

/** Builds tables (the title, then a line a row, the heading row in bold); the article video header and call components read its controller. */
class TablePageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun build(table: Table, parentInfo: ParentInfo) {
        parentInfo.addTitleHeader(table.id, table.title, controller)
        val lines = table.rows.mapIndexed { index, row ->
            val line = row.joinToString(" | ") { TextUtils.htmlEncode(it) }
            if (index == 0) "<b>$line</b>" else line
        }
        parentInfo.addText(table.id, lines.joinToString("<br>"), controller)
    }
}
