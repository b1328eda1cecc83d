package components

import app.home.state.ErrorState
import nl.beltevia.news.authors.AuthorDetailActivity
import nl.beltevia.news.databinding.ActivityAuthorDetailBinding

/**
 * The author screens' page state observers, one per kind. Kind 2: the author detail screen shows
 * its error view (with the way back) while the author page failed to load, and hides it otherwise.
 */
class AuthorProfileObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            else -> {
                val activity = target as AuthorDetailActivity
                (activity.binding as ActivityAuthorDetailBinding).errorView.visibility =
                    if (state is ErrorState) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
    }
}
