/*
 * Covers the push-message service and the database listener that starts with the app. receive()
 * creates firebaseService through Robolectric and hands it a RemoteMessage built from a data map.
 * text() inflates the single posted notification's custom content view to read one of its
 * TextViews. The last test waits for the config listener to store its result, then checks that a
 * new listener gets no callback at all.
 */
package com.ralrito.livesports.tv

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import app.billing.AdsConfig
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import com.ralrito.livesports.tv.firebase.firebaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestApi
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class FirebaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Read through the NotificationManager shadow on every access, so it includes notifications
     * posted since the last read.
     */
    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun receive(data: Map<String, String>) =
        Robolectric.buildService(firebaseService::class.java).create().get().onMessageReceived(RemoteMessage(data))

    private fun text(id: Int) =
        notifications.single().contentView.apply(context, FrameLayout(context)).findViewById<TextView>(id).text.toString()

    @Test
    fun messagePostsOneNotificationWithItsTextsAndLink() {
        // Points at a drawable packaged with the app, so the image loads from local resources.
        val image = "android.resource://${context.packageName}/${R.drawable.appicon}"
        receive(mapOf("title" to "Final tonight", "body" to "Watch live", "intent_url" to "https://example.org/match", "image_url" to image))
        // The wait is needed because, with an image, the notification is posted after loading
        // rather than inside onMessageReceived.
        waitUntil { notifications.isNotEmpty() }

        assertEquals(listOf("Final tonight", "Watch live"), listOf(text(R.id.title), text(R.id.body)))
        // The content intent is a PendingIntent; its saved intent shows that a tap opens
        // intent_url with ACTION_VIEW.
        val intent = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/match", intent.dataString)
    }

    @Test
    fun messageWithoutImageOrTextsStillPostsWithFixedTextsOpeningTheApp() {
        receive(mapOf("intent_url" to "market://details"))
        assertEquals(1, notifications.size) // no image to load: posted at once

        assertEquals("Live Cricket T20 Odi", text(R.id.title))
        // For this message the tap opens MainActivity, even though intent_url is present.
        assertEquals(MainActivity::class.java.name, shadowOf(notifications.single().contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun appStartRunsConfigListenerOnTheDatabaseThenGoesOffline() {
        TestApi.start()
        // Starts from online so the check at the end shows that the app itself stopped the
        // database answering.
        FirebaseDatabase.getInstance().goOnline()
        // Reset so the wait below only passes once the listener writes during this launch.
        AdsConfig.AdHelper.tokenSalt = ""
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The Encryption stand-in decodes nothing, so decrypt throws and the listener stores null.toString().
        waitUntil { AdsConfig.AdHelper.tokenSalt == "null" }

        var delivered = false
        FirebaseDatabase.getInstance().reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { delivered = true }
            override fun onCancelled(error: DatabaseError) { delivered = true }
        })
        waitUntil { true }
        // No data callback and no cancel callback means the reference got no answer.
        assertFalse(delivered)
    }
}
