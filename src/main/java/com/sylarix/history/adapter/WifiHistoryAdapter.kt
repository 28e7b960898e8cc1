/*
 * Shows unlock-history items as wifi rows in a RecyclerView, with the same append and clear
 * behaviour as the fingerprint adapter. setData adds the incoming batch after the existing rows
 * and announces an inserted range, or refreshes fully when the list had been empty. Each holder
 * binding builds a fresh row view model from the activity.
 */
package com.sylarix.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylarix.databinding.RowWifiHistoryBinding
import com.sylarix.history.HistoryActivity
import com.sylarix.history.model.UnlockHistoryItem
import com.sylarix.history.viewmodel.RowWifiHistoryVM

class WifiHistoryAdapter(var activity: HistoryActivity) : RecyclerView.Adapter<WifiHistoryAdapter.WifiHistoryHolder>() {
    /**
     * Backs getItemCount and onBindViewHolder, so direct changes to it go unannounced to the
     * RecyclerView.
     */
    var list: MutableList<UnlockHistoryItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiHistoryHolder {
        return WifiHistoryHolder(activity, RowWifiHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: WifiHistoryHolder, position: Int) {
        holder.bind(list[position])

    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data: List<UnlockHistoryItem>) {
        // Read before addAll: with 2 rows and 4 new items, startPos is 1 and rows 2 to 5 are
        // notified as inserted.
        val startPos = list.size - 1
        list.addAll(data)
        if (startPos >= 0) {
            notifyItemRangeInserted(startPos + 1, data.size)
        } else {
            // Reached only when the list was empty beforehand; even an empty incoming batch
            // triggers a full refresh here.
            notifyDataSetChanged()
        }
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    class WifiHistoryHolder (var activity: HistoryActivity, var binding: RowWifiHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(unlockHistoryItem: UnlockHistoryItem) {
            // The view model is rebuilt on every bind, so recycled holders never keep a previous
            // row's model.
            binding.rowWifiHistoryVM = RowWifiHistoryVM(activity)
            binding.unlockHistoryItem = unlockHistoryItem

        }
    }
}
