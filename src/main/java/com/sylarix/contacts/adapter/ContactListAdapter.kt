/*
 * Shows contacts in a RecyclerView from one growing list, where each ContactItem's viewType
 * chooses between a contact row and a loading row. setData appends pages, setLoadView adds a
 * trailing loading row and removeLoadView drops it, and clearData empties the list, each followed
 * by its RecyclerView notification.
 */
package com.sylarix.contacts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.contacts.ContactListActivity
import com.sylarix.contacts.model.ContactItem
import com.sylarix.contacts.viewmodel.RowContact
import com.sylarix.databinding.RowContactBinding
import com.sylarix.databinding.RowLoadingBinding
import com.sylarix.enums.ViewTypes

class ContactListAdapter(var activity: ContactListActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every method reads and changes this list, and each change is followed by a notify call.
     */
    var list: MutableList<ContactItem> = ArrayList()

    /**
     * Any type other than the data id gets a loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewTypes.DATA_VIEW.id) {
            val binding = RowContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ContactHolder(activity,binding)
        } else {
            val binding = RowLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadingViewHolder(activity,binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder made a ContactHolder for this view type;
        // loading rows have nothing to bind.
        if (list[position].viewType == ViewTypes.DATA_VIEW.id) {
            (holder as ContactHolder).bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    fun setData(data: List<ContactItem>) {
        // Old last index, read before addAll; -1 means the list was empty, so the whole list is
        // refreshed.
        val i = list.size - 1
        list.addAll(data)
        if (i >= 0) {
            // Example: 10 rows plus 5 new gives i = 9, inserting rows 10 to 14.
            notifyItemRangeInserted(i + 1, data.size)
        } else {
            notifyDataSetChanged()
        }
    }


    // View type 2 marks the trailing loading row
    fun removeLoadView() {
        if (list.size > 0 && list[list.size - 1].viewType == 2) {
            list.removeAt(list.size - 1)
            // Size now equals the old last index: with 6 rows, row 5 goes and 5 is reported.
            notifyItemRemoved(list.size)
        }
    }

    fun setLoadView() {
        list.add(ContactItem(viewType = 2))
        notifyItemInserted(list.size - 1)
    }


    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    class ContactHolder(var activity: ContactListActivity, var binding: RowContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds a new RowContact on every bind.
         */
        fun bind(contactItem: ContactItem) {
           binding.rowContact = RowContact(activity)
           binding.contactItem = contactItem
        }
    }

    class LoadingViewHolder(var context: Context, var binding: RowLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
