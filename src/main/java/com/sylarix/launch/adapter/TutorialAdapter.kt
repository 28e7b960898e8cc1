/*
 * Shows TutorialModel items as ViewPager pages, each inflated from the row_tutorial data-binding
 * layout. The page's root view is both added to the container and returned as its key, which
 * isViewFromObject compares and destroyItem removes.
 */
package com.sylarix.launch.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.sylarix.R
import com.sylarix.databinding.RowTutorialBinding
import com.sylarix.launch.model.TutorialModel

class TutorialAdapter(
    var activity: Activity, list: ArrayList<TutorialModel>
) : PagerAdapter() {
    var data: List<TutorialModel> = ArrayList()

    /**
     * Copies the caller's list with addAll rather than keeping it, so later changes to that list
     * do not reach the pager.
     */
    init {
        (data as ArrayList<TutorialModel>).addAll(list)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view.equals(any)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val rowTutorialBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                activity
            ), R.layout.row_tutorial, view, false
        ) as RowTutorialBinding
        rowTutorialBinding.tutorialModel = data[position]
        view.addView(rowTutorialBinding.root, 0)

        return rowTutorialBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The key is the root view that instantiateItem returned, so this cast holds.
        container.removeView(any as View)
    }


}
