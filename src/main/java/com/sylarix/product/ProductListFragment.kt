/*
 * Shows a paged list in a RecyclerView, fetching pages through ProductListVM.lockListAPICall and
 * going back to page one on pull-to-refresh. onCreateView binds the layout, creates the view model
 * and starts the first load, then sets up the scroll listener and the refresh handler, and finally
 * gets the WifiManager. The scroll listener requests the next page only while loading is true and
 * the end of the list is visible. It clears loading itself, so no further page is requested until
 * loading is set true again.
 */
package com.sylarix.product

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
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
import com.sylarix.databinding.FragmentProductListBinding
import com.sylarix.product.adapter.ProductListAdapter
import com.sylarix.product.viewmodel.ProductListVM
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog

import java.util.ArrayList

class ProductListFragment : Fragment() {

    companion object{
        /**
         * Held in the companion object, so every instance of the fragment shares this one list.
         */
        var resultList = ArrayList<ScanResult>()
    }

    var myProgressDialog = MyProgressDialog()
    lateinit var binding: FragmentProductListBinding
    var pageNumber = 1
    var pastVisiblesItems : Int? = null
    var visibleItemCount : Int? = null
    var totalItemCount : Int? = null
    var loading = false
    var productListVM : ProductListVM? = null
    var adapter: ProductListAdapter? = null
    lateinit var wifiManager: WifiManager
    val ACCESS_COARSE_LOCATION_ID = 1010

    public override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindView(inflater, container)
        wifiManager = activity!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return binding.root
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false)
        productListVM = ProductListVM(activity as MainActivity, this)
        binding.productListVM = productListVM

        // This runs before setupRecyclerView, so the adapter is still null on the first load:
        // clearData is skipped and only the page-one request is made.
        reloadList()
        setupRecyclerView()
        pullToRefresh()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        adapter = ProductListAdapter(activity as MainActivity, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                if (loading) {
                    // For example, 10 visible rows starting at position 40 in a 50-item list give
                    // 10 + 40 = 50 >= 50, so the next page is requested.
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {
                        // The page number is raised before the call, so the request after page 1
                        // asks for page 2.
                        pageNumber++;
                        loading = false

                        if (productListVM != null) {
                            productListVM!!.lockListAPICall(pageNumber, true)
                        }
                    }
                }
            }
        })
    }

    private fun pullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is hidden at once; the reload below goes on without it.
                binding.swipeRefreshLayout.setRefreshing(false)
                reloadList()
            }
        })
    }


    fun reloadList() {
        // Paging restarts from the first page, and the scroll listener stays idle until loading is
        // set true again.
        pageNumber = 1
        loading = false

        if (adapter != null) {
            adapter!!.clearData()
        }
        if (productListVM != null) {
            productListVM!!.lockListAPICall(pageNumber, true)
        }
    }

}
