/*
 * Checks MainActivity's own window behaviour: the one-time notice, the splash, the VPN ad-block
 * layout and the exit dialog. launch() builds and sets up the activity through Robolectric. The
 * tests read dialogs through ShadowDialog or ShadowAlertDialog and read views through the
 * activity's binding. SharedPref and AdsConfig.AdHelper.splashShown carry state across launches,
 * so tests reset them before relying on a first run.
 */
package com.ralrito.livesports.tv

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.billing.AdsConfig
import com.ralrito.livesports.tv.utill.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import testsupport.TestApi
import testsupport.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainWindowTest {
    @Before
    fun setUp() = TestApi.start()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun noticeShowsOnceAcrossTwoLaunches() {
        SharedPref.clear()
        // Counts every shown AlertDialog whose message starts with the notice text, across both
        // launches, since ShadowDialog keeps the dialogs shown earlier.
        val notices = {
            ShadowDialog.getShownDialogs().count { (it as? AlertDialog)?.let { d -> shadowOf(d).message?.startsWith("This app only shows") } == true }
        }
        // The first activity goes through pause, stop and destroy, so the second launch is a new
        // instance that reads the saved state.
        launch().pause().stop().destroy()
        assertEquals(1, notices())
        launch()
        // The count is still one because the second launch shows no new notice.
        assertEquals(1, notices())
    }

    @Test
    fun splashShowsHeadingAndDetailThenHidesAfterItsTime() {
        AdsConfig.AdHelper.splashShown = false // a new process has not shown the splash yet
        val activity = launch().get()
        val binding = activity.binding
        waitUntil { binding.splashLayout.visibility == View.VISIBLE }
        assertEquals("Welcome to the stands", activity.findViewById<TextView>(R.id.splashHeading).text.toString())
        assertEquals("Tonight: the Harbor Hawks host the Ridge Rams.", activity.findViewById<TextView>(R.id.splashBody).text.toString())
        assertEquals(View.GONE, binding.bottomNav.visibility)
        // Advancing the main looper by three seconds runs the splash's delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, binding.splashLayout.visibility)
        assertEquals(View.VISIBLE, binding.bottomNav.visibility)
    }

    @Test
    fun vpnShowsAdBlockLayoutAndNoVpnShowsBottomNav() {
        val controller = launch()
        val binding = controller.get().binding
        // Waits until the view model has delivered data before faking the VPN.
        waitUntil { controller.get().viewModel.liveData.value != null }
        val connectivity = shadowOf(controller.get().getSystemService(ConnectivityManager::class.java))
        // Registers a connected VPN network on the connectivity shadow.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED))
        // Pausing and resuming makes the activity check again; with a VPN up it shows
        // adblockLayout and sets the bottom nav to INVISIBLE, not GONE.
        controller.pause().resume()
        assertEquals(View.VISIBLE, binding.adblockLayout.visibility)
        assertEquals(View.INVISIBLE, binding.bottomNav.visibility)
        // Removing the VPN entry and resuming again restores the normal layout.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_VPN, null)
        controller.pause().resume()
        assertEquals(View.GONE, binding.adblockLayout.visibility)
        assertEquals(View.VISIBLE, binding.bottomNav.visibility)
    }

    @Test
    fun backOnEventsOpensExitDialogAndExitFinishes() {
        val activity = launch().get()
        activity.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).message)
        // The negative button is the one that exits.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling lets the click's work run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
