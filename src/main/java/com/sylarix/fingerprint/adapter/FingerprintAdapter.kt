/*
 * Shows FingerPrintItem rows in a RecyclerView, binding each row to its item and to a
 * RowFingerPrintVM made from the activity, row position and item. The list drives both the item
 * count and the binding, and setData, updateData, removeAt and clearData change it and notify the
 * RecyclerView so the rows redraw.
 */
package com.sylarix.fingerprint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.databinding.RowFingerprintBinding
import com.sylarix.fingerprint.FingerPrintActivity
import com.sylarix.fingerprint.model.FingerPrintItem
import com.sylarix.fingerprint.viewmodel.RowFingerPrintVM

class FingerprintAdapter(var activity: FingerPrintActivity) : RecyclerView.Adapter<FingerprintAdapter.FingerprintHolder>() {

    var list = mutableListOf<FingerPrintItem>()
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    var binding: RowFingerprintBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FingerprintHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = RowFingerprintBinding.inflate(inflater, parent, false)
        return FingerprintHolder(activity, binding)
    }

    override fun onBindViewHolder(holder: FingerprintHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends after the existing rows. With 3 rows, adding 2 inserts positions 3 and 4. An empty
     * list gets a full redraw instead.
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
     * here.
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
     * Construction throws if binding is null, since the row view comes from binding!!.root.
     */
    class FingerprintHolder(
            var activity: FingerPrintActivity, binding: RowFingerprintBinding?)
        : RecyclerView.ViewHolder(binding!!.root) {

        var binding: RowFingerprintBinding? = null

        init {
            this.binding = binding
        }

        fun bind(fingerPrint: FingerPrintItem, position: Int) {
            // The view model keeps the position this row had when it was bound.
            binding?.rowFingerPrintVM = RowFingerPrintVM(activity, position, fingerPrint)
            binding?.fingerPrint = fingerPrint
        }
    }
}
