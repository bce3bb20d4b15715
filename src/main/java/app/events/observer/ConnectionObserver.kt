package app.events.observer

import androidx.appcompat.app.AlertDialog
import com.ralrito.livesports.tv.ui.fragments.EventsFragment
import o.q.r_2
import unnamed.DialogButtonListener

/**
 * Shows a Retry/Exit dialog each time it receives false.
 */
class ConnectionObserver<T>(val fragment: EventsFragment) : r_2 {

    override fun a(it: Any?) {
        // True does nothing. A null or non-Boolean argument makes this cast throw.
        if (!(it as Boolean)) {
            val context = fragment.context
            // Ask the user to retry or exit while there is no connection
            if (context != null) {
                AlertDialog.Builder(context)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Error!")
                    .setMessage("Kindly Check Your Internet")
                    .setPositiveButton("Retry", DialogButtonListener(0, fragment))
                    .setNegativeButton("Exit", DialogButtonListener(1, fragment))
                    .create()
                    .show()
            }
        }
    }
}
