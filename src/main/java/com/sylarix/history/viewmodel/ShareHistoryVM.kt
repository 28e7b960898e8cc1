/*
 * Fetches one page of this lock's share unlock history and passes it to the share history
 * fragment. The request is built with UnlockType.SHARE and the lock id of the current activity.
 * Its reply is handled on the main thread by unlockHistoryListSuccessResponse. That handler closes
 * the progress dialog, then either updates the fragment's loading flag and adapter or reports the
 * error.
 */
package com.sylarix.history.viewmodel

import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.enums.UnlockType
import com.sylarix.history.HistoryActivity
import com.sylarix.history.ShareHistoryFragment
import com.sylarix.history.model.UnlockHistoryResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class ShareHistoryVM(var activity: HistoryActivity, var shareHistoryFragment: ShareHistoryFragment) {
    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    //Unlock History List Api Call
    fun unlockHistoryListAPICall(pageNo: Int) {
        // Without a connection, only the check toast is shown; no request is made and the dialog
        // never opens.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.errorApiCall = false
            // A new Retrofit service is built on every call from the shared builder, client and
            // base URL.
            val apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers the
            // result to the main thread.
            val observable = apiRequest
                    .unlockHistoryList(APIHandler.unlockHistoryListRequest(UnlockType.SHARE.id, pageNo, activity.lockItem.lockid))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            observable
                    .subscribe({ unlockHistoryListSuccessResponse(it) }, {
                        // The dialog must be closed here as well, since the success handler never
                        // runs when the call throws.
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(it, activity)
                    })
        } else {
            val message = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, message)
        }
    }

    //Unlock History List API Success Response
    private fun unlockHistoryListSuccessResponse(response: Response<UnlockHistoryResponse>) {
        myProgressDialog.dismissDialog()
        // Only HTTP 200 can yield data, and only if the body's status also equals the success
        // code.
        when (response.code()) {
            200 -> {
                if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                    // Example: if the fragment's pageNumber is 3 and totalpages is 3, loading
                    // becomes false because no later page exists.
                    shareHistoryFragment.loading = shareHistoryFragment.pageNumber < response.body()?.totalpages!!
                    shareHistoryFragment.adapter?.setData(response.body()?.unlockhistorylist!!)
                } else {
                    shareHistoryFragment.loading = false
                    // Reading the body once into a local lets the null check smart-cast it for the
                    // error handler call.
                    val body = response.body()
                    if (body != null) {
                        APIHandler.apiErrorHandler(activity, body.status!!, body.msg!!)
                    } else {
                        Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                    }
                }
            }
            else -> {
                shareHistoryFragment.loading = false
                // isSuccessful covers the 2xx codes other than 200, which show the server message
                // or "Failed" if it is missing.
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg ?: "Failed", SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }
}
