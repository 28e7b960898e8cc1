/*
 * Shows a paged list of shared locks inside MainActivity, using the same scroll-driven paging as
 * the share-access screen. onCreateView builds the binding, view model and adapter, and loads page
 * 1 if the fragment is already visible. setUserVisibleHint reloads page 1 each time the fragment
 * becomes visible, but only once the view model exists. pageNumber and loading are shared by the
 * scroll listener and reloadList.
 */
package com.sylarix.sharedlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sylarix.R
import com.sylarix.databinding.FragmentSharedLockListBinding
import com.sylarix.sharedlock.adapter.SharedLockListAdapter
import com.sylarix.sharedlock.viewmodel.SharedLockListVM
import com.sylarix.tab.MainActivity

class SharedLockListFragment : Fragment() {
    lateinit var binding: FragmentSharedLockListBinding
    lateinit var sharedLockListVM: SharedLockListVM
    var pageNumber: Int = 1
    var adapter: SharedLockListAdapter? = null
    var visibleItemCount: Int? = null // The number of visibleListItem
    var totalItemCount: Int? = null // Number of Items in the list
    var pastVisiblesItems: Int? = null // Position of the first visible item
    var loading: Boolean = false // Set to false when an API call is about to start
    var isFragmentLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The order matters because setupRecyclerView and pullToRefresh both read the binding
        // created here.
        bindView(inflater, container)
        setupRecyclerView()
        pullToRefresh()
        if (userVisibleHint) {
            reloadList()
        }

        return binding.root
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_shared_lock_list, container, false)
        // The host activity must be a MainActivity; the cast throws for any other host.
        sharedLockListVM = SharedLockListVM(activity as MainActivity, this)
        binding.sharedLockListVM = sharedLockListVM
    }

    /**
     * Setup recyclerview
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        adapter = SharedLockListAdapter(activity as MainActivity, this)
        binding.recyclerView.adapter = adapter

        /* Pagination */
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = layoutManager.childCount // The number of visibleListItem
                totalItemCount = layoutManager.itemCount // Number of Items in the list
                pastVisiblesItems =
                    layoutManager.findFirstVisibleItemPosition() // Position of the first visible item
                if (loading) {
                    // Next page is requested when visible count plus first visible position
                    // reaches the item count, e.g. 5 + 15 >= 20.
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        pageNumber += 1
                        // Cleared before the request so repeated scroll events do not fetch the
                        // same page twice.
                        loading = false

                        sharedLockListVM.sharedLockListAPICall(pageNumber)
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
            // The spinner is dismissed immediately rather than when the data arrives.
            binding.swipeRefreshLayout.isRefreshing = false
            reloadList()
        })
    }

    /**
     * reload the list
     */
    private fun reloadList() {
        // Restarts at page 1 with an empty adapter so the response fills a fresh list.
        pageNumber = 1
        loading = false
        adapter?.clearData()
        sharedLockListVM.sharedLockListAPICall(pageNumber)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility hint can arrive before onCreateView; the isInitialized check avoids
        // touching the unset view model.
        if (isVisibleToUser && this::sharedLockListVM.isInitialized) {

            reloadList()

        }
    }
}
