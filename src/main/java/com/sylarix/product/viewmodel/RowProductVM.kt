/*
 * Handles the clicks from one product-list row that is bound to a LockItem, and can send a
 * lock-code update to the backend. Most handlers hide the keyboard and start another screen,
 * passing the lock and NavigationFrom.PRODUCT_LIST as extras. The remote-unlock path first stores
 * the clicked lock in the shared lockItem field and then shows a GIF dialog; the dialog's runnable
 * reads that field when it runs. The API path shows a progress dialog, calls the server off the
 * main thread, and handles the response on the main thread.
 */
package com.sylarix.product.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.history.HistoryActivity
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.EditLockActivity
import com.sylarix.lock.InternetModeLockDetail
import com.sylarix.lock.model.LockItem
import com.sylarix.product.ProductListFragment
import com.sylarix.sharedlock.ShareAccessListActivity
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class RowProductVM(activity: MainActivity, productListFragment: ProductListFragment) {

    var activity: MainActivity
    var productListFragment: ProductListFragment
    var myProgressDialog = MyProgressDialog()
    /**
     * Holds the lock last chosen by onOnlineClick or navigateTo. doRunnable reads this field only
     * when it runs, so it opens whichever lock was stored last.
     */
    var lockItem = LockItem()


    init {
        this.activity = activity
        this.productListFragment = productListFragment
    }

    // Opens the internet-mode lock detail for the currently selected lock
    private val doRunnable = Runnable {
        Utility.hideKeyboard(this.activity)
        this.activity.startActivity(Intent(this.activity, InternetModeLockDetail::class.java).apply {
            putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST)
            putExtra("lockItem", lockItem)
        })
    }

    fun onItemClick(view: View, getLockItem: LockItem) {
        navigateTo(getLockItem)
    }

    fun onArrowClick(view: View, getLockItem: LockItem) {
        navigateTo(getLockItem)
    }


    fun onEditClick(view: View, lockItem: LockItem) {
        Utility.hideKeyboard(activity)
        activity.startActivity(Intent(activity, EditLockActivity::class.java).apply {
            putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST)
            putExtra("lockItem", lockItem)
        })
        // Only the edit path finishes MainActivity. The share, history and online paths leave it
        // on the back stack.
        activity.finish()
    }

    fun onShareAccessClick(view: View, lockItem: LockItem) {
        Utility.hideKeyboard(activity)
        activity.startActivity(Intent(activity, ShareAccessListActivity::class.java).apply {
            putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST)
            putExtra("lockItem", lockItem)
        })
    }

    fun onHistoryClick(view: View, lockItem: LockItem) {
        Utility.hideKeyboard(activity)
        activity.startActivity(Intent(activity, HistoryActivity::class.java).apply {
            putExtra("navigationFrom", NavigationFrom.PRODUCT_LIST)
            putExtra("lockItem", lockItem)
        })
    }

    fun onOnlineClick(view: View, getLockItem: LockItem, position: Int) {
        this.lockItem = getLockItem
        // The assignment above must come first, because doRunnable reads lockItem when the dialog
        // fires it.
        Utility.showGifDialog(activity, R.drawable.gif_remote_unlock, doRunnable)
    }

    fun onClickExpandAndCollapse(view: View, lockItem: LockItem) {
        Utility.hideKeyboard(activity)
        // The item's state is flipped in place rather than replaced. notifyChange then signals
        // observers of this same instance.
        lockItem.isExpand = !lockItem.isExpand
        lockItem.notifyChange()
    }

    private fun navigateTo(getLockItem: LockItem) {
        Utility.hideKeyboard(activity)
        lockItem = getLockItem

        // onItemClick and onArrowClick both end here, so a tap on the row and a tap on its arrow
        // behave the same.
        Utility.navigateToConnectionPage(activity, lockItem, null, null, NavigationFrom.PRODUCT_LIST)
    }

    //***************************** Api Call *****************************

    private fun updateLockCode1APICall(lockItem: LockItem, lockCode1: String, lockVersion: String) {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity, activity.resources.getString(R.string.loading), true
            )
            // Clears APIHandler's error-call flag before the new request is made.
            APIHandler.setErrorApiCall(false)
            // Builds a Retrofit service for each call. subscribeOn(io) runs the request in the
            // background, and observeOn(mainThread) delivers both callbacks on the UI thread. The
            // progress dialog is dismissed on both paths, here on error and in the success
            // handler.
            APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                .updateLockCode1(
                    APIHandler.updateLockCode1Request(
                        lockItem.lockid,
                        lockCode1,
                        lockItem.nextssidpassword,
                        lockVersion,
                        lockItem.viahotspot,
                        lockItem.viawifi,
                        lockItem.macaddress
                    )
                ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                    { response ->
                        updateLockCode1APICallSuccessResponse(response, lockItem)
                    }, { throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, activity)
                    })
        } else {
            Utility.showInternetCheckToast(
                activity, activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun updateLockCode1APICallSuccessResponse(
        response: Response<CommonResponse>, lockItem: LockItem
    ) {
        // The dialog is closed before the status code is checked, so every branch below runs with
        // the dialog already gone.
        myProgressDialog.dismissDialog()

        when (response.code()) {
            200 -> {
                // Only a body whose status equals SUCCESS.statusCode counts as success. Any other
                // status is passed, with the body's msg, to apiErrorHandler.
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {

                } else {
                    APIHandler.apiErrorHandler(
                        activity, response.body()?.status!!, response.body()?.msg!!
                    )
                }
            }
            else -> {
                // Applies to codes other than 200. For example, a 204 is still isSuccessful, so
                // the body's msg is shown. A 404 or 500 shows the fixed text "Failed".
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }
}
