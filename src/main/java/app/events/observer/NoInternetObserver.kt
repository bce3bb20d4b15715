/*
 * Shows an alert dialog with Retry and Exit buttons each time the observed value is false, and
 * does nothing when it is true. Each button gets its own CategoriesDialogClickListener built from
 * a button code and the fragment, so repeated false values open a new dialog each time.
 */
package app.events.observer

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralrito.livesports.tv.ui.fragments.CategoriesFragment
import unnamed.CategoriesDialogClickListener

class NoInternetObserver<T : Any>(private val categoriesFragment: CategoriesFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws if T is not Boolean, so this observer only works on a Boolean source.
        if (!(value as Boolean)) {
            val alertDialog: AlertDialog.Builder =
                categoriesFragment.context?.let { AlertDialog.Builder(it) } ?: return
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
            alertDialog.setTitle("Error!")
            alertDialog.setMessage("Kindly Check Your Internet")
            // 0 selects the retry action, 1 the exit action
            alertDialog.setPositiveButton("Retry", getDialogListener(0))
            alertDialog.setNegativeButton("Exit", getDialogListener(1))
            alertDialog.create().show()
        }
    }

    private fun getDialogListener(buttonClicked: Int): DialogInterface.OnClickListener {
        return CategoriesDialogClickListener(
            buttonClicked,
            categoriesFragment
        )

    }
}
