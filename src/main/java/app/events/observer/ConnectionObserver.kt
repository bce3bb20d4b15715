/*
 * Shows an alert dialog on the fragment's context when the observed value is false. Its Retry and
 * Exit buttons each get an EventsDialogClickListener, built with code 0 or 1 and the same
 * fragment.
 */
package app.events.observer

import androidx.appcompat.app.AlertDialog
import com.ralrito.livesports.tv.ui.fragments.EventsFragment
import androidx.lifecycle.Observer
import unnamed.EventsDialogClickListener

class ConnectionObserver<T>(val fragment: EventsFragment) : Observer<T> {

    override fun onChanged(connected: T) {
        // T must be Boolean at runtime: any other value throws at this cast. A true value shows
        // nothing.
        if (!(connected as Boolean)) {
            val context = fragment.context
            // Ask the user to retry or exit while there is no connection
            if (context != null) {
                AlertDialog.Builder(context)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Error!")
                    .setMessage("Kindly Check Your Internet")
                    .setPositiveButton("Retry", EventsDialogClickListener(0, fragment))
                    .setNegativeButton("Exit", EventsDialogClickListener(1, fragment))
                    .create()
                    .show()
            }
        }
    }
}
