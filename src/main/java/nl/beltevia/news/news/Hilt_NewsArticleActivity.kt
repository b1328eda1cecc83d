package nl.beltevia.news.news

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.home.state.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's generated base of the article screen: it builds the activity's component once a context
 * is available, keeps the saved-state holders in step with the activity and gives view models
 * Hilt's factory.
 */
abstract class Hilt_NewsArticleActivity<B : ViewBinding> : BaseActivity<B>(), GeneratedComponentManagerHolder {
    private val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener { generatedComponent() }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initSavedStateHandleHolders()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.clearSavedStateHandleHolders()
    }

    override fun b(): ViewModelProvider.Factory = DefaultViewModelFactories.getActivityFactory(this, super.b())
}
