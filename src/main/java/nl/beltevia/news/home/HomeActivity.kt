/*
 * Hosts the main screen: a bottom navigation bar in which each tab swaps a newly created fragment
 * into the content container. onCreate removes the tabs the app config disables and shows the
 * selected tab, or the news tab, on a fresh start. It then routes homeViewModel navigation events
 * to CallbackAdapter, binds the miniplayer and handles an href extra from the launching intent.
 * handledHref is saved and restored with the instance state, so an href is not followed again
 * after recreation. Back presses first step back through a WebFragment's history, then the back
 * stack, and then return to the first tab before leaving.
 */
package nl.beltevia.news.home

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomnavigation.BottomNavigationView

import app.callbacks.CallbackAdapter
import app.di.ThemeAttributes
import app.frontpage.factories.HiltActivityBase
import helpers.ScreenHelper
import navigation.navigate
import app.data.repository.FontSize
import app.home.state.OpenedFrom

import androidx.viewbinding.ViewBinding as a_2

import nl.eenlimburg.app.R
import nl.beltevia.news.base.BaseFragment
import nl.beltevia.news.base.BaseViewModel
import nl.beltevia.news.databinding.ActivityHomeBinding
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Section
import nl.beltevia.news.more.MoreFragment
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment
import nl.beltevia.news.web.WebFragment

class HomeActivity : HiltActivityBase(2) {
    /**
     * Becomes true once an href extra has been followed; it travels through the saved instance
     * state under EXTRA_HANDLED_HREF.
     */
    private var handledHref = false
    /**
     * viewModels() scopes this to the activity, so it and its navigationEvents survive
     * configuration changes.
     */
    private val homeViewModel: HomeActivityViewModel by viewModels()

    override val videoFullscreenContainer: FrameLayout get() =
        (binding as ActivityHomeBinding).videoFullscreen

    /**
     * Every cast of binding to ActivityHomeBinding in this class depends on this returning that
     * type.
     */
    override fun createBinding(): a_2 =
        ActivityHomeBinding.inflate(layoutInflater)

    /**
     * pendingDestination delegates to this property, so both names share one Bundle. Nothing here
     * clears it, so its entries are copied into every tab fragment created afterwards.
     */
    private var fragmentArguments: Bundle? = null
    /** The arguments of the tab selected next, read by createTabFragment (set by CallbackAdapter 7). */
    var pendingDestination: Bundle? by this::fragmentArguments
    var currentSection: Section? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, which is where restored fragments are recreated, so
        // ScreenHelper's state is back in place first.
        ScreenHelper.restoreState(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Remove the menu items that the settings disable
        val disabledItems = arrayListOf<MenuItem>()
        // viewModelLazy comes from the base activity; it is cast to BaseViewModel to read the app
        // config listing which tabs are on.
        val constants = (viewModelLazy.value as BaseViewModel).getAppConfig()
        val navigationMenu = (binding as ActivityHomeBinding).bottomNavigation.menu
        for (i in 0 until navigationMenu.size()) {
            val menuItem = navigationMenu.getItem(i)
            // Only these three tabs are config-driven; page_meer and any other item keep the
            // enabled state given in the menu resource.
            when (menuItem.itemId) {
                R.id.page_latest_news -> menuItem.isEnabled = constants.menuItems.latestNews
                R.id.page_news -> menuItem.isEnabled = constants.menuItems.news
                R.id.page_tv_radio -> menuItem.isEnabled = constants.menuItems.tvRadio
                else -> {}
            }

            // An item already disabled in the menu resource is removed as well, even without a
            // config entry.
            if (!menuItem.isEnabled) {
                disabledItems.add(menuItem)
            }
        }


        // Removal waits until the loop has finished, because removing items while looping by index
        // would shift the later items and skip one.
        for (disabledItem in disabledItems) {
            (binding as ActivityHomeBinding).bottomNavigation.menu.removeItem(disabledItem.itemId)
        }

        (binding as ActivityHomeBinding).bottomNavigation.setOnItemSelectedListener { item ->
            showFragment(createTabFragment(item.itemId))
            // Returning true lets the bar show the tapped item as selected.
            true
        }

        // On recreation the fragment manager restores the fragment that was shown, so a tab is
        // only created on a fresh start.
        if (savedInstanceState == null) {
            var tab =
                (binding as ActivityHomeBinding).bottomNavigation.selectedItemId
            // A non-positive id is treated as no selection, and the news tab is used instead.
            if (tab <= 0) {
                tab = R.id.page_news
            }
            showFragment(createTabFragment(tab))
        }

        // With the activity as lifecycle owner, events are delivered only while it is at least
        // started. Each event gets a new CallbackAdapter(this, 7).
        homeViewModel.navigationEvents.observe(this) { event ->
            CallbackAdapter(this, 7).invoke(event)
        }

        // Apply the themed text size to the navigation bar labels
        adjustNavLabelSize((binding as ActivityHomeBinding).bottomNavigation)

        (binding as ActivityHomeBinding).miniplayerRoot.bind(this, homeViewModel)

        // Read here as well as in onRestoreInstanceState, because handleHrefIntent runs just
        // below, before onRestoreInstanceState is called.
        handledHref = savedInstanceState?.getBoolean(EXTRA_HANDLED_HREF) ?: false
        handleHrefIntent(intent)

        // Activeer de in-app review wachter
        homeViewModel.inAppReviewRepository.requestReview(this, ignoreLimits = false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents go through the same href handling, so once handledHref is true their href is
        // ignored too.
        handleHrefIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_HANDLED_HREF, handledHref)

        ScreenHelper.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restores the same value already read in onCreate; this callback runs after onStart.
        handledHref = savedInstanceState.getBoolean(EXTRA_HANDLED_HREF)
    }

