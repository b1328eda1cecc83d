package nl.beltevia.news.news

import androidx.appcompat.app.AlertDialog
import nl.beltevia.news.models.Page

/**
 * The article screen's language choice, one case per kind: 0 the languages the article itself is
 * in (its versions), 1 the languages the app translates into. The choice becomes the selected
 * language and is handed to onSelected.
 */
class LanguageDialog(
    private val activity: NewsArticleActivity,
    private val viewModel: NewsArticleActivityViewModel,
    private val onSelected: (String) -> Unit,
    private val kind: Int,
) {
    private fun languageCodes(): List<String> = when (kind) {
        0 -> ((viewModel.articleRequests.value as? Page)?.metadata?.versions ?: emptyList()).mapNotNull { it.languageCode }
        else -> viewModel.languageRepository.supportedLanguages
    }

    fun show() {
        val codes = languageCodes()
        val names = codes.map { viewModel.getLanguageName(activity, it) }.toTypedArray()
        AlertDialog.Builder(activity)
            .setItems(names) { dialog, which ->
                val code = codes[which]
                viewModel.languageRepository.setLanguage(code)
                viewModel.selectedLanguage.value = code
                dialog.dismiss()
                onSelected(code)
            }
            .show()
    }
}
