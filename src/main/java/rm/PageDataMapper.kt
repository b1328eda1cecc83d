package rm

import app.home.state.PageLoadedState
import nl.beltevia.news.models.TermsAndConditions

/** The title of a loaded terms page; null while nothing loaded or after a failure. */
object PageDataMapper : (Any?) -> String? {
    override fun invoke(state: Any?): String? =
        ((state as? PageLoadedState<*>)?.data as? TermsAndConditions)?.title
}
