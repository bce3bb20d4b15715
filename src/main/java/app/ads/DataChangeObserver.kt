/*
 * Shows the activity's progress dialog when the observed value is true and dismisses it when
 * false; a non-Boolean value makes the cast throw.
 */
package app.ads

import android.util.Log
import com.ralrito.livesports.tv.MainActivity
import androidx.lifecycle.Observer

class DataChangeObserver<T>(val activity: MainActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if (!(t as Boolean)) {
            Log.d("data_changessssssssss", "yes2")
            activity.progressDialog?.dismiss()
        } else {
            Log.d("data_changessssssssss", "yes")
            activity.progressDialog?.show()
        }
    }
}
