/*
 * Shows unlock-history items as fingerprint rows in a RecyclerView and supports appending batches
 * or clearing them all. setData appends to the adapter's list and announces only the new range
 * when rows already existed, while clearData empties the list and refreshes everything. Each
 * holder gets a new row view model built from the activity, alongside the item.
 */
package com.sylarix.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylarix.databinding.RowFingerPrintHistoryBinding
import com.sylarix.history.HistoryActivity
import com.sylarix.history.model.UnlockHistoryItem
import com.sylarix.history.viewmodel.RowFingerPrintHistoryVM

class FingerPrintHistoryAdapter(var activity: HistoryActivity) : RecyclerView.Adapter<FingerPrintHistoryAdapter.FingerPrintHistoryHolder>() {
    /**
     * Rows are read from this list by position, so edits made outside setData and clearData send
     * no change notification.
     */
    var list: MutableList<UnlockHistoryItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FingerPrintHistoryHolder {
        return FingerPrintHistoryHolder(activity, RowFingerPrintHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FingerPrintHistoryHolder, position: Int) {
        holder.bind(list[position])

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data: List<UnlockHistoryItem>) {
        // Taken before appending: with 5 rows and 3 new items, startPos is 4, so rows 5 to 7 are
        // notified as inserted.
        val startPos = list.size - 1
        list.addAll(data)
        if (startPos >= 0) {
            notifyItemRangeInserted(startPos + 1, data.size)
        } else {
            // An empty list gives startPos -1, so the whole view is refreshed instead of a range
            // being announced.
            notifyDataSetChanged()
        }
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    class FingerPrintHistoryHolder (var activity: HistoryActivity, var binding: RowFingerPrintHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(unlockHistoryItem: UnlockHistoryItem) {
            // A new view model is created on every bind, including when a recycled holder is bound
            // again.
            binding.rowFingerPrintHistoryVM = RowFingerPrintHistoryVM(activity)
            binding.unlockHistoryItem = unlockHistoryItem

        }
    }
}
