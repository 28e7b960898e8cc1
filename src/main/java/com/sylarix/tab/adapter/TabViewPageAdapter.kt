/*
 * Supplies a ViewPager's pages from a list that addFragment fills, with getItem and getCount
 * reading that list by position. instantiateItem records each fragment the base adapter hands out
 * in a SparseArray keyed by position, and destroyItem removes it. getAdditionalFragment therefore
 * reaches only pages currently instantiated.
 */
package com.sylarix.tab.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabViewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var mFragmentList: ArrayList<androidx.fragment.app.Fragment> = arrayListOf()
    var additionalFragments: SparseArray<androidx.fragment.app.Fragment> = SparseArray()

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: androidx.fragment.app.Fragment) {
        mFragmentList.add(fragment)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base adapter may reuse a fragment already held by the FragmentManager instead of
        // calling getItem, so the cache stores the returned instance.
        val tempFragment = super.instantiateItem(container, position) as androidx.fragment.app.Fragment
        additionalFragments.put(position, tempFragment)
        return tempFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        additionalFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun getAdditionalFragment(position: Int): androidx.fragment.app.Fragment {
        return additionalFragments.get(position)
    }
}
