package app.player

import android.util.Log
import com.google.android.gms.cast.MediaInfo
import com.ralrito.livesports.tv.ui.PlayerScreen
import f.k.b.c.d.i_2
import f.k.b.c.d.s.d
import f.k.b.c.d.s.h
import f.k.b.c.d.s.j
import f.k.b.c.d.s.l.q_2

class CastSessionListener(  private val activity: PlayerScreen) : j {
    override fun n(castSession: h) {
    }

    override fun e(castSession: h, s: String) {
    }

    override fun d(castSession: h, code: Int) {
    }

    override fun o(castSession: h) {
    }

    override fun k(castSession: h, flag: Boolean) {
        // Requires the session to be a d, or the cast throws.
        loadRemoteMedia(castSession as d)
    }

    override fun f(castSession: h, code: Int) {
        switchToLocal()
        Log.d("player_error","failed2")
    }

    override fun m(castSession: h, code: Int) {
        Log.d("player_error","failed3")
        switchToLocal()
    }

    override fun j(castSession: h, code: Int) {
        Log.d("player_error","failed1")
        switchToLocal()
    }

    override fun h(castSession: h, s: String) {
         loadRemoteMedia(castSession as d)
    }

    private fun loadRemoteMedia(castSession: d) {
        activity.castSession = castSession
        // Only an IDLE player starts a remote load; otherwise the session is stored and the UI
        // refreshed.
        if (activity.playerState != PlayerScreen.PlayerState.IDLE){
            activity.refreshUi()
            return
        }
        val remoteMediaClient = castSession.k()
        if (remoteMediaClient != null) {
            val callback = CastLaunchCallback(activity, remoteMediaClient)
            // Register the callback that opens the expanded controller
            f.k.b.b.m1.e.h("Must be called from the main thread.")
            // Registered before the load request so ExpendedActivity opens when the callback
            // fires.
            remoteMediaClient.h.add(callback)
            val contentId = activity.contentId
            val mediaInfo = MediaInfo(
                contentId, -1, null, null, -1, null,
                null, null, null, null, null, null, -1, null, null
            )
            if (contentId == null) {
                throw IllegalArgumentException("contentID cannot be null")
            }
            mediaInfo.b = 1
            // Marks the stream as an HLS playlist.
            mediaInfo.c = "application/x-mpegURL"
            val request = i_2(
                mediaInfo,
                null,
                true,
                -1,
                1.0,
                null,
                null,
                null,
                null,
                null,
                null,
                0
            )
            // Load only while the client is connected, otherwise hand back a failed result
            f.k.b.b.m1.e.h("Must be called from the main thread.")
            if (!remoteMediaClient.D()) {
                f.k.b.c.d.s.l.h.y(17, null)
            } else {
                f.k.b.c.d.s.l.h.x(q_2(remoteMediaClient, request))
            }
        }
        // PLAYING is set even when there is no client, so later session events take the early
        // return and do not reload.
        activity.playerState = PlayerScreen.PlayerState.PLAYING
    }

    private fun switchToLocal() {
        // Resetting to IDLE lets the next session start trigger a fresh remote load.
        activity.setMediaLocation(PlayerScreen.MediaLocation.LOCAL)
        activity.playerState = PlayerScreen.PlayerState.IDLE
        activity.mediaLocation = PlayerScreen.MediaLocation.LOCAL
        activity.refreshUi()
    }
}
