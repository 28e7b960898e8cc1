/*
 * Shows lock items in a RecyclerView list, one data-bound row per item. The adapter owns lockList.
 * setData appends a page of items, removeAt drops one and clearData empties it, and each makes the
 * matching RecyclerView notification so the rows stay in step with the list. Each bound row gets
 * its item, its position and a fresh RowProductVM tied to the activity and fragment. The adapter
 * itself loads the lock picture with Glide and sets the version label.
 */
package com.sylarix.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.api.APIConstants
import com.sylarix.R
import com.sylarix.databinding.RowProductBinding
import com.sylarix.lock.model.LockItem
import com.sylarix.product.ProductListFragment
import com.sylarix.product.viewmodel.RowProductVM
import com.sylarix.tab.MainActivity
import com.sylarix.util.GlideApp

class ProductListAdapter(var activity: MainActivity, var productListFragment : ProductListFragment) :
    RecyclerView.Adapter<ProductListAdapter.ProductHolder>() {


    /**
     * Backing list read by getItemCount and onBindViewHolder; change it through the methods below
     * so that a notify call follows each change.
     */
    var lockList : MutableList<LockItem> = ArrayList()

    class ProductHolder( var activity : MainActivity,var binding: RowProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lockItem: LockItem,productListFragment : ProductListFragment,position : Int) {
            binding.rowProductVM = RowProductVM(activity,productListFragment)
            binding.lockItem = lockItem
            binding.position =position
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        // inflates the row layout from xml when needed
        val binding = RowProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductHolder(activity,binding)
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.bind(lockList[position],productListFragment,position)

        // A non-empty lockpic is a path appended to IMAGE_BASE_URL. With an empty one the avatar
        // drawable is loaded explicitly, which also replaces any picture a recycled row was still
        // showing.
        if (lockList[position].lockpic.length > 0) {
            GlideApp.with(activity)
                .load(APIConstants.IMAGE_BASE_URL + lockList[position].lockpic)
                .placeholder(R.drawable.ic_profile_avatar)
                .error(R.drawable.ic_profile_avatar)
                .into(holder.binding.image)
        }else{
            GlideApp.with(activity)
                .load(R.drawable.ic_profile_avatar)
                .placeholder(R.drawable.ic_profile_avatar)
                .error(R.drawable.ic_profile_avatar)
                .into(holder.binding.image)
        }
        try {
            holder.binding.tvSoftwareVersion.text = "" + lockList[position].softwareversion
            // The label reads "Update available" in green only when updateavailable is exactly
            // "1"; any other value leaves the label empty, so the version assigned just above is
            // not what ends up shown.
            if(lockList[position].updateavailable.equals("1")){
                holder.binding.tvSoftwareVersion.text = "Update available"
                holder.binding.tvSoftwareVersion.setTextColor(activity.resources.getColor(R.color.text_green))
            }
            else{
                holder.binding.tvSoftwareVersion.text =""
            }
        }catch (ex:Exception){}
    }

    override fun getItemCount(): Int {
        return lockList.size
    }

    fun setData(data: List<LockItem>) {
        // size is the index of the last existing item, or -1 for an empty list, which triggers a
        // full refresh. With 10 items plus 5 new, the inserted range starts at 10 and covers 5.
        val size: Int = lockList.size - 1
        lockList.addAll(data)
        if (size >= 0) notifyItemRangeInserted(size + 1, data.size) else notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        // Positions at or beyond the end are ignored, so a stale index after the list shrank
        // removes nothing.
        if (position < lockList.size) {
            lockList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clearData() {
        lockList.clear()
        notifyDataSetChanged()
    }

    fun notifyData(){
        notifyDataSetChanged()
    }
}
