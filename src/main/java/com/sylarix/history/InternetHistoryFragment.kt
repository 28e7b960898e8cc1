/*
 * Shows a page-by-page list of internet unlock history in a RecyclerView, using WifiHistoryAdapter
 * for the rows. Data arrives through InternetHistoryVM.unlockHistoryListAPICall, which is given a
 * page number. callAPI restarts from page 1 after clearing the adapter. The scroll listener asks
 * for the next page once the list's end is visible, but only while loading is true. The binding
 * and the view model are lateinit and set in onCreateView, so callAPI must not run before the view
 * is created.
 */
package com.sylarix.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.R
import com.sylarix.databinding.FragmentInternetHistoryBinding
import com.sylarix.history.adapter.WifiHistoryAdapter
import com.sylarix.history.viewmodel.InternetHistoryVM

class InternetHistoryFragment : Fragment() {

    lateinit var binding: FragmentInternetHistoryBinding
    lateinit var internetHistoryVM: InternetHistoryVM
    var totalItemCount: Int? = null
    var visibleItemCount: Int? = null
    var pastVisiblesItems: Int? = null
    var loading: Boolean = false
    var pageNumber: Int = 1
    var adapter: WifiHistoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindView(inflater, container)
        setupRecyclerView()
        return binding.root
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_internet_history, container, false)
        // The host must be a HistoryActivity; any other host makes this cast throw
        // ClassCastException.
        internetHistoryVM = InternetHistoryVM(activity as HistoryActivity, this)
        binding.internetHistoryVM = internetHistoryVM
    }

    private fun setupRecyclerView() {
        val layoutManager =
            LinearLayoutManager(activity as Context)
        binding.recyclerView.layoutManager = layoutManager
        adapter = WifiHistoryAdapter(activity as HistoryActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = layoutManager
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                if (loading) {
                    // Example: 10 visible rows, first visible position 40 and 50 items in total
                    // give 50 >= 50, so page 2 is requested.
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        pageNumber++
                        loading = false
                        internetHistoryVM.unlockHistoryListAPICall(pageNumber)
                    }
                }
            }
        })
    }

    fun callAPI() {
        // Rows are cleared first so that page 1 replaces the list instead of being appended to old
        // rows.
        adapter?.clearData()
        pageNumber = 1
        internetHistoryVM.unlockHistoryListAPICall(pageNumber)
    }
}
