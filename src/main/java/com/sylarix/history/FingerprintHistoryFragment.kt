/*
 * Shows fingerprint unlock history as a paged RecyclerView list. The view model is created with
 * the HistoryActivity and bound to the layout, while the fragment keeps the paging state itself.
 * callAPI clears the adapter and loads page 1. A scroll listener requests the next page once the
 * end of the list is visible, but only while loading is true.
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
import com.sylarix.databinding.FragmentFingerprintHistoryBinding
import com.sylarix.history.adapter.FingerPrintHistoryAdapter
import com.sylarix.history.viewmodel.FingerprintHistoryVM

class FingerprintHistoryFragment : Fragment() {

    lateinit var binding: FragmentFingerprintHistoryBinding
    var adapter: FingerPrintHistoryAdapter? = null
    /**
     * Gate for the scroll listener: it is cleared when a page is requested, so only one request
     * fires until it is set true again.
     */
    var loading = false
    var pageNumber: Int = 1
    var pastVisiblesItems: Int? = null
    var visibleItemCount: Int? = null
    var totalItemCount: Int? = null
    lateinit var fingerprintHistoryVM : FingerprintHistoryVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindView(inflater, container)
        setupRecyclerView()
        return binding.root
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fingerprint_history,
            container,
            false
        )
        fingerprintHistoryVM = FingerprintHistoryVM(activity as HistoryActivity, this@FingerprintHistoryFragment)
        binding.fingerprintHistoryVM = fingerprintHistoryVM
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        adapter = FingerPrintHistoryAdapter(activity as HistoryActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The counts are refreshed on every scroll event, so the non-null assertions below
                // always see values set here.
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list is reached
                if (loading) {
                    // Example: 10 visible rows starting at position 20 out of 30 items gives 30 >=
                    // 30, so pageNumber goes from 1 to 2 and that page is requested.
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        pageNumber++
                        loading = false
                        fingerprintHistoryVM.unlockHistoryListAPICall(pageNumber)
                    }
                }
            }

        })
    }

    /**
     * Restarts paging: it empties the shown rows and resets pageNumber, so the next load triggered
     * by scrolling asks for page 2.
     */
    fun callAPI() {
        adapter?.clearData()
        pageNumber = 1
        fingerprintHistoryVM.unlockHistoryListAPICall(pageNumber)
    }
}
