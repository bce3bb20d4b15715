package app.ads2

import com.ralrito.livesports.tv.adsData.AppOpenManager
import f.k.b.c.a.a
import f.k.b.c.a.k

class AppOpenAdCallback(private val appOpenManager: AppOpenManager) :
    k() {

    /**
     * Clears the shown ad and the showing flag, then fetches the next ad.
     */
    override fun a() {
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        appOpenManager.fetchAd()
    }

    /**
     * isShowingAd is left unchanged here.
     */
    override fun b(p0: a) {
    }

    override fun c() {
        appOpenManager.isShowingAd = true
    }

}
