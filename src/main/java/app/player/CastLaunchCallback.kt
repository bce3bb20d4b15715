package app.player

import android.content.Intent
import com.ralrito.livesports.tv.ui.ExpendedActivity
import com.ralrito.livesports.tv.ui.PlayerScreen
import f.k.b.c.d.s.l.h

class CastLaunchCallback( private val activity: PlayerScreen, private val remoteMediaClient: h
) : h.a() {

    /**
     * Opens ExpendedActivity, then removes itself from the client's list so later events do not
     * reopen it.
     */
    override fun a() {
        val intent = Intent(activity.context, ExpendedActivity::class.java)
        activity.startActivity(intent)
        // Unregister this callback once it has fired
        f.k.b.b.m1.e.h("Must be called from the main thread.")
        remoteMediaClient.h.remove(this)

    }
}
