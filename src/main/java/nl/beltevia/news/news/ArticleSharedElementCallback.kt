package nl.beltevia.news.news

import android.view.View
import android.widget.ImageView
import androidx.core.app.SharedElementCallback

/**
 * Follows the image shared with the screen that opened the article: while the transition runs
 * the article screen keeps it (its clip bounds are reset on resume).
 */
class ArticleSharedElementCallback(private val activity: NewsArticleActivity) : SharedElementCallback() {
    override fun onSharedElementStart(names: MutableList<String>?, elements: MutableList<View>?, snapshots: MutableList<View>?) {
        activity.fullscreenImage = elements?.firstOrNull { it is ImageView } as ImageView?
    }
}
