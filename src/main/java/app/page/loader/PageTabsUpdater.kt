/*
 * Builds the special tabs for a loaded page, acting as a one-argument function that receives the
 * Page. The variant picks whose app bar binding and lifecycle are used: 0 means the parent home
 * screen, and any other value means the fragment itself. Each call stores the tabs helper's result
 * in the shared stateHolder reference.
 */
package app.page.loader

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding
import nl.beltevia.news.databinding.FragmentHomeBinding
import nl.beltevia.news.home.HomeFragment
import nl.beltevia.news.models.Page
import nl.beltevia.news.page.PageController
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.page.PageViewModel
import tabs.PageTabsHelper

class PageTabsUpdater(
    val stateHolder: Ref.ObjectRef<Any?>,
    val fragment: PageFragment,
    val variant: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    fun setPage(page: Page) {
        when (variant) {
            // This branch requires the fragment to sit inside a HomeFragment whose binding is a
            // FragmentHomeBinding. Otherwise one of the casts below throws.
            0 -> {
                // The special tabs live in the app bar of the parent home screen
                val homeFragment = fragment.parentFragment as HomeFragment
                val controller: PageController = fragment.pageController()
                val model: PageViewModel = fragment.pageViewModel()
                val appBarLayoutSpecialTabs: AppBarLayoutSpecialTabsBinding =
                    (homeFragment.requireBinding() as FragmentHomeBinding).appBarLayoutSpecialTabs
                val lifecycle: Lifecycle = homeFragment.lifecycle
                // This overwrites any earlier value in stateHolder, so everyone sharing the
                // reference sees only the tabs built for the latest page.
                stateHolder.element = PageTabsHelper.setupSpecialTabs(appBarLayoutSpecialTabs, lifecycle, model, controller, page)
                return
            }
            else -> {
                // Any variant other than 0, for example 1, binds the tabs to the fragment's own
                // app bar and ties them to its own lifecycle.
                val appBarLayoutSpecialTabs: AppBarLayoutSpecialTabsBinding =
                    PageFragment.bindingOf(fragment).appBarLayoutSpecialTabs
                val lifecycle: Lifecycle = fragment.lifecycle
                stateHolder.element = PageTabsHelper.setupSpecialTabs(
                    appBarLayoutSpecialTabs,
                    lifecycle,
                    fragment.pageViewModel(),
                    fragment.pageController(),
                    page
                )
                return
            }
        }
    }

    /**
     * Every variant value takes the same path. The argument is cast to Page, so a null or another
     * type throws, and Unit is returned.
     */
    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> {
                setPage(o as Page)
                return Unit
            }
            else -> {
                setPage(o as Page)
                return Unit
            }
        }
    }
}
