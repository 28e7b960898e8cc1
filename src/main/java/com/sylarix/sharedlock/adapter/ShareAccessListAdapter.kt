/*
 * Feeds a RecyclerView of ShareAccessItem rows that grows by appending pages, with an optional
 * loading row at the end. getItemViewType reads each item's viewType, and onCreateViewHolder uses
 * that value to pick the data or loading holder. Only data rows are bound, each to a new
 * RowShareAccessVM tied to the activity. The list is shared mutable state, so change it through
 * these methods to keep the notifications in step with its contents.
 */
package com.sylarix.sharedlock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylarix.databinding.RowLoadingBinding
import com.sylarix.databinding.RowShareAccessBinding
import com.sylarix.enums.ViewTypes
import com.sylarix.sharedlock.ShareAccessListActivity
import com.sylarix.sharedlock.model.ShareAccessItem
import com.sylarix.sharedlock.viewmodel.RowShareAccessVM

class ShareAccessListAdapter(var activity: ShareAccessListActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list = mutableListOf<ShareAccessItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the data id gets a LoadingViewHolder.
        return if (viewType == ViewTypes.DATA_VIEW.id) {
            ShareAccessHolder(
                activity,
                RowShareAccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            LoadingViewHolder(activity, RowLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry nothing to show, so only data rows are bound; the cast holds because
        // onCreateViewHolder chose the holder from the same viewType.
        if (list[position].viewType == ViewTypes.DATA_VIEW.id) {
            (holder as ShareAccessHolder).bind(list[position])
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    fun setData(data: List<ShareAccessItem>) {
        // index is the last position before appending. With 3 rows it is 2, so the new rows are
        // announced from position 3. On an empty list it is -1, and a full refresh is sent
        // instead.
        val index = list.size - 1
        list.addAll(data)
        if (index >= 0) {
            notifyItemRangeInserted(index + 1, data.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun removeLoadView() {
        // view type 2 marks the loading row
        if (list.size > 0 && list[list.size - 1].viewType == 2) {
            // After removal list.size equals the removed row's old position: with 5 rows, index 4
            // is removed and position 4 is notified.
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }
    }

    fun setLoadView() {
        // removeLoadView looks only at the last row, so calling setData after this leaves the
        // loading row in the middle, where removeLoadView will not find it.
        list.add(ShareAccessItem(viewType = 2))
        notifyItemInserted(list.size - 1)
    }

    /**
     * With the list empty, the next setData sends a full refresh.
     */
    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    class ShareAccessHolder(var activity: ShareAccessListActivity, var binding: RowShareAccessBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(shareAccessItem: ShareAccessItem) {
            binding.let {
                it.rowShareAccessVM = RowShareAccessVM(activity)
                it.shareAccessItem = shareAccessItem
            }
        }

    }

    class LoadingViewHolder(var context: Context, var binding: RowLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
