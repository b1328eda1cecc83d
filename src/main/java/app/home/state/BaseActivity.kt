package app.home.state

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.data.repository.FontSize
import nl.beltevia.news.base.BaseViewModel
import nl.eenlimburg.app.R
import om.NotificationsPrompt

/**
 * The base of the app's screens: it inflates the screen's view binding and shows it, sets the
 * toolbar as the action bar when the screen has one, applies the stored font size to the theme and
 * keeps the shared view model.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    private var viewBinding: B? = null

    /** The screen's view binding, made by [createBinding] in onCreate. */
    open val binding: B
        get() = viewBinding ?: throw IllegalStateException("The binding is made in onCreate")

    /** The shared view model: the settings and the dialog states every screen reads. */
    val viewModelLazy: Lazy<BaseViewModel> = ViewModelLazy(
        BaseViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    abstract fun createBinding(): B

    /** Where a video player goes when it is shown full screen; null when the screen has none. */
    open val videoFullscreenContainer: FrameLayout?
        get() = null

    /** The screen's toolbar, made the action bar when [usesToolbar]. */
    open val toolbar: Toolbar?
        get() = null

    open fun usesToolbar(): Boolean = true

    /** addOnContextAvailableListener */
    fun o(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    /** The activity's own default view model factory. */
    open fun b(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = b()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFontSize(viewModelLazy.value.settingsRepository.getFontSize())
        val created = createBinding()
        viewBinding = created
        setContentView(created.root)
        if (usesToolbar()) {
            toolbar?.let { setSupportActionBar(it) }
        }
    }

    /** Applies the text sizes of a font size setting over the theme; the system size keeps the theme's. */
    fun applyFontSize(fontSize: FontSize) {
        val style = when (fontSize) {
            FontSize.SMALL -> R.style.FontStyle_Small
            FontSize.MEDIUM -> R.style.FontStyle_Medium
            FontSize.LARGE -> R.style.FontStyle_Large
            FontSize.LARGER -> R.style.FontStyle_Larger
            FontSize.SYSTEM -> return
        }
        theme.applyStyle(style, true)
    }

    /** Acts on an event a screen hands its activity. */
    open fun handleEvent(event: Any) {
        if (event == NotificationsPrompt && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATIONS_REQUEST)
        }
    }

    companion object {
        /** The request code the screens check in onRequestPermissionsResult. */
        const val NOTIFICATIONS_REQUEST = 1200
    }
}
