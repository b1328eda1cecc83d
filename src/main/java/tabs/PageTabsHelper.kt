package tabs

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.page.loader.TabSelectionListener
import app.tabgroup.SpecialTabGroup
import com.google.android.material.tabs.TabLayout
import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.TabItem
import nl.beltevia.news.page.PageController
import nl.beltevia.news.page.PageViewModel

/** The special tabs a page can have in its app bar (the page's SpecialTabGroup). */
object PageTabsHelper {
    /**
     * Shows the page's special tabs above its content: a tab per TabItem of its SpecialTabGroup
     * (the one at currentSectionIndex selected), whose selection goes to the page's tab handler
     * (TabSelectionListener). A page without such a group hides the app bar. The tab strip is made
     * once per app bar and emptied for each page; its listener goes when lifecycle ends. Returns
     * the tab strip, or null when the page has no special tabs.
     */
    @JvmStatic
    fun setupSpecialTabs(
        binding: AppBarLayoutSpecialTabsBinding,
        lifecycle: Lifecycle,
        model: PageViewModel,
        controller: PageController,
        page: Page,
    ): TabLayout? {
        val group = page.components.firstOrNull { it is SpecialTabGroup } as SpecialTabGroup?
        binding.appBar.visibility = if (group == null) View.GONE else View.VISIBLE
        if (group == null) return null
        val tabLayout = binding.appBar.findViewWithTag(TAB_STRIP_TAG)
            ?: TabLayout(binding.appBar.context).also {
                it.tag = TAB_STRIP_TAG
                it.tabMode = TabLayout.MODE_SCROLLABLE
                binding.appBar.addView(it, 0)
            }
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        @Suppress("UNCHECKED_CAST")
        val items = group.tabs as List<TabItem>? ?: emptyList()
        val current = group.currentSectionIndex ?: 0
        items.forEachIndexed { index, item ->
            tabLayout.addTab(tabLayout.newTab().setText(item.name).setTag(item), index == current)
        }
        val listener = TabSelectionListener(binding, model, group)
        tabLayout.addOnTabSelectedListener(listener)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) tabLayout.removeOnTabSelectedListener(listener)
        })
        return tabLayout
    }

    private const val TAB_STRIP_TAG = "special_tabs"
}
