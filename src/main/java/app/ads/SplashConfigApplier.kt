/*
 * Applies key/value configuration entries to the activity's splash screen: texts, link, display
 * time and button visibility. Keys match case-insensitively, and entries with a null value are
 * skipped, except for ShowSplash. When ShowSplash is "true" and AdHelper.splashShown is still
 * false, it sets that flag, reapplies Time, ButtonText, Heading and ButtonLink from the whole
 * list, shows the splash with the bottom nav hidden, and posts a SplashHideRunnable to the main
 * looper after splashTime seconds. It touches views directly, so it has to run on the main thread.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.billing.AdsConfig.AdHelper
import com.ralrito.livesports.tv.MainActivity
import com.ralrito.livesports.tv.models.ApplicationConfiguration

class SplashConfigApplier(
    private val activity: MainActivity,
    private val configurations: List<ApplicationConfiguration>
) : Runnable {
    override fun run() {
        for (configuration in configurations) {
            if (configuration.key?.equals("Time", ignoreCase = true)!! && configuration.value != null) {
                activity.splashTime = configuration.value!!
                Log.d("yoooooo0", activity.splashTime)
            }
            if (configuration.key.equals("ButtonText", ignoreCase = true) && configuration.value != null) {
                activity.binding.splashButton.text = configuration.value
            }
            if (configuration.key.equals("Heading", ignoreCase = true) && configuration.value != null) {
                activity.binding.splashHeading.text = configuration.value
            }
            if (configuration.key.equals("ButtonLink", ignoreCase = true) && configuration.value != null) {
                activity.buttonLink = configuration.value!!
            }
            if (configuration.key.equals("DetailText", ignoreCase = true) && configuration.value != null) {
                activity.binding.splashDetail.text = configuration.value
            }
            // Any value other than "true" in any case, such as "yes", hides the button with GONE,
            // so it takes no layout space.
            if (configuration.key.equals("ShowButton", ignoreCase = true) && configuration.value != null) {
                if (configuration.value.equals("True", ignoreCase = true)) {
                    activity.binding.splashButton.visibility = View.VISIBLE
                } else {
                    activity.binding.splashButton.visibility = View.GONE
                }
            }
            // A ShowSplash value that is null or not "true" falls to the else branch, because
            // Kotlin's nullable equals returns false there, and hides the layout even if the
            // splash is already up.
            if (configuration.key.equals("ShowSplash", ignoreCase = true)) {
                if (configuration.value.equals("True", ignoreCase = true)) {
                    // The splash is shown only once
                    if (AdHelper.splashShown == false) {
                        // The flag is set before the delay is scheduled, so a later pass with
                        // ShowSplash "true" skips this block instead of starting a second
                        // countdown.
                        AdHelper.splashShown = true
                        // The whole list is rescanned because entries are handled in order, and a
                        // Time or ButtonLink entry placed after ShowSplash would otherwise not be
                        // applied yet.
                        for (splashConfiguration in configurations) {
                            if (splashConfiguration.key?.equals("Time", ignoreCase = true)!! && splashConfiguration.value != null) {
                                activity.splashTime = splashConfiguration.value!!
                                Log.d("yoooooo0", activity.splashTime)
                            }
                            if (splashConfiguration.key.equals("ButtonText", ignoreCase = true) && splashConfiguration.value != null) {
                                activity.binding.splashButton.text = splashConfiguration.value
                            }
                            if (splashConfiguration.key.equals("Heading", ignoreCase = true) && splashConfiguration.value != null) {
                                activity.binding.splashHeading.text = splashConfiguration.value
                            }
                            if (splashConfiguration.key.equals("ButtonLink", ignoreCase = true) && splashConfiguration.value != null) {
                                activity.buttonLink = splashConfiguration.value!!
                            }
                        }

                        // splashTime holds whole seconds as text; for example, "5" becomes 5 and
                        // gives a delay of 5000 ms below.
                        val time = activity.splashTime.toInt()
                        Log.d("time", "" + activity.splashTime)
                        activity.binding.splashLayout.visibility = View.VISIBLE
                        // The bottom nav stays hidden while the splash is shown;
                        // SplashHideRunnable restores it and hides the splash together.
                        activity.binding.bottomNav.visibility = View.GONE
                        activity.binding.splashButton.setOnClickListener(
                            OpenLinkClickListener(activity)
                        )
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(SplashHideRunnable(activity), (time * 1000).toLong())
                    }
                } else {
                    activity.binding.splashLayout.visibility = View.GONE
                }
            }
        }
    }
}
