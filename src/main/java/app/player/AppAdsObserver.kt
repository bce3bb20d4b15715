/*
 * Observer that copies a DataModel's app ads into the player screen and loads them into two ad
 * slots.
 */
package app.player

import com.ralrito.livesports.tv.models.DataModel
import com.ralrito.livesports.tv.ui.PlayerScreen
import androidx.lifecycle.Observer

class AppAdsObserver<T>(private val screen: PlayerScreen) : Observer<T> {
    override fun onChanged(t: T) {
        (t as DataModel?)?.apply {
            screen.appAds = app_ads
            // Ads load only for a non-empty list, into both the top and bottom slots. appAds is
            // assigned even when the list is null or empty.
            app_ads?.takeIf { it.isNotEmpty() }?.let {
                screen.context?.let { context ->
                    screen.loadAds(context, "location2top", it)
                }
                screen.context?.let { context ->
                    screen.loadAds(context, "location2bottom", it)
                }
            }
        }
    }
}
