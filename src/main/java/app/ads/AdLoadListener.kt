package app.ads

import android.util.Log
import com.ralrito.livesports.tv.MainActivity
import f.k.b.c.a.m_2

class AdLoadListener(val activity: MainActivity) : f.k.b.c.a.c() {
    override fun e(mError: m_2?) {
        val message = mError?.b
        Log.d("Ad_load", "" + message)
        // Only this host-resolution failure is treated as lost connectivity. Other load errors are
        // just logged.
        if (message?.contains("Unable to resolve host \"googleads.g.doubleclick.net\"")!!) {
            activity.showNoInternet()
        }
    }

    override fun h() {
        Log.d("Ad_load3", "admob")
    }

    override fun c() {
    }

    override fun r() {
    }
}
