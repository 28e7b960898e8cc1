/*
 * Shows the lock's history screen: four history fragments sit in a swipeable pager linked to a tab
 * bar, with a HistoryVM bound to the layout. onCreate first reads the optional navigation source
 * and lock item from the intent extras. It then inflates the data-bound layout and creates the
 * view model. setupTab must run after bindView, because it reaches the pager and tabs through
 * binding. Each time a different tab is selected, the activity calls performTabOperation on the
 * view model.
 */
package com.sylarix.history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.sylarix.R
import com.sylarix.databinding.ActivityHistoryBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.history.adapter.HistoryPagerAdapter
import com.sylarix.history.viewmodel.HistoryVM
import com.sylarix.lock.model.LockItem
import com.sylarix.util.StatusBarUtil

class HistoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityHistoryBinding
    var historyVM: HistoryVM? = null
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem: LockItem = LockItem()
    var historyPagerAdapter: HistoryPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        getIntentData()
        bindView()
        setupTab()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        historyVM = HistoryVM(this)
        binding.historyVM = historyVM
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // Each extra is type-checked before the cast, so an absent or wrongly typed value
            // keeps the default (NavigationFrom.NONE or an empty LockItem).
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
            if (bundle.getSerializable("lockItem") is LockItem) {
                lockItem = bundle.getSerializable("lockItem") as LockItem
            }
        }
    }

    private fun setupTab() {
        val fragmentManager: FragmentManager = supportFragmentManager
        historyPagerAdapter = HistoryPagerAdapter(this, fragmentManager)
        // Pages appear in the order they are added, which also fixes the tab order.
        historyPagerAdapter?.addFragment(WifiHistoryFragment())
        historyPagerAdapter?.addFragment(FingerprintHistoryFragment())
        historyPagerAdapter?.addFragment(InternetHistoryFragment())
        historyPagerAdapter?.addFragment(ShareHistoryFragment())
        binding.viewpager.adapter = historyPagerAdapter
        binding.viewpager.setSwipeable(true)
        // With four pages, a limit of 4 on each side keeps every fragment alive, so switching tabs
        // does not destroy and recreate them.
        binding.viewpager.offscreenPageLimit = 4
        binding.tab.setupWithViewPager(binding.viewpager)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Only a change of tab reaches the view model; reselecting the current tab does
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                historyVM?.performTabOperation()
            }
        })
    }
}
