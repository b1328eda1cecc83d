package app.news.handlers

import android.content.Context
import app.home.state.ComponentController
import app.home.state.TrackingViewModel
import app.layout.model.ParentInfo
import nl.beltevia.news.base.BaseController

/** Receives the audio player's holder when the audio component's player is created. */
class AudioPageBuilder(
    @JvmField val context: Context,
    @JvmField val controller: BaseController,
    @JvmField val viewModel: TrackingViewModel,
) : ComponentController(controller) {

    fun onPlayerHolder(holder: Any?) {
    }
}
