package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.home.state.StoryOrFeedbackType
import nl.beltevia.news.base.FragmentWrapperActivity

/** Intents for the activity that hosts one screen on its own (FragmentWrapperActivity). */
object FragmentWrapperIntentFactory {
    /**
     * Opens the screen of type (passed by its name as "type"); arguments, when given, become the
     * screen's arguments ("fragment_arguments").
     */
    @JvmStatic
    fun createIntent(context: Context, type: StoryOrFeedbackType, arguments: Bundle?): Intent {
        val intent = Intent(context, FragmentWrapperActivity::class.java).putExtra("type", type.name)
        if (arguments != null) intent.putExtra("fragment_arguments", arguments)
        return intent
    }
}
