/*
 * Fragment that shows one web page. onCreateView inflates the binding, and onViewCreated sets up
 * the web view and then either restores saved state or loads the "url" argument.
 * onSaveInstanceState stores the web view's page and history so that the restore can happen.
 */
package nl.beltevia.news.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import nl.beltevia.news.base.BaseFragment
import nl.beltevia.news.databinding.FragmentWebBinding

/**
 * A web page as a tab: the "url" argument in a web view whose links stay inside it; back steps
 * through its history first (see HomeActivity.onBackPressed).
 */
class WebFragment : BaseFragment<FragmentWebBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plain WebViewClient keeps link navigation inside this web view.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        // Restoring replaces the first load, so the current page and back history survive
        // recreation.
        if (savedInstanceState != null) {
            binding.webview.restoreState(savedInstanceState)
        } else {
            // requireArguments throws when the fragment has no arguments. A missing url leaves the
            // view empty.
            requireArguments().getString(ARG_URL)?.let { binding.webview.loadUrl(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // view is null once the view is gone, and then the binding is not touched.
        view?.let { binding.webview.saveState(outState) }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
