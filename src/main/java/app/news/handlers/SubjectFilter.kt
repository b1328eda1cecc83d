package app.news.handlers

import androidx.lifecycle.viewModelScope

/**
 * A no-argument click action per kind. Kind 1 is the consent button of an embed shown without
 * consent (EmbeddedContentBuilder): it opens the cookie wall's choice list.
 */
class SubjectFilter(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = (owner as EmbeddedContentBuilder).viewModel
                viewModel.cookieWallRepository.showChoiceList(viewModel.viewModelScope, null)
            }
            else -> throw IllegalArgumentException("SubjectFilter kind $kind")
        }
    }
}
