/*
 * Lists entries in a RecyclerView and asks WifiHistoryVM for the next page once scrolling reaches
 * the last row. bindView must run before setupRecyclerView because the scroll listener uses
 * binding and wifiHistoryVM. The listener advances pageNumber and clears loading, while callAPI
 * resets pageNumber to page 1.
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
import com.sylarix.databinding.FragmentWifiHistoryBinding
import com.sylarix.history.adapter.WifiHistoryAdapter
import com.sylarix.history.viewmodel.WifiHistoryVM

class WifiHistoryFragment : Fragment() {

    lateinit var binding: FragmentWifiHistoryBinding
    lateinit var wifiHistoryVM: WifiHistoryVM
    /**
     * Requests go out only while this is true. The listener sets it false before calling the view
     * model, so further scroll events do not send the same page twice.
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
            R.layout.fragment_wifi_history,
            container,
            false
        )
        // The host must be a HistoryActivity. Any other host, or none, makes the cast throw.
        wifiHistoryVM = WifiHistoryVM(activity as HistoryActivity, this)
        binding.wifiHistoryVM = wifiHistoryVM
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
                // Worked case: childCount 8, first visible position 22 and itemCount 30 give 8 +
                // 22 >= 30, so pageNumber goes from 1 to 2. With no items the position is -1, and
                // 0 + -1 < 0, so no call is made.
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list has been reached
                if (loading) {
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        pageNumber++
                        loading = false
                        wifiHistoryVM.unlockHistoryListAPICall(pageNumber)
                    }
                }
            }
        })

    }

    fun callAPI() {
        // Old rows are removed before page 1 is requested again.
        adapter?.clearData()
        pageNumber = 1
        wifiHistoryVM.unlockHistoryListAPICall(pageNumber)
    }

}
