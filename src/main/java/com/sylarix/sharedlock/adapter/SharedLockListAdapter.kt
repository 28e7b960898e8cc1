/*
 * Shows shared locks in a RecyclerView, appending pages through setData and marking expired
 * entries as rows are bound. Each bind attaches a fresh RowSharedLockVM and the item, then sets
 * the expired badge from the stored flag. It may then turn the badge on from the item's access
 * type: a start/end date check for temporary access, or the local unlock history for one-time
 * access. When it does, binding also writes the expired flag back onto the item, so items in the
 * list change as rows scroll into view.
 */
package com.sylarix.sharedlock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.scriptassist.database.DBUtility
import com.sylarix.databinding.RowSharedLockBinding
import com.sylarix.sharedlock.SharedLockListFragment
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.sharedlock.viewmodel.RowSharedLockVM
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.Utility

class SharedLockListAdapter(
    var activity: MainActivity,
    var sharedLockFragment: SharedLockListFragment
) :
    RecyclerView.Adapter<SharedLockListAdapter.SharedLockHolder>() {

    var list = mutableListOf<SharedLockItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedLockHolder {
        return SharedLockHolder(
            activity,
            RowSharedLockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SharedLockHolder, position: Int) {
        holder.bind(list[position])
    }


    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data: List<SharedLockItem>) {
        // This is the same append rule as the other list adapter: an empty list gets a full
        // refresh, otherwise only the new range is announced. For example, 10 existing rows plus 5
        // new ones notifies positions 10 to 14.
        val index = list.size - 1
        list.addAll(data)
        if (index >= 0) {
            notifyItemRangeInserted(index + 1, data.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * With the list empty, the next setData sends a full refresh.
     */
    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }


    class SharedLockHolder(var activity: MainActivity, var binding: RowSharedLockBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(sharedLockItem: SharedLockItem) {
            binding.let {
                it.rowSharedLockVM = RowSharedLockVM(activity)
                it.sharedLockItem = sharedLockItem
            }
            // A recycled row starts from this item's own expiry, not the previous item's badge.
            binding.expiredStatus.visibility = if (sharedLockItem.isexpired == Config.LOCK_EXPIRED) View.VISIBLE else View.GONE
            when (sharedLockItem.accesstype) {
                // Permanent access shows only the stored isexpired flag; return ends bind with no
                // date or history check.
                Config.ACCESS_TYPE_PERMANENT -> return
                Config.ACCESS_TYPE_TEMP -> {
                    // For temporary access this check can only turn the badge on. Saving the
                    // result in isexpired lets later binds show the badge straight from the stored
                    // flag.
                    if (
                        Utility.isDateExpired(
                            sharedLockItem.startdate,
                            sharedLockItem.enddate
                        )
                    ) {
                        binding.expiredStatus.visibility = View.VISIBLE
                        sharedLockItem.isexpired = Config.LOCK_EXPIRED
                    }
                }
                Config.ACCESS_TYPE_ONETIME -> {
                    // One-time access is judged by the unlock history stored for this lockid; a
                    // null record leaves the badge as the stored flag set it.
                    val unlockHistory = DBUtility.getUnlockHistory(sharedLockItem.lockid)
                    if (unlockHistory != null && unlockHistory.isexpired == Config.LOCK_EXPIRED) {
                        binding.expiredStatus.visibility = View.VISIBLE
                        sharedLockItem.isexpired = Config.LOCK_EXPIRED
                    }
                }
            }
        }
    }
}
