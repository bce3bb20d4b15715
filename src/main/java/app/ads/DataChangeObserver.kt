package app.ads

import android.util.Log
import com.ralrito.livesports.tv.MainActivity
import o.q.r_2

class DataChangeObserver<T>(val activity: MainActivity) : r_2<T> {
    override fun a(t: T) {
        // t must be a Boolean, or the cast throws ClassCastException.
        if (!(t as Boolean)) {
            Log.d("data_changessssssssss", "yes2")
            activity.loadingDialog?.a()
        } else {
            Log.d("data_changessssssssss", "yes")
            activity.loadingDialog?.c()
        }
    }
}
