/*
 * Holds the player screen so that GestureHandler's single-tap handling can reach it through a
 * cast.
 */
package app.player

import android.content.Context
import com.ralrito.livesports.tv.ui.PlayerScreen

class ScreenGestureHandler(val screen: PlayerScreen, context: Context?) :
    GestureHandler(context) {
}
