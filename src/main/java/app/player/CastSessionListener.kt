/*
 * Tracks the cast session lifecycle for the player screen. A started or resumed session moves
 * playback to the remote device, and a failed start, failed resume or ended session moves it back
 * to the local player. The starting, resuming, suspended and ending events are ignored. Each path
 * ends by refreshing the screen's UI.
 */
package app.player

import android.util.Log
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ralrito.livesports.tv.ui.PlayerScreen

class CastSessionListener(  private val screen: PlayerScreen) : SessionManagerListener<Session> {
    override fun onSessionStarting(castSession: Session) {
    }

    override fun onSessionResuming(castSession: Session, sessionId: String) {
    }

    override fun onSessionSuspended(castSession: Session, code: Int) {
    }

    override fun onSessionEnding(castSession: Session) {
    }

    override fun onSessionResumed(castSession: Session, wasSuspended: Boolean) {
        // Requires the session to be a CastSession, or the cast throws.
        loadRemoteMedia(castSession as CastSession)
    }

    override fun onSessionStartFailed(castSession: Session, code: Int) {
        switchToLocal()
        Log.d("player_error","failed2")
    }

    override fun onSessionEnded(castSession: Session, code: Int) {
        Log.d("player_error","failed3")
        switchToLocal()
    }

    override fun onSessionResumeFailed(castSession: Session, code: Int) {
        Log.d("player_error","failed1")
        switchToLocal()
    }

    override fun onSessionStarted(castSession: Session, sessionId: String) {
         loadRemoteMedia(castSession as CastSession)
    }

    /**
     * Stores the session on the screen and marks the media as remote before deciding whether to
     * send a load request.
     */
    private fun loadRemoteMedia(castSession: CastSession) {
        screen.castSession = castSession
        // While the stream is on the cast device, the local player is paused.
        screen.setMediaLocation(PlayerScreen.MediaLocation.REMOTE)
        // A load request is sent only when the player is idle. Otherwise the UI is refreshed and
        // nothing is loaded.
        if (screen.playerState != PlayerScreen.PlayerState.IDLE){
            screen.refreshUi()
            return
        }
        val remoteMediaClient = castSession.remoteMediaClient
        if (remoteMediaClient != null) {
            val callback = CastLaunchCallback(screen, remoteMediaClient)
            // Register the callback that opens the expanded controller
            // Registered before the load request so ExpendedActivity opens when the callback
            // fires.
            remoteMediaClient.registerCallback(callback)
            // The screen's contentId is used as the media id and is sent as an autoplaying
            // buffered HLS stream.
            val contentId = screen.contentId
            val mediaInfo = MediaInfo.Builder(contentId)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/x-mpegURL")
                .build()
            val request = MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).build()
            remoteMediaClient.load(request)
        }
        screen.playerState = PlayerScreen.PlayerState.PLAYING
        screen.refreshUi()
    }

    /**
     * Resets the player to idle and local so that a later session start loads the media again.
     */
    private fun switchToLocal() {
        screen.setMediaLocation(PlayerScreen.MediaLocation.LOCAL)
        screen.playerState = PlayerScreen.PlayerState.IDLE
        screen.mediaLocation = PlayerScreen.MediaLocation.LOCAL
        screen.refreshUi()
    }
}
