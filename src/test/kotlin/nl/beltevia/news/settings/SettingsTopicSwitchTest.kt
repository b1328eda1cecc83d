package nl.beltevia.news.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.home.state.StoryOrFeedbackType
import di.PreferenceStoreFactory
import nl.beltevia.news.base.FragmentWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import start.LocalStart
import stubs.StubServer

/** A region switch on the regions settings screen goes through the app's topic toggle listener. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl")
class SettingsTopicSwitchTest {
    companion object {
        @BeforeClass @JvmStatic fun startStandIn() = StubServer.start()
        @AfterClass @JvmStatic fun stopStandIn() = StubServer.stop()
    }

    private fun switch(view: View, text: String): CompoundButton? = when (view) {
        is CompoundButton -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switch(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aRegionSwitchedOnIsStoredAndOneSwitchedOffStopsBeingFollowed() {
        val app = LocalStart.startApp()
        PreferenceStoreFactory.open(NotificationsRepository.FILE).putString(NotificationsRepository.KEY, "region-north,weather")
        val screen = LocalStart.launch(Intent(app, FragmentWrapperActivity::class.java)
            .putExtra("type", StoryOrFeedbackType.values()[2].name))

        switch(screen.window.decorView, "South")!!.performClick()
        LocalStart.idle()
        assertEquals("region-south", UserSettings().preferences.getString("user_setting_user_selected_topics"))
        // Every listed topic that is not selected stops being followed; ids the screen doesn't list stay.
        assertEquals("weather", PreferenceStoreFactory.open(NotificationsRepository.FILE).getString(NotificationsRepository.KEY))
    }
}
