package app.core

import android.content.Context

/**
 * The ids of the articles the user has read, oldest first, as the article screen keeps them in
 * its file: at most MAX_SIZE, comma-joined under one key.
 */
class ArticleHistoryRepository(@JvmField val context: Context) {
    @JvmField
    val history: MutableList<String> = ArrayList<String>().apply {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null)
            ?.split(",")?.filter { it.isNotEmpty() }?.takeLast(MAX_SIZE)?.let { addAll(it) }
    }

    companion object {
        const val FILE = "article_history_preferences"
        const val KEY = "history_id_set"
        /** How many ids the article screen keeps. */
        const val MAX_SIZE = 200
        private val ARTICLE_ID = Regex("article/([^/?#]+)")

        /** The article id in an article href ("/page/article/{id}/{slug}"), or null for other hrefs. */
        @JvmStatic
        fun articleId(href: String): String? = ARTICLE_ID.find(href)?.groupValues?.get(1)
    }
}
