/*
 * Receives Firebase Cloud Messaging messages and turns their data map into a system notification
 * with a custom small layout. onMessageReceived hands each message to handleRemoteMessage. If
 * "image_url" is empty, the notification is posted at once without an image. Otherwise Glide loads
 * the URL as a bitmap into a BitmapTarget, which gets this service, the data map and the URL.
 * showNotification fills the layout, builds the tap intent and channel, then posts.
 */
package com.ralrito.livesports.tv.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.image.target.BitmapTarget
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralrito.livesports.tv.MainActivity
import com.ralrito.livesports.tv.R
import java.util.Date

class firebaseService : FirebaseMessagingService() {
    companion object{
        const val ZERO_VALUE = 0
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data != null) {
            handleRemoteMessage(remoteMessage)
        }
    }

    //this method will handle remote message(notification data)
    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        val dataOfFirebaseNotification: Map<String, String> = remoteMessage.getData()
        val imageUrl = dataOfFirebaseNotification["image_url"].orEmpty()

        // A missing key and an empty value both arrive here as an empty string because of orEmpty.
        if (imageUrl.length == 0) {
            showNotification(null, dataOfFirebaseNotification)
        } else {
            val bitmaps = arrayOfNulls<Bitmap>(1)
            with(Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)) {
                into(BitmapTarget(this@firebaseService, bitmaps, dataOfFirebaseNotification, imageUrl))
            }
        }
    }
    //this  method will update/inflate the notification
    fun showNotification(bitmap:Bitmap?, dataOfFirebaseNotification:Map<String, String>) {
        val title = dataOfFirebaseNotification["title"].orEmpty()
        val body = dataOfFirebaseNotification["body"].orEmpty()
        // toString turns a missing key into the text "null", which fails both prefix checks below,
        // so the tap then opens MainActivity.
        val intentUrl = dataOfFirebaseNotification["intent_url"].toString()

        val intent: Intent
        // Only http or https links open in a viewing app; any other value falls back to the app's
        // main screen.
        if (intentUrl.startsWith("https://") || intentUrl.startsWith("http://")) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
        } else {
            intent = Intent(this, MainActivity::class.java)
        }
        val remoteViews = RemoteViews(getPackageName(), R.layout.custom_notification_small)
        if (title != "") {
            remoteViews.setTextViewText(R.id.title, title)
        } else {
            remoteViews.setTextViewText(R.id.title, "Live Cricket T20 Odi")
        }
        if (body != "") {
            remoteViews.setTextViewText(R.id.body, body)
        } else {
            remoteViews.setTextViewText(R.id.body, "Live Cricket Apps.")
        }
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // FLAG_IMMUTABLE gives the PendingIntent an explicit mutability, which Android 12 and
        // later require.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, ZERO_VALUE, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        var notificationSounds: Uri? =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val channelID = "fcm_default_channel"
        val notificationBuilder =
            NotificationCompat.Builder(this, channelID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(remoteViews)
                .setAutoCancel(true)
                .setSound(notificationSounds)
                .setContentIntent(pendingIntent)
        // The image is set after the builder is made, but the builder holds this same RemoteViews
        // object, so the change is still in place when build() runs.
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.imageView, bitmap)
        } else {
            remoteViews.setImageViewResource(R.id.imageView, R.drawable.appicon)
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older devices skip this step.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationManager.createNotificationChannel(NotificationChannel(channelID, "default channel", NotificationManager.IMPORTANCE_HIGH))
        }
        // The ID is the current time in whole seconds, e.g. 1,700,000,000,123 ms gives
        // 1,700,000,000, which fits in an Int. Two messages in the same second share an ID, so the
        // later one replaces the earlier.
        notificationManager.notify((Date().time/1000L%Int.MAX_VALUE).toInt(), notificationBuilder.build())
    }

    // The new token is not used.
    override fun onNewToken(token: String) {
    }

}
