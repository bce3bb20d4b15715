/*
 * A single shared dialog click listener that ignores every click.
 */
package app.ads

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
