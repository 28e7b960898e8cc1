/*
 * Shows contacts in a paged list that loads more on scroll, on pull-to-refresh and after an add or
 * edit screen returns. onCreate must build the binding before setting up the RecyclerView and the
 * refresh listener, because both reach views through binding. Paging state lives in pageNumber and
 * loading. The scroll listener moves pageNumber forward and asks ContactListVM for that page.
 * reloadList resets both and starts again from page 1 with an empty adapter.
 */
package com.sylarix.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylarix.R
import com.sylarix.contacts.adapter.ContactListAdapter
import com.sylarix.contacts.viewmodel.ContactListVM
import com.sylarix.databinding.ActivityContactListBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.util.StatusBarUtil

class ContactListActivity : AppCompatActivity() {

    lateinit var binding: ActivityContactListBinding

    var contactListVM: ContactListVM? = null
    var adapter: ContactListAdapter? = null

    // pagination
    var visibleItemCount: Int? = null
    var totalItemCount: Int? = null
    var pastVisiblesItems: Int? = null
    /**
     * Gates the scroll listener: a next page is requested only while this is true, and the
     * listener clears it at once. This file only ever sets it false.
     */
    var loading: Boolean = false
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    /**
     * One-based page index passed to contactListAPICall; reloadList sets it back to 1.
     */
    var pageNumber = 1
    /**
     * Request codes matched in onActivityResult; the add and edit screens must be started with
     * these values for their result to trigger a reload.
     */
    var CONTACT_ADD_REQUEST: Int = 1000
    var CONTACT_EDIT_REQUEST: Int = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)

        // get data from intent
        getIntentData()

        // initialize view
        bindView()

        // setup recyclerview
        setupRecyclerView()

        // setup swipe to refresh
        pullToRefresh()

    }

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list)
        contactListVM = ContactListVM(this)

        binding.contactListVM = contactListVM
    }

    private fun setupRecyclerView() {

        // create linear layout
        val layoutManager = LinearLayoutManager(this)

        // set linear layout to recyclerview
        binding.recyclerView.layoutManager = layoutManager

        // create a adapter object
        adapter = ContactListAdapter(this)

        // set adapter to recyclerview
        binding.recyclerView.adapter = adapter

        // setup recycler scroll listener for pagination
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // read the positions from the layout manager attached to recyclerview
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                // These three fields are assigned just above, so the !! reads below never meet
                // null.
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                if (loading) {
                    // True once the last item is on screen. For example, 10 visible children
                    // starting at position 40 in a list of 50 gives 10 + 40 = 50 >= 50, so page 2
                    // is requested.
                    if ((visibleItemCount!! + pastVisiblesItems!!) >= totalItemCount!!) {
                        // Cleared before the request so further scroll events near the bottom do
                        // not ask for the same page again.
                        loading = false

                        // increase page number
                        pageNumber += 1

                        // add loading view
                        adapter?.setLoadView()

                        // api call for load more list
                        contactListVM?.contactListAPICall(pageNumber)

                    }
                }
            }
        })

    }

    private fun pullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Hides the refresh spinner at once rather than when the reload finishes.
            binding.swipeRefreshLayout.isRefreshing = false

            // reload contact item while refresh
            reloadList()
        }
    }


    // get data from intent
    private fun getIntentData() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }
        }
    }

    /**
     * Reloads only when the add or edit screen returned RESULT_OK; cancelled results and other
     * request codes leave the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CONTACT_ADD_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        } else if (requestCode == CONTACT_EDIT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                reloadList()
            }
        }
    }

    /**
     * Shared by pull-to-refresh and onActivityResult. It clears the adapter before requesting page
     * 1, so the old rows are not kept alongside the new first page.
     */
    private fun reloadList() {
        // reload contact item while refresh
        pageNumber = 1
        loading = false
        adapter?.clearData()
        contactListVM?.contactListAPICall(pageNumber)
    }
}
