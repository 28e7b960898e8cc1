/*
 * Backs the history screen. performTabOperation reloads the selected one of four tabs by asking
 * the pager adapter for that position's fragment and calling its callAPI. onClickBack hides the
 * keyboard before closing the activity.
 */
package com.sylarix.history.viewmodel

import android.view.View
import com.sylarix.history.FingerprintHistoryFragment
import com.sylarix.history.HistoryActivity
import com.sylarix.history.InternetHistoryFragment
import com.sylarix.history.ShareHistoryFragment
import com.sylarix.history.WifiHistoryFragment
import com.sylarix.util.Utility

class HistoryVM(var activity: HistoryActivity) {

    fun performTabOperation() {
        // Positions 0 to 3 map to the wifi, fingerprint, internet and share fragments; any other
        // position does nothing.
        when (activity.binding.tab.selectedTabPosition) {
            0 -> {
                (activity.historyPagerAdapter?.getAdditionalFragment(0) as WifiHistoryFragment).callAPI()
            }
            1 -> {
                (activity.historyPagerAdapter?.getAdditionalFragment(1) as FingerprintHistoryFragment).callAPI()
            }
            2 -> {
                (activity.historyPagerAdapter?.getAdditionalFragment(2) as InternetHistoryFragment).callAPI()
            }
            3 -> {
                (activity.historyPagerAdapter?.getAdditionalFragment(3) as ShareHistoryFragment).callAPI()
            }
        }
    }

    fun onClickBack(view: View) {
        // The keyboard is hidden while the activity is still open, before finish is called.
        Utility.hideKeyboard(activity)
        activity.finish()
    }
}