    private fun adjustNavLabelSize(view: BottomNavigationView) {
        // Retrieve a text size from a theme attribute
        val typedArray = theme.obtainStyledAttributes(ThemeAttributes.appTheme)
        // getDimension gives the size in pixels, or 0 if the theme does not set the attribute at
        // index 5 of ThemeAttributes.appTheme; setTextSize below uses pixel units to match.
        val fontSize = typedArray.getDimension( 5, 0f)
        // The TypedArray must not be read after recycle, so the size is taken before this call.
        typedArray.recycle()

        // The bar's first child is taken to be the menu view, with one child per item, and each
        // item must contain both label views.
        val menuView = view.getChildAt(0) as ViewGroup
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i)
            val smallLabelView = item.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            // Both the small and the large label get the same size, so the text does not change
            // size when an item becomes selected.
            smallLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

            val largeLabelView = item.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            largeLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        }
    }

    fun selectFirstTab(index: Int) {
        val bottomNavigation = (binding as ActivityHomeBinding).bottomNavigation
        val items = bottomNavigation.menu
        // Setting selectedItemId fires the item-selected listener set in onCreate, which creates
        // and shows that tab's fragment.
        bottomNavigation.selectedItemId = items.getItem(0).itemId
    }

    fun showFragment(fragment: BaseFragment<*>) {
        val tag = fragment::class.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // replace drops whatever fragment R.id.content holds, and no back stack entry is added, so
        // popBackStack never returns to a previous tab.
        transaction.replace(R.id.content, fragment, tag)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            // recreate fragment
            val newFontSize = data?.getStringExtra("new_font_size")?.let { FontSize.valueOf(it) }
            newFontSize?.let {
                applyFontSize(it)
            }
            // Refresh page fragment (if applicable)
            val fragment = supportFragmentManager.findFragmentById(R.id.content)
            fragment?.let {
                if (it is MoreFragment) {
                    (it.binding).recyclerView.recycledViewPool.clear()
                }

                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(it)
                // commitAllowingStateLoss lets the removal go ahead even after the state has been
                // saved.
                transaction.commitAllowingStateLoss()

                // Add the fragment back once it has been removed
                runOnUiThread {
                    // The same fragment instance is added back, so it keeps its arguments while
                    // its view is built again.
                    supportFragmentManager.beginTransaction().replace(R.id.content, it).commit()
                }
            }

            // Adjust navigation bar size
            adjustNavLabelSize((binding as ActivityHomeBinding).bottomNavigation)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        if (fragment is WebFragment) {
            var eventHandled = false
            // Inside a WebFragment, back first steps back through the page's own history, and only
            // falls through when there is none.
            if (fragment.binding.webview.canGoBack()) {
                fragment.binding.webview.goBack()
                eventHandled = true
            }
            if (eventHandled) {
                return
            }
        }
        // Otherwise the fragment back stack is popped first; then any tab other than HomeFragment
        // switches to the first tab, and only on HomeFragment does the default back handling run.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (fragment !is HomeFragment) {
            selectFirstTab(DEFAULT_TAB)
        } else {
            super.onBackPressed()
        }
    }

    private fun handleHrefIntent(intent: Intent?) {
        if (intent == null) return

        val href = intent.getStringExtra("href")
        if (href != null) {
            // The flag is checked only after an href is found, so intents without one never change
            // it.
            if (handledHref) return
            // Set before navigating, so the flag is already true even if navigate throws.
            handledHref = true
            // The opened_from extra is passed on when present and is null otherwise.
            Href(href).navigate(this@HomeActivity, openedFrom = intent.getParcelableExtra<OpenedFrom>("opened_from"))
        }
    }

    fun createTabFragment(id: Int): BaseFragment<*> {
        // Any menu id other than these four throws, so a new menu item needs its own branch here.
        val fragment: BaseFragment<*> = when (id) {
            R.id.page_news -> HomeFragment()
            R.id.page_latest_news -> ScreenHelper.createPageFragment("latest")
            R.id.page_tv_radio -> TvRadioOverviewFragment()
            R.id.page_meer -> MoreFragment()
            else -> throw RuntimeException("Unexpected tab!")
        }

        fragmentArguments?.let { args ->
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // putAll overwrites any keys the new fragment already set with the pending arguments.
            fragment.requireArguments().putAll(args)
        }

        return fragment
    }

    companion object {
        private const val EXTRA_HANDLED_HREF = "handled_href"
        /**
         * Passed to selectFirstTab when back is pressed outside HomeFragment.
         */
        const val DEFAULT_TAB = 0
    }
}
