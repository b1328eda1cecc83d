package nl.beltevia.news.news.liveblog

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.frontpage.factories.HiltActivityBase
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding
import nl.beltevia.news.models.Href
import nl.beltevia.news.page.PageFragment
import nl.eenlimburg.app.R

/** Shows the running liveblog, whose link arrives in the "href" extra, as a page of its own. */
class TwentyFourLiveblogActivity : HiltActivityBase(3) {
    override fun createBinding(): ViewBinding = ActivityFragmentContainerBinding.inflate(layoutInflater)

    override val videoFullscreenContainer: FrameLayout
        get() = (binding as ActivityFragmentContainerBinding).videoFullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val href = intent.getStringExtra("href")
        if (href == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PageFragment.createInstance(Href(href), true))
                .commit()
        }
    }
}
