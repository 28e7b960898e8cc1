/*
 * Shows a paged list of fingerprint names for the lock user taken from the launching intent.
 * onCreate reads the intent, binds the layout and view model, then sets up the list and its scroll
 * listener. onStart resets to page 1 and fetches it. Each successful response fills the adapter
 * and sets loading when more pages remain, which lets the scroll listener request the next page.
 * Pending requests are dropped in onStop.
 */
package com.sylarix.fingerprint

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.databinding.ActivityUserFingerListBinding
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.fingerprint.adapter.UserFingerNameAdapter
import com.sylarix.fingerprint.model.FingerprintListResponse
import com.sylarix.fingerprint.viewmodel.UserFingerListVM
import com.sylarix.lock.model.LockItem
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.StatusBarUtil
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class UserFingerList : AppCompatActivity() {

    var visibleItemCount: Int? = null
    var totalItemCount: Int? = null
    var pastVisiblesItems: Int? = null
    /**
     * True only while more pages exist and no page request is in flight. The response handler sets
     * it, and the scroll listener clears it.
     */
    var loading = false
    var adapter: UserFingerNameAdapter? = null

    var userFingerPrintVM: UserFingerListVM? = null
    var navigationFrom: NavigationFrom = NavigationFrom.NONE
    var lockItem: LockItem = LockItem()
    lateinit var binding: ActivityUserFingerListBinding
    var myProgressDialog = MyProgressDialog()
    /**
     * Page number of the latest request, starting at 1.
     */
    var pageNumber = 1
    var getUserName: String? = null
    private val disposables = CompositeDisposable()

    /* Override Functions */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)

        // The intent is read first so lockItem is set before any request. setupRecyclerView must
        // follow bindView because it reads the lateinit binding, which would throw if not yet
        // assigned.
        getIntentData()
        bindView()
        setupRecyclerView()
    }

    /* User Define Functions */

    private fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_finger_list)
        userFingerPrintVM = UserFingerListVM(this)
        binding.userFingerListVM = userFingerPrintVM
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {

            // The type check covers a missing key or a value of another type, so the defaults stay
            // in place.
            if (bundle.getSerializable("navigationFrom") is NavigationFrom) {
                this.navigationFrom = bundle.getSerializable("navigationFrom") as NavigationFrom
            }

            if (bundle.getSerializable("lockItem") is LockItem) {
                this.lockItem = bundle.getSerializable("lockItem") as LockItem
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        adapter = UserFingerNameAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                // Scroll events keep firing while a page loads, so this flag stops duplicate
                // requests.
                if (loading) {

                    // Request the next page once the end of the list is reached
                    if (visibleItemCount!! + pastVisiblesItems!! >= totalItemCount!!) {

                        // Example: with 10 children visible, the first visible at position 40 and
                        // 50 items in total, 10 + 40 >= 50, so page 2 is requested. loading is
                        // cleared in the same step so later scroll events wait for the response.
                        pageNumber++
                        loading = false

                        /*API Calling*/
                        userFingerListAPICall(pageNumber, lockItem)
                    }
                }
            }
        })
    }


    override fun onStart() {
        super.onStart()
        // onStart runs on first display and on each return to the screen, so the list is rebuilt
        // from page 1 each time.
        pageNumber = 1
        adapter?.clearData()
        userFingerListAPICall(pageNumber, lockItem)
    }

    override fun onStop() {
        // clear, unlike dispose, cancels pending requests so their callbacks cannot touch a
        // stopped screen, and it still accepts new requests after the next onStart.
        disposables.clear()
        super.onStop()
    }


    /* API Calling Functions */

    private fun userFingerListAPICall(pageNo: Int, lockItem: LockItem) {
        if (Utility.isInternetAvailable(this)) {

            myProgressDialog.progressDialog(this, this.resources.getString(R.string.loading), true)

            APIHandler.errorApiCall = false
            // The network call runs on the io scheduler, and results are delivered on the main
            // thread so the dialog and adapter can be updated.
            disposables.add(APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build()
                    .create(APIRequest::class.java)
                    .userFingerprintsList(APIHandler.userFingerListRequest(lockItem.lockuserid, pageNo))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        userFingerListSuccessResponse(response, lockItem)
                    }, { e ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(e, this)
                    }))

        } else {
            // Without a connection no request is made and loading keeps its value.
            Utility.showInternetCheckToast(this, this.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun userFingerListSuccessResponse(response: Response<FingerprintListResponse>, lockItem: LockItem) {
        myProgressDialog.dismissDialog()

        if (response.code() == 200) {

            if (response.body()?.status == APIStatusCode.SUCCESS?.statusCode!!) {
                // Example: on page 1 with totalpages 3, loading becomes true. On page 3 it becomes
                // false and scrolling stops fetching.
                loading = pageNumber < response.body()?.totalpages!!

                // An empty page leaves the adapter untouched.
                if (response.body()?.fingerprintslist!!.size > 0) {
                    adapter?.setData(response.body()?.fingerprintslist!!)
                }
            } else {
                loading = false
                APIHandler.apiErrorHandler(this, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            loading = false

            // Other 2xx codes count as successful, so their body message is shown. Any other code
            // shows a fixed text.
            if (response.isSuccessful) {
                Utility.showSnackBar(this, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(this, "Failed", SnackBarEnum.ERROR)
            }

        }
    }
}
