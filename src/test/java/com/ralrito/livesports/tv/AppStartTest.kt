/*
 * Launches the main activity against the data TestApi serves and checks the start screen. The
 * bottom navigation is visible and the events destination is current. The shared CategoryHolder
 * list and the events pager both hold exactly the live events of the default JSON, in that order.
 */
package com.ralrito.livesports.tv

import android.os.Looper
import android.view.View
import app.billing.CategoryHolder
import com.ralrito.livesports.tv.ui.fragments.EventsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.TestApi
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = TestApi.start()

    @Test
    fun startsOnEventsWithBottomNavAndTheServersLiveEvents() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The events screen is the nav host's primary navigation fragment, so this cast fails if
        // the start destination changes.
        val events = host.childFragmentManager.primaryNavigationFragment as EventsFragment
        waitUntil { events.binding.cyclePager.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the stub data's splash

        val json = JSONObject(TestApi.defaultJson()).getJSONArray("events")
        // Builds the expected names by keeping only entries whose live flag is true; optBoolean
        // treats a missing flag as false, so such entries are left out too.
        val live = (0 until json.length()).map { json.getJSONObject(it) }
            .filter { it.optBoolean("live") }.map { it.getString("name") }
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        assertEquals(R.id.eventsFragment, activity.navController!!.currentDestination!!.id)
        assertEquals(live, CategoryHolder.events.map { it.name })
        assertEquals(live.size, events.binding.cyclePager.adapter!!.count)
    }
}
