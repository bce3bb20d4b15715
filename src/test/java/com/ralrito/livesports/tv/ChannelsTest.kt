/*
 * Drives the channel list that opens from an event or category page, and the tap that plays a
 * channel. Each test launches MainActivity against TestApi, then open() finds the pager page with
 * a given title on whichever screen is current, clicks it and waits for ChannelsFragment's list to
 * fill. The rows come back as bindings, with null where a row is not a ChannelItemBinding. The
 * tests check channel order, ad slots, the single no-internet dialog after a failed refresh, and
 * the tokened stream URL handed to the player.
 */
package com.ralrito.livesports.tv

import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.billing.AdsConfig
import app.ui.binding.ChannelItemBinding
import com.ralrito.livesports.tv.ui.fragments.CategoriesFragment
import com.ralrito.livesports.tv.ui.fragments.ChannelsFragment
import com.ralrito.livesports.tv.ui.fragments.EventsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.TestApi
import testsupport.waitUntil
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Recomputed on every read so it always gives the current destination's fragment, because
     * navigation replaces it; it is null until the nav host has one.
     */
    private val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    @Before
    fun setUp() {
        TestApi.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the pager page titled [title] and returns the channel rows' bindings (null for ad slots). */
    private fun open(title: String): List<ChannelItemBinding?> {
        var page: View? = null
        waitUntil {
            // Events and categories use differently named pagers, so both are tried; the result is
            // null while the screen is neither or its binding isn't ready, and the wait continues.
            val pager = (screen as? EventsFragment)?.binding?.cyclePager ?: (screen as? CategoriesFragment)?.binding?.cyclePagerCategory
            page = pager?.children?.firstOrNull { it.findViewById<TextView>(R.id.txt_item).text == title }
            page != null
        }
        page!!.performClick()
        waitUntil { ((screen as? ChannelsFragment)?.binding?.channelRecyclerView?.childCount ?: 0) > 0 }
        val list = (screen as ChannelsFragment).binding!!.channelRecyclerView
        // Rows whose binding is not a ChannelItemBinding map to null, which is how the tests tell
        // ad slots apart from channel rows.
        return list.children.map { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ChannelItemBinding }.toList()
    }

    @Test
    fun eventOpensItsLiveChannelsByPriority() {
        val rows = open("Harbor Hawks vs Ridge Rams")
        // With ads present, one slot sits after the first channel, so two channels give three
        // rows.
        assertEquals(listOf("Hawks Cam 1", null, "Hawks Cam 2"), rows.map { it?.channel?.name })
    }

    @Test
    fun withoutAdsTheListShowsLiveChannelsAndATapPlays() {
        // Dropping app_ads from the served JSON should leave a list of channels only, with no null
        // rows.
        TestApi.setData(JSONObject(TestApi.defaultJson()).apply { remove("app_ads") }.toString())
        // The activity is relaunched so that the screens read the data without app_ads.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = open("Harbor Hawks vs Ridge Rams")
        assertEquals(listOf("Hawks Cam 1", "Hawks Cam 2"), rows.map { it?.channel?.name })
        (screen as ChannelsFragment).onMessage("success") // an interstitial reported loaded, but no ad list
        rows[1]!!.root.performClick()
        // With no ad list, the tap goes straight to the player even though an interstitial was
        // reported loaded.
        assertEquals(R.id.playerScreen, host.navController.currentDestination?.id)
    }

    @Test
    fun categoryOpensItsLiveChannels() {
        activity.binding.bottomNav.selectedItemId = R.id.categoriesFragment2
        val rows = open("Skyball")
        assertEquals(listOf("Skyball Two", null, "Skyball One", "Skyball Four"), rows.map { it?.channel?.name })
        // Two trips to the list and back, then a failed refresh opens one no-internet dialog.
        activity.onBackPressed()
        open("Skyball")
        activity.onBackPressed()
        // Stopping TestApi makes the refresh-button fetch below fail.
        TestApi.stop()
        waitUntil { screen is CategoriesFragment }
        (screen as CategoriesFragment).binding.floatingActionButton.performClick()
        // Counts only AlertDialogs that are still showing, so dialogs dismissed earlier are not
        // added in.
        val alerts = { ShadowDialog.getShownDialogs().count { it is AlertDialog && it.isShowing } }
        waitUntil { alerts() > 0 }
        // Exactly one dialog is expected, not one per earlier visit to the list.
        assertEquals(1, alerts())
    }

    @Test
    fun channelTapPlaysTokenedUrl() {
        // Index 2 is Hawks Cam 2, because index 1 is the ad slot.
        val row = open("Harbor Hawks vs Ridge Rams")[2]!!
        row.root.performClick()
        // The preloaded before-video ad (Audience Network) is up; the player opens when it closes.
        assertEquals(R.id.channelsFragment, host.navController.currentDestination?.id)
        waitUntil { host.navController.currentDestination?.id == R.id.playerScreen }
        assertTrue(row.channel!!.isSelected!!)
        // The tapped row's list position, 2, is saved under "position" in the "channels"
        // preferences; -1 only comes back if nothing was written.
        assertEquals(2, activity.getSharedPreferences("channels", 0).getInt("position", -1))
        val url = host.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        val base = "https://stream.example/live/hawks-2/index.m3u8"
        assertTrue(url, url.startsWith("$base?token="))
        // The token is Base64 of "hash:time". The destructuring fails if the decoded text has no
        // colon.
        val (hash, time) = String(Base64.decode(url.substringAfter("?token="), Base64.DEFAULT)).split(":")
        val md5 = MessageDigest.getInstance("MD5")
            .digest("live/hawks-2-${AdsConfig.AdHelper.tokenSalt}${AdsConfig.AdHelper.tokenKey}".toByteArray())
        // %032x pads the hex of the unsigned digest to 32 digits, so a digest with leading zero
        // bytes still matches.
        assertEquals(String.format("%032x", BigInteger(1, md5)), hash)
        // time is in Unix seconds and must be within a minute of now; trim tolerates whitespace
        // around it in the decoded text.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - time.trim().toLong()) < 60)
    }
}
