/*
 * Forwards a click to the handler with the row position captured at construction.
 */
package app.channel.ad

import android.view.View

class RowClickListener (private val handler: SkuRowAdapter.ItemClickHandler,private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        handler.onItemClick(position)
    }

}
