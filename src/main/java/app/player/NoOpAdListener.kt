/*
 * AdMob listener whose overrides all do nothing, so every ad event is ignored.
 */
package app.player

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NoOpAdListener : AdListener() {
    override fun onAdClosed() {}

    override fun onAdFailedToLoad(error: LoadAdError) {}

    override fun onAdLoaded() {}

    override fun onAdClicked() {}
}
