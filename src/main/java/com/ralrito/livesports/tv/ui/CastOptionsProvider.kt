package com.ralrito.livesports.tv.ui

import android.content.Context
import f.k.b.c.d.g
import f.k.b.c.d.s.c
import f.k.b.c.d.s.e
import f.k.b.c.d.s.k

/**
 * To provide custom cast options
 */
class CastOptionsProvider : e {
    /**
     * Returns null rather than an empty list, so callers must handle null.
     */
    override fun a(context: Context?): List<k?>? {
        return null
    }

    override fun b(context: Context?): c? {
        // Left empty, so no extra namespaces are passed on.
        val supportedNamespaces = ArrayList<String>()
        val launchOptions = g()
        // Notification options built from the default actions and resource ids
        val notificationOptions = f.k.b.c.d.s.l.g(
            f.k.b.c.d.s.l.g.G,
            f.k.b.c.d.s.l.g.H,
            10000L,
            null,
            f.k.b.c.d.s.l.g.a.a("smallIconDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("stopLiveStreamDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("pauseDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("playDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("skipNextDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("skipPrevDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("forwardDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("forward10DrawableResId"),
            f.k.b.c.d.s.l.g.a.a("forward30DrawableResId"),
            f.k.b.c.d.s.l.g.a.a("rewindDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("rewind10DrawableResId"),
            f.k.b.c.d.s.l.g.a.a("rewind30DrawableResId"),
            f.k.b.c.d.s.l.g.a.a("disconnectDrawableResId"),
            f.k.b.c.d.s.l.g.a.a("notificationImageSizeDimenResId"),
            f.k.b.c.d.s.l.g.a.a("castingToDeviceStringResId"),
            f.k.b.c.d.s.l.g.a.a("stopLiveStreamStringResId"),
            f.k.b.c.d.s.l.g.a.a("pauseStringResId"),
            f.k.b.c.d.s.l.g.a.a("playStringResId"),
            f.k.b.c.d.s.l.g.a.a("skipNextStringResId"),
            f.k.b.c.d.s.l.g.a.a("skipPrevStringResId"),
            f.k.b.c.d.s.l.g.a.a("forwardStringResId"),
            f.k.b.c.d.s.l.g.a.a("forward10StringResId"),
            f.k.b.c.d.s.l.g.a.a("forward30StringResId"),
            f.k.b.c.d.s.l.g.a.a("rewindStringResId"),
            f.k.b.c.d.s.l.g.a.a("rewind10StringResId"),
            f.k.b.c.d.s.l.g.a.a("rewind30StringResId"),
            f.k.b.c.d.s.l.g.a.a("disconnectStringResId"),
            null
        )
        // The receiver is given as a class-name string, so it must match that class's fully
        // qualified name exactly.
        val castMediaOptions = f.k.b.c.d.s.l.a(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            null,
            null,
            notificationOptions,
            false,
            true
        )
        // 0.05000000074505806 is 0.05f widened to a double, so it keeps the float's rounding
        // rather than being exactly 0.05.
        return c(
            "CAST_APP_ID",
            supportedNamespaces,
            false,
            launchOptions,
            true,
            castMediaOptions,
            true,
            0.05000000074505806,
            false
        )
    }

}
