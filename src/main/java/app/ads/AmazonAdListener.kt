package app.ads

import android.util.Log
import android.view.View
import f.d.a.a.d0
import f.d.a.a.u0
import f.d.a.a.w

class AmazonAdListener(val host: ModelObserver<*>) : d0 {
    override fun a(ad: f.d.a.a.e, info: u0?) {
        // Clears and hides the Facebook, AdMob and StartApp containers, so the Amazon view is the
        // only banner left visible.
        host.activity.binding.fbAdView.removeAllViews()
        host.activity.binding.fbAdView.visibility = View.GONE

        host.activity.binding.adView.removeAllViews()
        host.activity.binding.adView.visibility = View.GONE
        host.activity.binding?.lyStartApp?.visibility = View.GONE
        host.activity.binding.adviewAmazon.visibility = View.VISIBLE
        Log.d("coming", "amazon_loaded")

    }

    /**
     * A failure is only logged, and the other banner containers keep their current state.
     */
    override fun d(ad: f.d.a.a.e, adError: w?) {
        Log.d("coming", "amazon not loaded" + adError?.b)
    }

    override fun b(ad: f.d.a.a.e) {
    }

    override fun f(ad: f.d.a.a.e) {
    }
}
