/*
 * Hosts a pager of news article pages and manages the chrome around it: a toolbar whose background
 * fades between transparent and opaque per page, an options menu, and a text-to-speech player.
 * Each view model state is observed only to invalidate the menu, so onCreateOptionsMenu rebuilds
 * every item's visibility and tint from the current state values. animateToolbarAlpha records each
 * page's opacity in alphaByPage and the last value in toolbarAlpha; the menu reads toolbarAlpha to
 * choose its icon colour. Further article hrefs can stream in from the view model and be appended
 * to the pager, and a new intent either jumps to an open page or starts a fresh screen. Reading
 * progress is saved on pause and the open is tracked on resume.
 */
package nl.beltevia.news.news

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import language.PageLanguage
import math.Fractions
import navigation.ArticleIntents
import nl.eenlimburg.app.R
import app.data.repository.FontSize
import helpers.ScreenHelper
import app.home.state.OpenedFrom
import tts.ContentHost
import ui.ActionHandler
import url.UrlParser
import sharing.CoroutineAwaits

import nl.beltevia.news.base.sticky_video.BaseStickyVideoFragment
import nl.beltevia.news.databinding.ActivityNewsArticleBinding
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page

import java.util.Locale
import kotlin.math.abs

// Shows news articles in a pager that can be swiped through.
class NewsArticleActivity : Hilt_NewsArticleActivity<ActivityNewsArticleBinding>(), ContentHost {

    /**
     * Last opacity percentage given to animateToolbarAlpha; null until the first call, which
     * onCreate makes. onCreateOptionsMenu derives the icon tint from it.
     */
    var toolbarAlpha: Float? = null

    /**
     * Shared element image whose clip bounds onResume resets before dropping the reference.
     */
    var fullscreenImage: ImageView? = null
    var secondaryImage: ImageView? = null

    val viewModel: NewsArticleActivityViewModel by viewModels()

    /**
     * Toolbar opacity percentage per pager index, written on every animateToolbarAlpha call for
     * the page current at that moment.
     */
    val alphaByPage = mutableMapOf<Int, Float>()

    /**
     * Up behaves like back, so the user returns to the screen they came from.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override val videoFullscreenContainer: FrameLayout
        get() = binding.videoFullscreen

    override fun createBinding() = ActivityNewsArticleBinding.inflate(layoutInflater)
    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Builds the fragment tag from the pager's view id and the adapter's item id for the current
     * index, then looks the fragment up by it. Returns null when no fragment carries that tag or
     * when it is not a sticky video fragment.
     */
    fun currentStickyVideoFragment(): BaseStickyVideoFragment<*>? {
        val idx = binding.fragmentPager.currentItem
        return supportFragmentManager.findFragmentByTag("android:switcher:" + binding.fragmentPager.id + ":" + (binding.fragmentPager.adapter as NewsArticlePagerAdapter).getItemId(idx)) as? BaseStickyVideoFragment<*>
    }

