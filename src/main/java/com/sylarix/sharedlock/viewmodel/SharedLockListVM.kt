/*
 * Loads one page of the user's shared locks into the list fragment. The request runs on an IO
 * thread and its result is handled on the main thread. There the handler sets the fragment's
 * loading flag from the page count and passes the list to the fragment's adapter. Failures clear
 * that flag and report through the shared error handler or a snackbar.
 */
package com.sylarix.sharedlock.viewmodel

import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.sharedlock.SharedLockListFragment
import com.sylarix.sharedlock.model.SharedLockListResponse
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class SharedLockListVM(var activity: MainActivity, var sharedLockFragment: SharedLockListFragment) {

    var myProgressDialog = MyProgressDialog()


    /**
     * Method for calling Shared lock list API
     */
    fun sharedLockListAPICall(pageNo: Int) {
        if (Utility.isInternetAvailable(activity)) {
            // Clears the error flag held by APIHandler before the request is sent.
            APIHandler.setErrorApiCall(false)
            var apiService =
                APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL)
                    .build()
                    .create(APIRequest::class.java)

            var apiPost: Observable<Response<SharedLockListResponse>> =
                apiService.sharedLockList(APIHandler.sharedLockListRequest(pageNo))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            apiPost.subscribe({ response ->
                sharedLockListSuccessResponse(response)
            }, { error ->
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(error, activity)
            })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Method for handling sharedLockList API response
     */
    private fun sharedLockListSuccessResponse(response: Response<SharedLockListResponse>) {
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.getStatusCode()) {
                // True only while the fragment's page number is below the total. Page 2 of 3 gives
                // true, and page 3 of 3 gives false.
                sharedLockFragment.loading =
                    sharedLockFragment.pageNumber < response.body()!!.totalpages!!
                // With no adapter the page is dropped, although loading has already been updated.
                if (sharedLockFragment.adapter != null)
                    sharedLockFragment.adapter!!.setData(response.body()!!.sharedlocklist!!)
            } else {
                // An error status clears loading before the shared error handler runs.
                sharedLockFragment.loading = false
                APIHandler.apiErrorHandler(
                    activity,
                    response.body()!!.status!!,
                    response.body()!!.msg!!
                )
            }
        } else {
            sharedLockFragment.loading = false
            // A 2xx code other than 200 shows the message from the body; any other code shows a
            // generic text.
            if (response.isSuccessful)
                Utility.showSnackBar(
                    activity,
                    response.body()!!.msg!!,
                    SnackBarEnum.ERROR
                )
            else
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }
}
