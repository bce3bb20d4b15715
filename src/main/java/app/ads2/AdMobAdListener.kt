package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Attached only while showing. Every event except onAdLoaded calls onClose on the owner's callback.
 */
class AdMobAdListener(private val owner: AdManager) : AdListener() {

    override fun onAdLoaded() {
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.callback.onClose()
    }

    override fun onAdClicked() {
        owner.callback.onClose()
    }

    override fun onAdClosed() {
        owner.callback.onClose()
    }

}
