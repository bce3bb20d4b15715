/*
 * A JUnit test that doubles as a command-line launcher: main runs it and exits 0 on success and 1
 * on failure. The test starts the stub API and boots the activity through its lifecycle. It waits
 * until CategoryHolder holds events, then dumps the visible texts and renders the window to
 * target/app-window.png.
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.billing.CategoryHolder
import com.ralrito.livesports.tv.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.TestApi
import testsupport.waitUntil
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app for a person (README): serves the stub API on this machine, opens MainActivity under
 * Robolectric, waits for the data, prints the texts on screen and writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        TestApi.start()
        // A device starts the manifest's providers with the process; Robolectric leaves that to the caller.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ralrito.livesports.tv.androidx-startup")
        // setup takes the activity through create, start and resume before returning.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(15000) { CategoryHolder.events.isNotEmpty() }
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.let { println("Dialog: ${it.text}") }
        // The paused main looper runs only when told to. Four seconds of simulated time let posted
        // work and animations finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val root = activity.window.decorView
        println("Live events in the pager: " + CategoryHolder.events.joinToString { it.name.toString() })
        println("Texts on screen:")
        printTexts(root)
        // The qualifiers make the window 720 by 1280 pixels (360 and 640 dp at xhdpi's factor of
        // two). The NATIVE graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-window.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to ${png.absolutePath}")
        TestApi.stop()
    }

    private fun printTexts(view: View) {
        // isShown also checks every ancestor, so a hidden group silences its whole subtree. The
        // walk is depth-first, in child order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
