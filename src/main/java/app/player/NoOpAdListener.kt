package app.player

import f.k.b.c.a.m_2

/**
 * Every override is empty, so all of these events are ignored.
 */
class NoOpAdListener : f.k.b.c.a.c() {
    override fun c() {}

    override fun e(m: m_2) {}

    override fun h() {}

    override fun r() {}
}
