package nl.beltevia.news.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import language.PageLanguage

/**
 * The articles the article screen pages through, one NewsArticleFragment per href, in the
 * language asked for when there is one. Hrefs are only added; an article keeps its position, so
 * its fragment keeps its tag ("android:switcher:<pager>:<position>").
 */
class NewsArticlePagerAdapter(
    activity: NewsArticleActivity,
    private val language: PageLanguage?,
) : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val hrefs = ArrayList<String>()

    fun addHrefs(newHrefs: List<String>) {
        val added = newHrefs.filter { it !in hrefs }
        if (added.isNotEmpty()) {
            hrefs.addAll(added)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = hrefs.size

    override fun getItem(position: Int): Fragment =
        NewsArticleFragment.newInstance(hrefs[position], language?.code)

    override fun getItemId(position: Int): Long = position.toLong()
}
