package app.player

import com.ralrito.livesports.tv.ui.PlayerScreen
import f.k.b.b.k1.f_2

class ControllerVisibilityHandler( private val screen: PlayerScreen
) : f_2.d {
    /**
     * Hides the menu item on any change while controllerAutoShow is set; visibility itself is not
     * read.
     */
    override fun b(visibility: Int) {
        if(screen.binding.playerview.controllerAutoShow){
            screen.menuItem?.setVisible(false)
        }
    }
}