    // If the TTS player is visible, keep some space at the bottom
    // so it doesn't overlap with the content.
    fun setFragmentPadding(visible: Boolean) {
        // The three dimensions add up to the space the player needs; hiding the player sets the
        // bottom padding to 0.
        val bottomSpacing = resources.getDimensionPixelOffset(R.dimen.page_bottom_spacing)
        val itemSpacing = resources.getDimensionPixelOffset(R.dimen.page_item_spacing)
        val playerHeight = resources.getDimensionPixelOffset(R.dimen.tts_player_height)

        val view = binding.fragmentPager
        val bottomPadding = if (visible) bottomSpacing + itemSpacing + playerHeight else 0
        // Left, top and right padding are kept; only the bottom changes.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomPadding
        )
    }

    /**
     * Pages with no recorded value fall back to 100, which is a fully transparent toolbar.
     */
    fun restoreToolbarAlpha() {
        val idx = binding.fragmentPager.currentItem
        animateToolbarAlpha(alphaByPage.getOrDefault(idx, 100f), true)
    }

    // Sets the opacity of the toolbar background; an alphaPercentage of 100 means fully transparent.
    // Small changes are applied directly, larger ones are animated when requested.
    fun animateToolbarAlpha(alphaPercentage: Float, animated: Boolean) {
        // Converts the percentage to a 0–255 alpha, inverted: 100 gives 0, 40 gives (60 / 100 ×
        // 255) = 153, and 0 gives 255.
        val alpha = ((100f - alphaPercentage) / 100f * 255f).toInt()
        val endarkeningDuration = 270L

        // The toolbar background must be a ColorDrawable, or this cast throws.
        val current = (binding.toolbar.background as ColorDrawable).alpha
        // The running animator is kept in the toolbar's tag so the next call can cancel it, which
        // stops two animations from fighting over the same alpha.
        val currentAnimator = binding.toolbar.tag as? ValueAnimator

        // Stop current animation
        currentAnimator?.cancel()

        val callback = { toolbarAlpha = alphaPercentage }

        // Steps of at most 20 out of 255 are set at once. From 140 to 153 the difference is 13, so
        // the alpha is set directly; from 0 to 153 it is 153, so an animated call fades over 270
        // ms.
        if (!animated || abs(current - alpha) <= 20) {
            (binding.toolbar.background as ColorDrawable).alpha = alpha
            callback.invoke()
        } else {
            val animation: ValueAnimator = ValueAnimator.ofInt(current, alpha)
            animation.addUpdateListener { valueAnimator ->
                binding.toolbar.background.alpha = valueAnimator.animatedValue as Int
            }
            animation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    callback.invoke()
                }
            })
            animation.duration = endarkeningDuration
            animation.start()
            binding.toolbar.tag = animation
        }
        // The percentage is stored at once, before any animation ends, so a menu rebuilt mid-fade
        // already uses the target tint.
        toolbarAlpha = alphaPercentage
        alphaByPage[binding.fragmentPager.currentItem] = alphaPercentage
    }

    fun getTintedDrawable(drawableResource: Int, @ColorInt tintColor: Int): Drawable {
        val drawable: Drawable = ContextCompat.getDrawable(this, drawableResource)!!
        // Mutating gives this drawable its own state, so the tint does not spread to other users
        // of the same resource. The !! above throws if the resource cannot be loaded.
        drawable.mutate()
        DrawableCompat.setTint(drawable, tintColor)
        return drawable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which restores the pager's fragments.
        ScreenHelper.restoreState(savedInstanceState)

        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // Lets content lay out behind the status bar, so the transparent toolbar sits over the
        // article.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The article href is required and the !! throws without it; the language code is optional
        // and gives the adapter a null language when absent.
        val articleHref = intent.getStringExtra("article_href")!!
        val languageCode = intent.getStringExtra("language_code")

        val adapter = if (languageCode != null) {
            NewsArticlePagerAdapter(this, PageLanguage(languageCode))
        } else {
            NewsArticlePagerAdapter(this, null)
        }
        adapter.addHrefs(listOf(articleHref))
        binding.fragmentPager.adapter = adapter

        // A swipePagination parameter in the article URL turns on loading further articles for
        // swiping.
        val swipePaginationHref = UrlParser.parse(Href(articleHref).href).parameters.get("swipePagination")
        swipePaginationHref?.let { href ->
            binding.fragmentPager.let { viewPager ->
                val adapter = viewPager.adapter as NewsArticlePagerAdapter
                val model = viewModel
                // New hrefs are appended only while the user is on the last page. Batches that
                // arrive while an earlier page is shown are not added.
                val onMoreArticles: (List<String>) -> Unit = {
                    if (viewPager.currentItem == adapter.count - 1) adapter.addHrefs(it)
                }
                lifecycleScope.launch(model.dispatchers().io) {
                    model.listenToMoreArticles(href, onMoreArticles)
                }
            }
        }

        binding.ttsPlayer.setListener(this)

        // Each of these observers only invalidates the menu, so onCreateOptionsMenu re-reads all
        // the state values.
        viewModel.articleState.observe(this) { data: String? ->
            invalidateOptionsMenu()
        }

        viewModel.articleRequests.observe(this) { page: Page? ->
        }

        viewModel.liveProgramState.observe(this) { data: Boolean? ->
            invalidateOptionsMenu()
        }

        viewModel.loadMoreState.observe(this) { data: Boolean? ->
            invalidateOptionsMenu()
        }

        viewModel.testHelperState.observe(this) { data: Drawable? ->
            invalidateOptionsMenu()
        }

        viewModel.photoAlbumState.observe(this) { data: Boolean? ->
            invalidateOptionsMenu()
        }

        viewModel.pollState.observe(this) { data: Boolean? ->
            invalidateOptionsMenu()
        }

        viewModel.notificationsState.observe(this) { data: Boolean? ->
            invalidateOptionsMenu()
        }

        // Dark system bar icons unless night mode is active.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        } else {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        }

        // Start with a transparent toolbar
        animateToolbarAlpha(100f, false)
        // Gives the toolbar a top padding taken from the root view.
        binding.toolbar.setPadding(0, com.bumptech.glide.c_2.A(binding.root), 0, 0)
        ActivityCompat.setEnterSharedElementCallback(this, ArticleSharedElementCallback(this))
    }

    /** The open articles take the new size at once: the screen is made again in the theme with it. */
    fun updateFontSize(fontSize: FontSize) {
        // recreate runs onCreate again, which builds a new adapter from the intent's article href.
        applyFontSize(fontSize)
        recreate()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.news_article_menu, menu)

        // Blends from the accent colour to white by the toolbar's transparency. At 100
        // (transparent toolbar) icons are white, at 0 (opaque) they take the accent colour, and at
        // 50 they sit halfway. Before any value is recorded the accent colour is used.
        val colorInt: Int = toolbarAlpha?.let {
            val floatEvaluator = ArgbEvaluator()
            floatEvaluator.evaluate(
                Fractions.clamp(it / 100f),
                ContextCompat.getColor(this, R.color.colorAccent),
                ContextCompat.getColor(this, R.color.white)
            ) as Int
        } ?: ContextCompat.getColor(this, R.color.colorAccent)

        val menuItemFontSize = menu.findItem(R.id.action_font_size)
        // LARGE and LARGER share one icon. Any other size throws, matching the cycle in
        // onOptionsItemSelected.
        when (viewModel.settingsRepository.getFontSize()) {
            FontSize.SMALL -> menuItemFontSize.icon = getTintedDrawable(R.drawable.ic_fontsize_small, colorInt)
            FontSize.MEDIUM -> menuItemFontSize.icon = getTintedDrawable(R.drawable.ic_fontsize, colorInt)
            FontSize.LARGE -> menuItemFontSize.icon = getTintedDrawable(R.drawable.ic_fontsize_large, colorInt)
            FontSize.LARGER -> menuItemFontSize.icon = getTintedDrawable(R.drawable.ic_fontsize_large, colorInt)
            else -> throw Exception("Fontsize system not supported")
        }

        // Sharing needs an article title, so the item stays hidden until articleState has a value.
        val articleLoaded = viewModel.articleState.value != null
        menu.findItem(R.id.action_share).apply {
            icon = getTintedDrawable(R.drawable.ic_share, colorInt)
            isVisible = articleLoaded
        }
        menu.findItem(R.id.action_bookmark).apply {
            isVisible = false;
        }

        // Shown only when photoAlbumState is true and testHelperState holds a flag drawable, which
        // is placed in the item's custom action view.
        menu.findItem(R.id.action_change_language).also { menuItem ->
            if (viewModel.photoAlbumState.value == true) {
                val layout = menuItem.actionView!!
                val drawable = viewModel.testHelperState.value
                layout.findViewById<ImageView>(R.id.flag)!!.apply {
                    isVisible = true
                    setImageDrawable(drawable)
                }
                // A custom action view takes its own clicks, so the click is forwarded to
                // onOptionsItemSelected by hand.
                layout.setOnClickListener { onOptionsItemSelected(menuItem) }
                menuItem.isVisible = drawable != null
            } else {
                menuItem.isVisible = false
            }
        }

        menu.findItem(R.id.action_listen).apply {
            icon?.let { DrawableCompat.setTint(it, colorInt) }
            isVisible = viewModel.pollState.value == true
        }

        menu.findItem(R.id.action_translate_article).apply {
            icon?.let { DrawableCompat.setTint(it, colorInt) }
            isVisible = viewModel.notificationsState.value == true
        }

        // The bell icon is filled when loadMoreState is true; a null state counts as false.
        menu.findItem(R.id.action_toggle_notifications).apply {
            isVisible = viewModel.liveProgramState.value == true
            val enabled = (viewModel.loadMoreState.value ?: false)
            icon = getTintedDrawable(
                if (enabled) R.drawable.ic_bell_filled else R.drawable.ic_bell_default,
                colorInt
            )
        }

        // The navigation icon must exist, or the !! throws.
        DrawableCompat.setTint(binding.toolbar.navigationIcon!!, colorInt)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and its listener cleared so it keeps no reference to this
        // destroyed activity.
        binding.ttsPlayer.stop()
        binding.ttsPlayer.setListener(null)
        fullscreenImage = null
    }

    override fun onNewIntent(newIntent: Intent) {
        // Read from the intent that started this screen, to compare with the language of the new
        // intent.
        val currentLanguageCode = intent.getStringExtra("language_code")
        super.onNewIntent(newIntent)

        val articleHref = newIntent?.getStringExtra("article_href")
        val languageCode = newIntent?.getStringExtra("language_code")
        articleHref?.also { href ->
            val adapter = binding.fragmentPager.adapter as NewsArticlePagerAdapter
            val idx = adapter.hrefs.indexOf(href)
            // An href not yet in the pager, or a change of language, opens a new article screen.
            // The context id still comes from the original intent, and the new intent must carry
            // opened_from or the !! throws.
            if (idx < 0 || languageCode != currentLanguageCode) {
                startActivity(ArticleIntents.create(this, Href(href), intent.getStringExtra("context_id"), languageCode?.let { PageLanguage(it) }, newIntent!!.getParcelableExtra<OpenedFrom>("opened_from")!!))
            }
            else {
                // An href already open is jumped to without animation. Bringing the toolbar to the
                // front is posted so it runs after the pager has handled the page change.
                binding.fragmentPager.setCurrentItem(idx, false)
                binding.fragmentPager.post(Runnable {
                    binding.toolbar.bringToFront()
                })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_font_size -> {
                // Cycles SMALL → MEDIUM → LARGE → LARGER and back to SMALL.
                val newFontSizeIndex = when (viewModel.settingsRepository.getFontSize()) {
                    FontSize.SMALL -> FontSize.MEDIUM
                    FontSize.MEDIUM -> FontSize.LARGE
                    FontSize.LARGE -> FontSize.LARGER
                    FontSize.LARGER -> FontSize.SMALL
                    else -> throw Exception("Fontsize system not supported")
                }
                val model = viewModel
                // The new size is stored by its enum name, an event is posted, and the change is
                // tracked before the screen is recreated.
                model.settingsRepository.preferences.putString("user_setting_preferred_font_size", newFontSizeIndex.name)
                model.mutableEvents.value = FontSizeChanged
                viewModel.trackFontSizeChange(newFontSizeIndex)
                updateFontSize(newFontSizeIndex)
                invalidateOptionsMenu()
            }

            R.id.action_share -> {
                val page = viewModel.articleRequests.value
                val articleHref = page?.metadata?.canonicalUrl
                val articleTitle = viewModel.articleState.value
                // Nothing is shared without a title. With a canonical URL the text is "url title
                // hashtag", otherwise "title hashtag".
                if (articleTitle != null) {
                    val hashtag = getString(R.string.Share_Hashtag_COPY)
                    CoroutineAwaits.shareText(
                        this,
                        if (articleHref == null) "$articleTitle $hashtag" else "$articleHref $articleTitle $hashtag"
                    )
                }
            }

            R.id.action_change_language -> {
                val page = viewModel.articleRequests.value
                val languageCode = page?.metadata?.versions?.firstOrNull()?.languageCode
                // When the page lists language versions, a language dialog opens in mode 0.
                // Otherwise a notice says the article is not available.
                if (languageCode != null) {
                    LanguageDialog(this, viewModel, { code ->
                        viewModel.listenToSelectedLanguageChanges()
                    }, 0).show()
                }
                else {
                    val root = binding.root
                    val model = viewModel
                    val languageManager = model.languageRepository
                    // Use the page language unless it is the selected one, else the first available language
                    var code: String = if (languageManager.getSelectedLanguage() != null) {
                        val selected = languageManager.getSelectedLanguage()
                        // supportedLanguages[0] throws when the list is empty.
                        if (selected == model.defaultLanguageCode) languageManager.supportedLanguages[0] else model.defaultLanguageCode
                    } else {
                        languageManager.supportedLanguages[0]
                    }
                    if (code.isNotEmpty()) {
                        // Upper-cases the first letter to build the resource key, so "en" becomes
                        // "En" and the key becomes Language_ArticleNotAvailable_En_COPY.
                        code = code[0].toString().uppercase(Locale.ROOT) + code.substring(1)
                    }
                    val key = "Language_ArticleNotAvailable_" + code + "_COPY"
                    val resId = resources.getIdentifier(key, "string", packageName)
                    // getIdentifier returns 0 for an unknown name, so a missing translation throws
                    // here.
                    if (resId <= 0) {
                        throw RuntimeException("Missing string resource: $key")
                    }
                    ActionHandler.make(root, resources.getString(resId)).show()
                }
            }

            R.id.action_listen -> {
                val player = binding.ttsPlayer
                // A running player is stopped. Otherwise playback starts only when there is
                // content to read.
                if (player.player != null) {
                    player.stop()
                }
                else if (player.content != null) {
                    player.prepare()
                    // Pads the pager so the player does not cover the last content, then fades the
                    // player in over 160 ms.
                    player.callback?.let { (it as NewsArticleActivity).setFragmentPadding(true) }
                    player.alpha = 0f
                    player.translationY = 0f
                    player.visibility = View.VISIBLE
                    player.animate().alpha(1f).setDuration(160L).withEndAction(null).start()
                    // Content is checked again after prepare. If it is now null the player is
                    // stopped; otherwise the loading indicator is faded in and playback starts as
                    // soon as the player is ready.
                    if (player.content == null) {
                        player.stop()
                    } else {
                        val playerBinding = player.binding
                        playerBinding.progress.alpha = 0f
                        playerBinding.progress.visibility = View.VISIBLE
                        playerBinding.progress.animate().alpha(1f).setDuration(160L).start()
                        player.setLoading(true)
                        player.player?.setPlayWhenReady(true)
                    }
                }
            }

            R.id.action_translate_article -> {
                // Opens the same language dialog as the change-language item, in mode 1.
                LanguageDialog(this, viewModel, { code ->
                    viewModel.listenToSelectedLanguageChanges()
                }, 1).show()
            }

            R.id.action_toggle_notifications -> {
                val model = viewModel
                // Does nothing when the page has no notification topic.
                model.articleRequests.value?.metadata?.notificationTopic?.also { topic ->
                    val contains = model.notificationsRepository.getSelectedTopics().contains(topic)
                    // The new state is set before the background toggle runs, so the observer
                    // redraws the bell at once.
                    model.loadMoreState.value = !contains
                    model.viewModelScope.launch(model.dispatchers().io) {
                        model.toggleNotificationState(topic)
                    }
                }
            }
        } // when
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved only once a page has loaded, together with the context id from the
        // intent.
        val page = viewModel.articleRequests.value
        if (page != null) {
            val model = viewModel
            val contextId = intent.getStringExtra("context_id")
            model.viewModelScope.launch(model.dispatchers().io) {
                model.saveReadingProgress(page, contextId)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reset the clip bounds of the shared element image.
        fullscreenImage?.setClipBounds(null)
        fullscreenImage = null

        val page = viewModel.articleRequests.value
        if (page != null) {
            // opened_from must be present in the intent, or the !! throws; the open is tracked
            // only once a page has loaded.
            val openedFrom = intent.getParcelableExtra<OpenedFrom>("opened_from")!!
            val model = viewModel
            model.viewModelScope.launch(model.dispatchers().io) {
                model.trackOpen(page, openedFrom)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with ScreenHelper.restoreState at the start of onCreate.
        ScreenHelper.saveState(outState)
    }

    companion object {
        const val START_INDEX = 0
    }
}
