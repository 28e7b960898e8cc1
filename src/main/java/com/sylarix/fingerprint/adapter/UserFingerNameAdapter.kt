/*
 * Shows FingerPrintItem rows for UserFingerList in a RecyclerView, binding each row to its item
 * and to a RowUserFingerListVM made from the activity, row position and item, then writing the
 * name label directly. The list drives both the item count and the binding, and setData,
 * updateData, removeAt and clearData change it and notify the RecyclerView.
 */
package com.sylarix.fingerprint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.R
import com.sylarix.databinding.RowUserfingerlistBinding
import com.sylarix.fingerprint.UserFingerList
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.fingerprint.viewmodel.RowUserFingerListVM

class UserFingerNameAdapter(var activity: UserFingerList) :
    RecyclerView.Adapter<UserFingerNameAdapter.UserFingerprintHolder>() {

    var list = mutableListOf<FingerPrintItem>()
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    var binding: RowUserfingerlistBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFingerprintHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = RowUserfingerlistBinding.inflate(inflater, parent, false)
        return UserFingerprintHolder(activity, binding)
    }

    override fun onBindViewHolder(holder: UserFingerprintHolder, position: Int) {
        holder.bind(list[position], position)
        // The label is the fingerprint name plus the admin_text string when isadmin is 1; any
        // other value, including the default -1, shows the name alone.
        if (list[position].isadmin == 1) {
            holder.binding!!.name.text = list[position].fingerprintname + activity.resources.getString(R.string.admin_text)
        } else
            holder.binding!!.name.text = list[position].fingerprintname
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends after the existing rows. With 3 rows, adding 2 inserts positions 3 and 4. An empty
     * list gets a full redraw.
     */
    fun setData(data: List<FingerPrintItem>) {
        val oldPosition = list.size - 1
        list.addAll(data)
        if (oldPosition >= 0) {
            notifyItemRangeInserted(oldPosition + 1, data.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list don't show
     * here, then redraws every row.
     */
    fun updateData(data: MutableList<FingerPrintItem>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        // Positions at or past the end are ignored.
        if (position < list.size) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Construction throws if binding is null.
     */
    class UserFingerprintHolder(
        var activity: UserFingerList, binding: RowUserfingerlistBinding?
    ) : RecyclerView.ViewHolder(binding!!.root) {

        var binding: RowUserfingerlistBinding? = null

        init {
            this.binding = binding
        }

        fun bind(fingerPrint: FingerPrintItem, position: Int) {
            binding?.rowUserFingerListVM = RowUserFingerListVM(activity, position, fingerPrint)
            binding?.fingerPrint = fingerPrint
        }
    }
}
