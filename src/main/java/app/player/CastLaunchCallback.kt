/*
 * One-shot cast callback. On the first status update from the remote client it opens
 * ExpendedActivity from the player screen, then unregisters itself so later updates open nothing
 * more.
 */
package app.player

import android.content.Intent
import com.ralrito.livesports.tv.ui.ExpendedActivity
import com.ralrito.livesports.tv.ui.PlayerScreen
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastLaunchCallback( private val screen: PlayerScreen, private val remoteMediaClient: RemoteMediaClient
) : RemoteMediaClient.Callback() {

    override fun onStatusUpdated() {
        val intent = Intent(screen.context, ExpendedActivity::class.java)
        screen.startActivity(intent)
        // Unregister this callback once it has fired
        remoteMediaClient.unregisterCallback(this)

    }
}
