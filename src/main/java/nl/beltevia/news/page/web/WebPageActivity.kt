package nl.beltevia.news.page.web

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.frontpage.factories.HiltActivityBase
import app.home.state.OpenedFrom
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding
import nl.beltevia.news.web.WebFragment
import nl.eenlimburg.app.R

/**
 * Shows a web page in its own screen: the web fragment gets the intent's extras as its arguments,
 * and the page view is tracked once.
 */
class WebPageActivity : HiltActivityBase(6) {
    val viewModel: WebPageViewModel by viewModels()

    override fun createBinding(): ViewBinding = ActivityFragmentContainerBinding.inflate(layoutInflater)

    override val videoFullscreenContainer: FrameLayout
        get() = (binding as ActivityFragmentContainerBinding).videoFullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = WebFragment()
            fragment.arguments = intent.extras ?: Bundle()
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
