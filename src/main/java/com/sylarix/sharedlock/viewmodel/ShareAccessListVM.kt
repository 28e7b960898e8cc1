/*
 * Drives the paged list of share-access entries for one lock in ShareAccessListActivity.
 * Construction immediately requests the activity's current page, so the activity's lockItem and
 * pageNumber must be set before this object is built. Later pages go through
 * sharedAccessListAPICall. Each reply removes the adapter's load view, hands the entries to the
 * adapter and updates the activity's loading flag. The add button opens AddShareAccessActivity for
 * a result.
 */
package com.sylarix.sharedlock.viewmodel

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
import com.sylarix.sharedlock.AddShareAccessActivity
import com.sylarix.sharedlock.ShareAccessListActivity
import com.sylarix.sharedlock.model.ShareAccessListResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ShareAccessListVM(var activity : ShareAccessListActivity) {

    var myProgressDialog = MyProgressDialog()
    init {
        sharedAccessListAPICall(activity.pageNumber)
    }

    /**
     * Back closes the list screen without setting a result here.
     */
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickAdd(view: View) {
        Utility.hideKeyboard(activity)

        val lIntent = Intent(activity, AddShareAccessActivity::class.java).apply {
            this.putExtra("navigationFrom", NavigationFrom.SHARE_ACCESS_LIST)
            this.putExtra("lockItem", activity.lockItem)
        }
        // The request code comes from the list activity, which receives the add screen's result.
        activity.startActivityForResult(lIntent, activity.SHARE_ACCESS_ADD_REQUEST)
    }

    /**
     * Fetches one page for the lock's lockuserid. The progress dialog is shown only for page 1,
     * while the response handler removes the adapter's load view for every page.
     */
    fun sharedAccessListAPICall(pageNo: Int) {

        if (Utility.isInternetAvailable(activity)) {
            if(pageNo == 1)
                myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)

            APIHandler.errorApiCall = false
            APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                .sharedAccessList(APIHandler.sharedAccessListRequest(
                activity.lockItem.lockuserid, pageNo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    sharedAccessListSuccessResponse(it)
                }, {
                    // On an error emitted by the call, the dialog is dismissed and
                    // APIHandler.apiFailure handles the throwable.
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        }else{
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun sharedAccessListSuccessResponse(response: Response<ShareAccessListResponse>) {

        myProgressDialog.dismissDialog()
        // The load view is removed before the reply is checked, so it disappears whether the page
        // succeeded or not.
        activity.adapter?.removeLoadView()
        if (response.code() == 200){
            // On a SUCCESS status, loading compares the current page with totalpages. For example,
            // page 2 of 3 gives true and page 3 of 3 gives false.
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // More pages remain to be loaded
                activity.loading = activity.pageNumber < response.body()?.totalpages!!
                activity.adapter?.setData(response.body()!!.sharedaccesslist!!)
            } else{
                // Each non-success outcome clears loading, so no further page is assumed to exist.
                activity.loading = false
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            activity.loading = false
            // For a code other than 200, a 2xx reply shows the body's msg and any other code shows
            // a generic error snackbar.
            if(response.isSuccessful)
                Utility.showSnackBar(activity,response.body()?.msg!!,SnackBarEnum.ERROR)
            else
                Utility.showSnackBar(activity,"Failed",SnackBarEnum.ERROR)
        }
    }
}
