package app.ads2

import f.k.b.c.a.c
import f.k.b.c.a.m_2

/**
 * Attached only while showing. Every event except h calls onClose on the owner's callback.
 */
class AdMobAdListener(private val owner: AdManager) : c() {

    override fun h() {
    }

    override fun e(p0: m_2) {
        owner.callback.onClose()
    }

    override fun r() {
        owner.callback.onClose()
    }

    override fun c() {
        owner.callback.onClose()
    }

}
