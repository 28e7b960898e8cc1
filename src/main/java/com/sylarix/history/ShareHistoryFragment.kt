/*
 * Lists entries in a RecyclerView and asks ShareHistoryVM for the next page when scrolling reaches
 * the end of the list. onCreateView inflates the layout and builds the view model before wiring
 * the list, because the scroll listener reads both. The scroll listener and callAPI share
 * pageNumber and loading, and callAPI restarts paging at page 1.
 */
package com.sylarix.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.R
import com.sylarix.databinding.FragmentShareHistoryBinding
import com.sylarix.history.adapter.WifiHistoryAdapter
import com.sylarix.history.viewmodel.ShareHistoryVM

class ShareHistoryFragment : Fragment() {

    lateinit var binding: FragmentShareHistoryBinding
    lateinit var shareHistoryVM: ShareHistoryVM
    /**
     * The listener requests a page only while this is true. It clears the flag before calling the
     * view model, so later scroll events do not repeat that request.
     */
    var loading = false
    var pageNumber = 1
    var visibleItemCount: Int? = null
    var pastVisiblesItems: Int? = null
    var totalItemCount: Int? = null
    var adapter: WifiHistoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindView(inflater, container)
        setupRecyclerView()
        return binding.root
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_share_history,
            container,
            false
        )
        // The host must be a HistoryActivity. Any other host, or no host at all, makes this cast
        // throw.
        shareHistoryVM = ShareHistoryVM(activity as HistoryActivity, this)
        binding.shareHistoryVM = shareHistoryVM
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = WifiHistoryAdapter(activity as HistoryActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                // Example: 10 attached rows starting at position 40 of 50 items gives 10 + 40 >=
                // 50, so page 2 is requested. An empty list returns -1 here, and 0 + -1 < 0, so
                // nothing is requested.
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list has been reached
                if (loading) {
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        pageNumber++
                        loading = false
                        shareHistoryVM.unlockHistoryListAPICall(pageNumber)
                    }
                }
            }
        })

    }

    fun callAPI() {
        // Rows from earlier pages are dropped before page 1 is fetched again.
        adapter?.clearData()
        pageNumber = 1
        shareHistoryVM.unlockHistoryListAPICall(pageNumber)
    }
}
