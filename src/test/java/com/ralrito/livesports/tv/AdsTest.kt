/*
 * Robolectric tests of the ad paths over the stub API. They cover the middle interstitial holding
 * back navigation to an event's channels, AdManager releasing every showAd call, and the provider
 * named in the data choosing the main banner. They also cover native ad rows in the channel list
 * and the app-open ad on foreground. Each test sets the stub data, boots MainActivity and drains
 * the main looper where ads and loads post work.
 */
package com.ralrito.livesports.tv

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdManager
import app.billing.SkuCallbacks
import com.facebook.ads.NativeAdLayout
import com.google.gson.Gson
import com.ralrito.livesports.tv.models.AppAd
import com.ralrito.livesports.tv.adsData.AppOpenManager
import com.ralrito.livesports.tv.ui.fragments.EventsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import testsupport.TestApi
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Must equal a pager item's text in the stub data, or tapEvent finds no item and throws.
     */
    private val event = "Harbor Hawks vs Ridge Rams"

    @Before
    fun setUp() = TestApi.start()

    private fun start(json: String = TestApi.defaultJson()): MainActivity {
        // Set before the activity is built, since the view model starts loading as soon as it is
        // created.
        TestApi.setData(json)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.list_ads != null && events(activity).list_ads != null }
        shadowOf(Looper.getMainLooper()).idle() // the ad loads the data started
        return activity
    }

    /**
     * The nav host's primary navigation fragment is the current destination; the cast holds only
     * while the events screen is showing.
     */
    private fun events(activity: MainActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as EventsFragment

    private fun tapEvent(activity: MainActivity) = events(activity).binding.cyclePager.children
        .first { it.findViewById<TextView>(R.id.txt_item).text == event }.performClick()

    private fun destination(activity: MainActivity) = activity.navController!!.currentDestination!!.id

    @Test
    fun loadedMiddleAdIsShownAndNavigationFollowsItsClose() {
        val activity = start()
        tapEvent(activity)
        assertEquals(R.id.eventsFragment, destination(activity)) // the ad is up
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.channelsFragment, destination(activity))
    }

    @Test
    fun withNoMiddleAdNavigationIsImmediate() {
        // Removes the middle location along with its trailing comma, so the array stays valid
        // JSON. If that text were absent, replace would change nothing.
        val activity = start(TestApi.defaultJson().replace("{\"title\":\"middle\"},", ""))
        tapEvent(activity)
        assertEquals(R.id.channelsFragment, destination(activity))
    }

    @Test
    fun showAdAnswersEachCallForItsOwnLocation() {
        var closes = 0
        val callback = object : SkuCallbacks {
            override fun onClose() { closes++ }
            override fun onMessage(tag: String) {}
        }
        // An activity that is created but not taken through its lifecycle is enough here.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val manager = AdManager(activity, activity, callback)
        // One location has no title. No interstitial was loaded, so a match releases the caller at once.
        val ads = Gson().fromJson("[{\"enable\":true,\"ad_provider\":\"admob\",\"ad_locations\":[{},{\"title\":\"middle\"}]}]",
            Array<AppAd>::class.java).toList()
        // closes counts releases: 0 before, 1 after this match and 2 after the miss below.
        assertTrue(manager.showAd(activity, "middle", ads))
        assertEquals(1, closes)
        // The next call matches nothing: it is released too, whatever the call before matched.
        assertFalse(manager.showAd(activity, "start", ads))
        assertEquals(2, closes)
    }

    @Test
    fun location1ProviderPicksItsBannerContainer() {
        // replace changes every admob provider entry, so the first location's banner comes from
        // amazon.
        val activity = start(TestApi.defaultJson().replace("\"ad_provider\":\"admob\"", "\"ad_provider\":\"amazon\""))
        val b = activity.binding
        // The order is amazon, AdMob, Facebook, StartApp; only the named provider's view becomes
        // visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(b.adviewAmazon, b.adView, b.fbAdView, b.lyStartApp).map { it.visibility })
    }

    @Test
    fun nativeProviderPutsAdRowsIntoTheChannelList() {
        val activity = start()
        tapEvent(activity)
        // The adapter appears only after navigation to the channels screen completes.
        waitUntil { activity.findViewById<RecyclerView>(R.id.channles_recyclerView)?.adapter != null }
        val list = activity.findViewById<RecyclerView>(R.id.channles_recyclerView)
        // Two live channels: the code puts an ad slot before the second.
        assertEquals(listOf(0, 1, 0), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        val adRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        // One child means the native ad view was added to its container.
        assertEquals(1, adRow.findViewById<NativeAdLayout>(R.id.fb_native_ad_container).childCount)
    }

    @Test
    fun appOpenAdShowsOnceWhenTheAppComesToTheForeground() {
        val activity = start()
        // The application's private list of registered lifecycle callbacks; single fails unless
        // exactly one manager registered itself.
        val manager = ReflectionHelpers.getField<List<Any>>(activity.application as Application, "mActivityLifecycleCallbacks")
            .filterIsInstance<AppOpenManager>().single()
        // Harmless if a load already succeeded, since fetchAd returns at once when an ad is held.
        manager.fetchAd()
        waitUntil { manager.appOpenAd != null }
        val first = manager.appOpenAd
        // ProcessLifecycleOwner is one object per JVM, which Robolectric keeps across tests, so its
        // foreground event is handed to this test's manager directly.
        manager.onStart(ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowLog.getLogsForTag(AppOpenManager.LOG_TAG).count { it.msg == "Will show ad." })
        assertNotSame(first, manager.appOpenAd) // closed, and the next one fetched
    }
}
