/*
 * Ends the splash by hiding its layout and showing the bottom navigation again.
 */
package app.ads

import android.view.View
import com.ralrito.livesports.tv.MainActivity

class SplashHideRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.binding.splashLayout.visibility = View.GONE
        activity.binding.bottomNav.visibility = View.VISIBLE
    }
}
