/*
 * Checks the events and categories pagers, their indicator dots, the empty-state layouts, the
 * refresh button and the no-internet dialog. The helpers work through MainActivity's nav host.
 * events(count) waits until the events pager holds count pages and its content layout is shown.
 * refresh() swaps the data TestApi serves, clicks the refresh button and waits for a given view
 * state. Data changes are made by string edits on the default JSON, so they depend on its exact
 * text.
 */
package com.ralrito.livesports.tv

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralrito.livesports.tv.ui.fragments.CategoriesFragment
import com.ralrito.livesports.tv.ui.fragments.EventsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestApi
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class EventsCategoriesTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = TestApi.start()

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The cast is unchecked because T is erased, so a wrong type only fails where the caller uses
     * the result.
     */
    private fun <T : Fragment> screen(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun events(count: Int): EventsFragment {
        // Both conditions are needed: the adapter count shows the data arrived, and
        // constraintLayout4 being shown shows the content layout is visible.
        waitUntil { screen<EventsFragment>().binding.run { cyclePager.adapter?.count == count && constraintLayout4.isShown } }
        return screen()
    }

    /**
     * Maps each view to whether it is VISIBLE; GONE and INVISIBLE both give false.
     */
    private fun dots(vararg d: View) = d.map { it.visibility == View.VISIBLE }

    /**
     * A dot counts as filled when its background was inflated from filled_circle, which
     * Robolectric's drawable shadow records.
     */
    private fun filled(v: View) = shadowOf(v.background).createdFromResId == R.drawable.filled_circle

    @Test
    fun eventsShowLiveEventsWithOneDotEach() {
        launch()
        val b = events(4).binding
        assertEquals(View.GONE, b.noEventLL.visibility)
        // There are ten indicator views. With four live events, the first four show and the other
        // six stay hidden.
        assertEquals(List(4) { true } + List(6) { false }, dots(b.indicator1, b.indicator2, b.indicator3, b.indicator4,
            b.indicator5, b.indicator6, b.indicator7, b.indicator8, b.indicator9, b.indicator10))
    }

    private fun refresh(fab: View, json: String, shown: () -> Boolean) {
        TestApi.setData(json)
        fab.performClick()
        waitUntil(condition = shown)
    }

    @Test
    fun categoriesShownThenRefreshedEmptyAndFilled() {
        launch()
        activity.binding.bottomNav.selectedItemId = R.id.categoriesFragment2
        waitUntil { (screen<Fragment>() as? CategoriesFragment)?.binding?.cyclePagerCategory?.adapter?.count == 3 }
        val b = screen<CategoriesFragment>().binding
        val first = b.cyclePagerCategory.getChildAt(0).findViewById<TextView>(R.id.txt_item).text
        assertEquals("Skyball", first)
        assertEquals(listOf(true, true, true, false), dots(b.indicator1, b.indicator2, b.indicator3, b.indicator4))
        // The edit turns the original array into an "old" field and inserts an empty categories
        // list, so the response has zero categories and is still valid JSON.
        refresh(b.floatingActionButton, TestApi.defaultJson().replace("\"categories\":[", "\"categories\":[],\"old\":[")) { b.noCategoryLL.isShown }
        assertEquals(View.GONE, b.constraintLayout4.visibility)
        // Serving the default data again brings the pager back and hides the empty layout.
        refresh(b.floatingActionButton, TestApi.defaultJson()) { b.constraintLayout4.isShown }
        assertEquals(View.GONE, b.noCategoryLL.visibility)
    }

    @Test
    fun pageChangeMovesFilledDot() {
        launch()
        val b = events(4).binding
        b.cyclePager.currentItem = 2
        // The main looper is idled so any work posted by the page change runs before the dots are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true, false), listOf(b.indicator1, b.indicator2, b.indicator3, b.indicator4).map(::filled))
    }

    @Test
    fun noInternetDialogRetryLoads() {
        // With TestApi stopped, the start-up fetch fails and the dialog appears.
        TestApi.stop()
        launch()
        waitUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is AlertDialog } as AlertDialog
        assertEquals("Kindly Check Your Internet", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        TestApi.start()
        // TestApi is back before Retry is pressed, so the retried fetch succeeds and the pager
        // fills with four pages.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        events(4)
    }

    @Test
    fun refreshButtonShowsChangedData() {
        launch()
        val f = events(4)
        // Flips the live flag of only the event with priority 4, which drops the live events from
        // four to three; the match relies on the JSON having no spaces.
        TestApi.setData(TestApi.defaultJson().replace("\"live\":true,\"priority\":4", "\"live\":false,\"priority\":4"))
        f.binding.floatingActionButton.performClick()
        events(3)
        // The fourth dot hides once only three events remain.
        assertEquals(View.GONE, f.binding.indicator4.visibility)
        // Uses the same "old" trick as the categories test to serve an empty events list.
        refresh(f.binding.floatingActionButton, TestApi.defaultJson().replace("\"events\":[", "\"events\":[],\"old\":[")) { f.binding.noEventLL.isShown }
        assertEquals(View.GONE, f.binding.constraintLayout4.visibility)
    }
}
