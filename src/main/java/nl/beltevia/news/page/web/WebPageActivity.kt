/*
 * Opens the web fragment on the link from the "href" extra and records one page view named by that
 * link, passing the "opened_from" extra along with it. Both steps run only on a fresh start. After
 * a configuration change or a process restore, the fragment manager brings the fragment back by
 * itself, so adding it again would stack a second copy and record a second page view.
 */
package nl.beltevia.news.page.web

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.frontpage.factories.HiltActivityBase
import app.home.state.OpenedFrom
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding
import nl.beltevia.news.web.WebFragment
import nl.eenlimburg.app.R

/**
 * Shows a web page, whose link arrives in the "href" extra, in its own screen (in the web
 * fragment); the page view is tracked once.
 */
class WebPageActivity : HiltActivityBase(6) {
    /**
     * Scoped to this activity, so the same instance survives rotation; its tracker is what the
     * page view is reported to.
     */
    val viewModel: WebPageViewModel by viewModels()

    override fun createBinding(): ViewBinding = ActivityFragmentContainerBinding.inflate(layoutInflater)

    override val videoFullscreenContainer: FrameLayout
        get() = (binding as ActivityFragmentContainerBinding).videoFullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = WebFragment()
            // A missing extra puts a null URL into the fragment's arguments.
            fragment.arguments = bundleOf(WebFragment.ARG_URL to intent.getStringExtra("href"))
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
            viewModel.trackingRepository.trackPageView(
                name = intent.getStringExtra("href"),
                deeplink = intent.getParcelableExtra<OpenedFrom>("opened_from"),
            )
        }
    }
}
