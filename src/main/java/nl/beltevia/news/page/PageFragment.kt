package nl.beltevia.news.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.HiltFragment
import app.home.state.ErrorState
import app.home.state.LoadingState
import app.home.state.PageLoadedState
import app.page.loader.PageTabsUpdater
import functions.SuspendFunction
import kotlin.jvm.internal.Ref
import nl.beltevia.news.databinding.FragmentPageBinding
import nl.beltevia.news.home.HomeFragment
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.TabItem
import nl.beltevia.news.news.liveblog.TwentyFourLiveblogActivity
import nl.eenlimburg.app.R
import recycler.attachController
import widgets.applyDefaultStyle

/**
 * One page of content, loaded by href or by path: its components in a list under
 * pull-to-refresh, its special tabs in the app bar (the home screen's app bar when it sits in the
 * home screen) and the error view with a retry when loading fails.
 */
class PageFragment : HiltFragment<FragmentPageBinding>() {
    private val viewModel: PageViewModel by viewModels()

    /** The setup of the special tabs of the last page shown. */
    private val specialTabs = Ref.ObjectRef<Any?>()

    fun pageViewModel(): PageViewModel = viewModel

    /** The page's controller, which observeViewModel keeps in BaseFragment.controller for the view's life. */
    fun pageController(): PageController = controller as PageController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = PageController(requireContext(), lifecycle, viewModel)
        binding.recyclerView.attachController(controller)
        binding.swipeRefreshLayout.applyDefaultStyle()
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.errorView.showAction(getString(R.string.Errors_Page_Retry_COPY)) { viewModel.reload() }
        // A special tab opens its section of the special: the page with the tab's id.
        viewModel.tabClickHandler = object : SuspendFunction {
            override fun invoke(group: Any?, tab: Any?): Any {
                (tab as TabItem).id?.let { viewModel.loadPageId(it) }
                return Unit
            }
        }
        // The liveblog's screen shows its posts as liveblog entries.
        controller.isInLiveblogMode = activity is TwentyFourLiveblogActivity

        val tabsUpdater = PageTabsUpdater(specialTabs, this, if (parentFragment is HomeFragment) 0 else 1)
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            if (state !is LoadingState) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            binding.errorView.visibility = if (state is ErrorState) View.VISIBLE else View.GONE
            if (state is PageLoadedState<Page>) {
                tabsUpdater.invoke(state.data)
            }
            controller.setData(state)
        }
        observeViewModel(controller, viewModel)

        if (viewModel.pageState.value == null) {
            load()
        }
    }

    private fun load() {
        val arguments = requireArguments()
        val href = arguments.getString(ARG_HREF) ?: ("/page/" + arguments.getString(ARG_PATH))
        viewModel.loadHref(Href(href))
    }

    companion object {
        const val ARG_HREF = "href"
        const val ARG_PATH = "path"
        const val ARG_SHOW_TOOLBAR = "show_toolbar"

        /** The page at this href (a section opened from the home screen, a link). */
        @JvmStatic
        fun createInstance(href: Href, showToolbar: Boolean): PageFragment =
            PageFragment().apply { arguments = bundleOf(ARG_HREF to href.href, ARG_SHOW_TOOLBAR to showToolbar) }

        /** The page at this path under "/page/" ("latest", "radio/programs"). */
        @JvmStatic
        fun newInstance(path: String): PageFragment =
            PageFragment().apply { arguments = bundleOf(ARG_PATH to path) }

        @JvmStatic
        fun bindingOf(fragment: PageFragment): FragmentPageBinding = fragment.binding
    }
}
