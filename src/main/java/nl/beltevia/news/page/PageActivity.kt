package nl.beltevia.news.page

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.frontpage.factories.HiltActivityBase
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding
import nl.beltevia.news.models.Href
import nl.eenlimburg.app.R

/**
 * Shows one page, whose link arrives in the "href" extra, in its own screen; [variant] is the
 * Hilt base's activity kind (the running liveblog's screen is one with kind 3).
 */
open class PageActivity(variant: Int) : HiltActivityBase(variant) {
    constructor() : this(5)

    val viewModel: PageActivityViewModel by viewModels()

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
        // After a recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PageFragment.createInstance(Href(href), true))
                .commit()
        }
    }
}
