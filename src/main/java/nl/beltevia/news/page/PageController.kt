package nl.beltevia.news.page

import android.content.Context
import androidx.lifecycle.Lifecycle
import nl.beltevia.news.base.BaseController

/** The controller of a page screen: BaseController over the page's view model. */
class PageController(
    context: Context,
    lifecycle: Lifecycle?,
    val pageViewModel: PageViewModel,
) : BaseController(context, lifecycle, pageViewModel)
