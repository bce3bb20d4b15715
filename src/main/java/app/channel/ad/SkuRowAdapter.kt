/*
 * Shows SkuRowData rows in a RecyclerView through data binding, with ListAdapter diffing each
 * submitted list by SkuRowDiffCallback. Each bind sets the row data on the binding and puts a
 * RowClickListener on the row's subscribe button, which reports the bound position to the
 * ItemClickHandler lambda given to the constructor.
 */
package app.channel.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractSkuRowBinding
import com.ralrito.livesports.tv.R
import com.ralrito.livesports.tv.models.SkuRowData

class SkuRowAdapter (private val clickHandler: ItemClickHandler):
    ListAdapter<SkuRowData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as SkuRowViewHolder
        val rowData = getItem(position)
        rowHolder.binding.skuRowData = rowData
        // The position is fixed at bind time, so the handler receives the index the row had when
        // it was last bound.
        rowHolder.binding.subButton.setOnClickListener(RowClickListener(clickHandler,position))
        // Applies the new data at once so a recycled row does not show its previous row's values
        // until the next frame.
        rowHolder.binding.executePendingBindings()

    }

    class ItemClickHandler (val onItemClick: (position:Int)->Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AbstractSkuRowBinding.inflate(
            layoutInflater, parent,
            false
        )
        return SkuRowViewHolder(binding)
    }

    class SkuRowViewHolder(val binding: AbstractSkuRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * One shared callback instance serves every adapter, since it holds no state.
         */
        val DIFF_CALLBACK = SkuRowDiffCallback()
    }

    class SkuRowDiffCallback : DiffUtil.ItemCallback<SkuRowData>() {
        override fun areItemsTheSame(oldItem: SkuRowData, newItem: SkuRowData): Boolean {
            // Rows with equal titles count as the same item, so a changed price under the same
            // title is shown as an update, not a removal and insert.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SkuRowData, newItem: SkuRowData): Boolean {
            // Any difference under SkuRowData's equals triggers a rebind of that row.
            return oldItem == newItem
        }
    }
}
