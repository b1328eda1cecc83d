package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The README's start command (tools/start.sh), not a test: starts the backend stand-in, launches
 * the manifest's launcher activity with the local environment stored (LocalStart), as a later
 * launch unless start.first is true, follows the activities it opens, makes the taps in start.taps, prints the activity, its fragments and the texts on screen, and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "nl-w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        stubs.StubServer.start()
        try {
            val context = LocalStart.startApp()
            // A later launch unless the first one is asked for (tools/start.sh --first-launch).
            if (System.getProperty("start.first") != "true") LocalStart.onboarded()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            System.getProperty("start.href")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("href", it) }
            var activity: Activity = LocalStart.launch(intent)
            repeat(5) {
                val next = shadowOf(activity).nextStartedActivity ?: return@repeat
                activity = LocalStart.launch(next)
            }
            // Taps asked for with tools/start.sh --tap TEXT, following what each one opens.
            System.getProperty("start.taps").orEmpty().split(';').filter { it.isNotEmpty() }.forEach { text ->
                LocalStart.tap(activity.window.decorView, text)
                shadowOf(activity).nextStartedActivity?.let { activity = LocalStart.launch(it) }
            }
            println("activity: ${activity.javaClass.name}")
            if (activity is FragmentActivity) {
                fragments(activity.supportFragmentManager.fragments).forEach { println("fragment: ${it.javaClass.name}") }
            }
            LocalStart.texts(activity.window.decorView).forEach { println("text: $it") }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/start.png")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${out.absolutePath}")
        } finally {
            stubs.StubServer.stop()
        }
    }

    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.filter { it.isVisible }.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
}
