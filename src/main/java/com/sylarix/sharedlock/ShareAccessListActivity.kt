/*
 * Shows a paged list of share-access entries for the lock passed in through the intent, with more
 * pages loaded on scroll and a reload on pull-to-refresh. onCreate reads the extras, binds the
 * layout and view model, and then wires the RecyclerView and the swipe listener. The scroll
 * listener and reloadList share pageNumber and loading. The scroll listener asks the view model
 * for the next page only while loading is true, and the code here only ever clears that flag. A
 * RESULT_OK from either request code starts the list again from page 1.
 */
package com.sylarix.sharedlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sylarix.R
import com.sylarix.databinding.ActivityShareAccessListBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.lock.model.LockItem
import com.sylarix.sharedlock.adapter.ShareAccessListAdapter
import com.sylarix.sharedlock.viewmodel.ShareAccessListVM
import com.sylarix.util.StatusBarUtil

class ShareAccessListActivity : AppCompatActivity() {
    lateinit var binding: ActivityShareAccessListBinding
    var shareAccessListVM: ShareAccessListVM? = null
    var pageNumber: Int = 1
    var adapter: ShareAccessListAdapter? = null
    var visibleItemCount: Int? = null // The number of visibleListItem
    var totalItemCount: Int? = null // Number of Items in the list
    var pastVisiblesItems: Int? = null // Position of the first visible item
    var loading: Boolean = false // Set to false when an API call is about to start
    /**
     * Request codes checked in onActivityResult; both lead to the same reload on RESULT_OK.
     */
    var SHARE_ACCESS_ADD_REQUEST: Int = 1000
    var SHARE_ACCESS_EDIT_REQUEST: Int = 1001
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem: LockItem = LockItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)
        // Runs before bindView, so navigationFrom and lockItem already hold their intent values
        // when the view model is built.
        getIntentData()
        // Must precede setupRecyclerView and pullToRefresh, which read the lateinit binding and
        // would throw if it were unset.
        bindView()
        setupRecyclerView()
        pullToRefresh()
    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_access_list)
        shareAccessListVM = ShareAccessListVM(this)
        binding.shareAccessListVM = shareAccessListVM
    }

    /**
     * Setup recyclerview
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        adapter = ShareAccessListAdapter(this)
        binding.recyclerView.adapter = adapter

        /* Pagination */
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = layoutManager.childCount // The number of visibleListItem
                totalItemCount = layoutManager.itemCount // Number of Items in the list
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition() // Position of the first visible item
                if (loading) {
                    // Fires when the last visible row reaches the end of the loaded items, e.g. 8
                    // children with the first at position 12 and 20 items gives 8 + 12 = 20 >= 20,
                    // so page 2 becomes page 3.
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        pageNumber += 1
                        // Clearing the flag before the call stops later scroll events from
                        // requesting the same page again.
                        loading = false

                        adapter?.setLoadView()
                        shareAccessListVM?.sharedAccessListAPICall(pageNumber)
                    }
                }
            }
        })
    }

    /**
     * Pull to refresh
     */
    private fun pullToRefresh() {

        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Hides the spinner at once; the reload below is not tied to the indicator.
            binding.swipeRefreshLayout.isRefreshing = false
            reloadList()
        })
    }

    /**
     * Get the Data from intent
     */
    private fun getIntentData() {
        val extras: Bundle? = intent.extras
        if (extras != null) {

            // The type check guards the cast, so a missing or wrongly typed extra leaves the
            // defaults NONE and an empty LockItem.
            if (extras.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = extras.getSerializable("navigationFrom") as NavigationFrom
            }
            if (extras.getSerializable("lockItem") is LockItem) {
                lockItem = extras.getSerializable("lockItem") as LockItem
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == SHARE_ACCESS_ADD_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        } else if (requestCode == SHARE_ACCESS_EDIT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        }
    }

    /**
     * reload the list
     */
    private fun reloadList() {
        // Resetting the page and emptying the adapter makes page 1 the start of the list, not an
        // append, and a cleared flag blocks scroll paging until it is set again.
        pageNumber = 1
        loading = false
        adapter?.clearData()
        shareAccessListVM?.sharedAccessListAPICall(1)
    }
}
