/*
 * Hides the player screen's menu item on every controller visibility change while auto-show is on.
 * The visibility value itself is not read.
 */
package app.player

import com.ralrito.livesports.tv.ui.PlayerScreen
import com.google.android.exoplayer2.ui.PlayerControlView

class ControllerVisibilityHandler( private val screen: PlayerScreen
) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        if(screen.binding.playerview.controllerAutoShow){
            screen.menuItem?.setVisible(false)
        }
    }
}
