/*
 * Tests PlayerScreen hosted directly in a plain AppCompatActivity rather than reached through
 * navigation. Before each test the fragment gets a tokened url and a BaseUrl argument and is
 * committed. Tests then read its binding, player, view model and cast fields. They cover the media
 * item given to the player, which banner listeners the ad data assigns, what happens when the data
 * drops app_ads, how a tap toggles the controller and cast button, and handing playback to a cast
 * session.
 */
package com.ralrito.livesports.tv

import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.player.NoOpAdCallback
import app.player.NoOpAdListener
import com.google.android.gms.cast.framework.CastContext
import com.ralrito.livesports.tv.ui.ExpendedActivity
import com.ralrito.livesports.tv.ui.PlayerScreen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestApi
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val url = "https://streams.example/live/channel1/index.m3u8?token=abc"
    private lateinit var activity: AppCompatActivity
    private lateinit var screen: PlayerScreen

    @Before
    fun openPlayer() {
        TestApi.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // url is what the player plays; BaseUrl is the same address without the token.
        screen = PlayerScreen().apply { arguments = bundleOf("url" to url, "BaseUrl" to "https://streams.example/live/channel1/index.m3u8") }
        // commitNow makes sure the fragment's view and player exist before any test body runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    @Test
    fun playerIsGivenTheUrlArgument() {
        val player = screen.binding.playerview.player!!
        // The player's current media item must carry the full tokened url, token included.
        assertEquals(url, player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun playerBannersComeFromTheirLocationsProvider() {
        // appAds is set once the view model delivers data, so the banners are checked only after
        // that.
        waitUntil { screen.appAds != null }
        // The stub data gives both player locations to AdMob, none to Audience Network.
        assertTrue(screen.binding.adViewTop.adListener is NoOpAdListener)
        assertTrue(screen.binding.adViewBottom.adListener is NoOpAdCallback)
        // Neither Audience Network container received a view.
        assertEquals(0, screen.binding.fbAdViewTop.childCount + screen.binding.fbAdViewBottom.childCount)
    }

    @Test
    fun detailsWithoutAdsLeaveThePlayerWithoutBanners() {
        waitUntil { screen.appAds != null }
        TestApi.setData(JSONObject(TestApi.defaultJson()).apply { remove("app_ads") }.toString())
        // Reloading fetches the changed data; appAds returns to null while playback keeps going.
        screen.viewModel.reload()
        waitUntil { screen.appAds == null }
        assertNull(screen.viewModel.liveData.value!!.app_ads)
        assertTrue(screen.player!!.playWhenReady)
    }

    @Test
    fun tapTogglesControllerAndCastButton() {
        val view = screen.binding.playerview
        val shown = view.isControllerVisible
        repeat(2) {
            val time = SystemClock.uptimeMillis()
            // A down and then an up at the same point 50 ms later make one tap.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
            // The first tap flips the controller's visibility and the second restores it; the cast
            // menu item follows the controller each time.
            val expected = if (it == 0) !shown else shown
            assertEquals(expected, view.isControllerVisible)
            assertEquals(expected, screen.menuItem!!.isVisible)
        }
    }

    @Test
    fun castSessionPlaysTheUrlOnTheRemoteClientInsteadOfThePhone() {
        // Starting a session hands the same url to the remote client and opens ExpendedActivity.
        CastContext.getSharedInstance(activity).sessionManager.startSession()
        assertEquals(url, screen.castSession!!.remoteMediaClient.mediaInfo!!.contentId)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ExpendedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(screen.player!!.playWhenReady) // the device plays, the phone pauses
        // Ending the session resumes local playback.
        screen.castSessionListener!!.onSessionEnded(screen.castSession!!, 0)
        assertTrue(screen.player!!.playWhenReady)
    }

    @Test
    fun castOptionsCarryTheProviderSettings() {
        val options = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).castOptions
        // Both the receiver id and the notification options come from the app's cast options.
        assertEquals("CAST_APP_ID", options.receiverApplicationId)
        assertNotNull(options.castMediaOptions!!.notificationOptions)
    }
}
