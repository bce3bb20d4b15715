/*
 * Tests the More screen's entries and the subscription packages screen. openMore() switches the
 * bottom nav to More and waits for its views. openPackages() then taps Remove ads and waits until
 * PackagesFragment's list has four items. row() creates a view holder from the list's adapter and
 * binds it through fragment.adapterPackages, so any row can be read without scrolling. Billing
 * goes through BillingClient; its completePurchase call lets a test finish a purchase, then watch
 * the acknowledgement and the reloaded list.
 */
package com.ralrito.livesports.tv

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import app.channel.ad.SkuRowAdapter
import com.android.billingclient.api.BillingClient
import com.ralrito.livesports.tv.ui.fragments.PackagesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testsupport.TestApi
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class MorePackagesTest {
    @Before
    fun setUp() = TestApi.start()

    private fun openMore(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.moreFragment2
        // textViewmail exists only once the More screen is inflated, so its presence marks the
        // switch as done.
        waitUntil { activity.findViewById<View>(R.id.textViewmail) != null }
        return activity
    }

    private fun openPackages(): PackagesFragment {
        val activity = openMore()
        activity.findViewById<View>(R.id.textViewads).performClick()
        waitUntil { activity.findViewById<View>(R.id.recycler_view_packages) != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PackagesFragment
        // All four subscription rows must be in the adapter before tests read them.
        waitUntil { fragment.binding.recyclerViewPackages.adapter?.itemCount == 4 }
        return fragment
    }

    private fun row(fragment: PackagesFragment, position: Int): SkuRowAdapter.SkuRowViewHolder {
        val list = fragment.binding.recyclerViewPackages
        // A fresh holder of view type 0 is created and bound directly, so positions that are off
        // screen can be read too.
        val holder = list.adapter!!.createViewHolder(list, 0) as SkuRowAdapter.SkuRowViewHolder
        fragment.adapterPackages.bindViewHolder(holder, position)
        return holder
    }

    /**
     * The expected intents are compared with filterEquals, which checks action, data and type but
     * not extras or component.
     */
    private val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    private val share = Intent(Intent.ACTION_SEND).setType("text/plain")
    private fun rate(activity: MainActivity) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))

    @Test
    fun moreEntriesStartTheirIntentsAndRemoveAdsOpensPackages() {
        val activity = openMore()
        val entries = mapOf(mail to listOf(R.id.imageViewmail, R.id.textViewmail),
            rate(activity) to listOf(R.id.imageViewrate, R.id.textViewrate),
            share to listOf(R.id.shareImage, R.id.shareText))
        for ((intent, views) in entries) {
            // Registers a resolver for each intent so the entries find an app that can take it;
            // without one, nothing starts, as the next test checks.
            shadowOf(activity.packageManager).addResolveInfoForIntent(intent,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } })
            for (id in views) {
                activity.findViewById<View>(id).performClick()
                // Both the icon and the text of each entry must start the same intent.
                assertTrue(intent.filterEquals(shadowOf(activity).nextStartedActivity))
            }
        }
        // Remove ads must open the packages screen from both its icon and its text; navigateUp
        // returns to More before the next tap.
        for (id in listOf(R.id.imageViewads, R.id.textViewads)) {
            activity.findViewById<View>(id).performClick()
            waitUntil { activity.navController!!.currentDestination!!.id == R.id.packagesFragment }
            activity.navController!!.navigateUp()
            waitUntil { activity.findViewById<View>(R.id.textViewmail) != null }
        }
    }

    @Test
    fun moreEntriesStartNothingWhenNoAppTakesThem() {
        val activity = openMore()
        for (id in listOf(R.id.textViewmail, R.id.textViewrate, R.id.shareText)) {
            activity.findViewById<View>(id).performClick()
        }
        // With no resolver registered, none of the three entries starts an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun packagesListsTheFourSubscriptionsWithTitlesAndPrices() {
        val fragment = openPackages()
        val rows = (0 until 4).map { row(fragment, it).binding }
        // Titles come in the adapter's order: 1, 3, 6 and 12 months.
        assertEquals(listOf("Remove ads for 1 month", "Remove ads for 3 months", "Remove ads for 6 months", "Remove ads for 12 months"),
            rows.map { it.titleText.text.toString() })
        assertEquals(listOf("$0.99", "$2.49", "$4.49", "$7.99"), rows.map { it.priceText.text.toString() })
    }

    @Test
    fun subscribeLaunchesTheFlowForThatRowAndNothingIsBought() {
        val fragment = openPackages()
        row(fragment, 2).binding.subButton.performClick()
        // The launched flow is detected through BillingClient's log naming the chosen product; row
        // 2 is the 6-month plan.
        waitUntil { ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("remove_ads_6_months") } }
        shadowOf(Looper.getMainLooper()).idle()
        // Launching the flow alone sets no active plan and buys nothing.
        assertEquals("", fragment.mBillingManager.activeSku)
        assertTrue(fragment.mBillingManager.billingClient!!.queryPurchases(BillingClient.SkuType.SUBS).purchasesList!!.isEmpty())
    }

    @Test
    fun purchaseCompletedByTheTestIsAcknowledgedAndTheListReloads() {
        val fragment = openPackages()
        val before = fragment.adapterPackages
        // Completes a purchase from outside the app's screens.
        BillingClient.completePurchase("remove_ads_3_months")
        // A new adapter instance shows the list was rebuilt after the purchase, not just updated
        // in place.
        waitUntil { fragment.adapterPackages !== before && fragment.adapterPackages.itemCount == 4 }
        val owned = fragment.mBillingManager.billingClient!!.queryPurchases(BillingClient.SkuType.SUBS).purchasesList!!
        assertEquals(listOf("remove_ads_3_months"), owned.map { it.sku })
        // The app has acknowledged the purchase and recorded it as the active plan.
        assertTrue(owned[0].isAcknowledged)
        assertEquals("remove_ads_3_months", fragment.mBillingManager.activeSku)
    }
}
