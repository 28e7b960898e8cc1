/*
 * Supplies the history screen's fragments to a ViewPager in the order addFragment received them,
 * with titles for the first four positions. instantiateItem records whichever fragment the base
 * adapter returns, which may be one it already holds, and destroyItem drops that record. As a
 * result, getAdditionalFragment reaches only pages that are currently instantiated.
 */
package com.sylarix.history.adapter

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.sylarix.R
import com.sylarix.history.HistoryActivity

class HistoryPagerAdapter(var activity: HistoryActivity, fm: FragmentManager): FragmentPagerAdapter(fm) {
    var mFragmentList = ArrayList<Fragment>()

    var additionalFragments = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles follow position rather than fragment, so fragments must be added in the order
        // wifi, fingerprint, internet, share; positions above 3 get an empty title.
        return when(position) {
            0 -> activity.getString(R.string.wifi)
            1 -> activity.getString(R.string.fingerprint)
            2 -> activity.getString(R.string.internet)
            3 -> activity.getString(R.string.share)
            else -> ""
        }
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base adapter may return a fragment it already manages, so the mapping stores that
        // result rather than mFragmentList[position].
        val fragment = super.instantiateItem(container, position) as Fragment
        additionalFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The record is removed before the base call tears the page down.
        additionalFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getAdditionalFragment(position: Int): Fragment {
        return additionalFragments.get(position)
    }

}
