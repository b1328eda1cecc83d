package nl.beltevia.news.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.home.state.ErrorState
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.databinding.FragmentPageBinding
import nl.beltevia.news.models.Href
import nl.eenlimburg.app.R
import recycler.attachController

/**
 * One article of the article screen's pager: loaded by href (the language asked for travels along
 * in its arguments),
 * shown by BaseController, counted as read each time it comes in front. The article in front
 * gives the screen's menu (share, language) its page.
 */
class NewsArticleFragment : Hilt_NewsArticleFragment<FragmentPageBinding>() {
    val viewModel: NewsArticleViewModel by viewModels()
    private val articleScreen: NewsArticleActivityViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = BaseController(requireContext(), lifecycle, viewModel)
        binding.recyclerView.attachController(controller)
        binding.swipeRefreshLayout.isEnabled = false
        binding.errorView.showAction(getString(R.string.Errors_Page_Retry_COPY)) { viewModel.refreshPage() }
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            binding.errorView.visibility = if (state is ErrorState) View.VISIBLE else View.GONE
            controller.setData(state)
            showInScreen()
        }
        observeViewModel(controller, viewModel)
        // A language chosen on the article screen (listenToSelectedLanguageChanges) loads the article again in it.
        articleScreen.languageChanges.observe(viewLifecycleOwner) { viewModel.refreshPage() }
        if (viewModel.pageState.value == null) {
            viewModel.loadArticle(Href(requireArguments().getString(ARG_HREF)!!), null) {}
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onPageViewed()
        showInScreen()
    }

    private fun showInScreen() {
        if (isResumed) viewModel.getPage()?.let { articleScreen.articleRequests.value = it }
    }

    companion object {
        const val ARG_HREF = "article_href"
        const val ARG_LANGUAGE = "language_code"

        @JvmStatic
        fun newInstance(href: String, languageCode: String?): NewsArticleFragment =
            NewsArticleFragment().apply { arguments = bundleOf(ARG_HREF to href, ARG_LANGUAGE to languageCode) }
    }
}
