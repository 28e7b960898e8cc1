/*
 * Fetches one page of fingerprint unlock history for the activity's current lock and hands the
 * records to the fragment's adapter. unlockHistoryListAPICall checks connectivity, shows a
 * progress dialog and builds a Retrofit service. It then subscribes with RxJava, running the
 * request on the io scheduler and delivering on the main thread. A response goes to
 * unlockHistoryListSuccessResponse, which dismisses the dialog and sets the fragment's loading
 * flag to whether more pages remain. An error dismisses the dialog and goes to
 * APIHandler.apiFailure.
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
import com.sylarix.history.FingerprintHistoryFragment
import com.sylarix.history.HistoryActivity
import com.sylarix.history.model.UnlockHistoryResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FingerprintHistoryVM(
    var activity: HistoryActivity,
    var fingerprintHistory: FingerprintHistoryFragment
) {

    /**
     * A single dialog is shared by the request and both result paths, so each path must dismiss
     * it.
     */
    var myProgressDialog = MyProgressDialog()

    //-------------------------------- Unlock History List API Call Start ---------------------------------------------

    fun unlockHistoryListAPICall(pageNo: Int) {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading), true
            )

            // Cleared before each request; it is state held on APIHandler and shared with other
            // calls.
            APIHandler.errorApiCall = false
            var apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build()
                .create(APIRequest::class.java)
            // The request carries the fingerprint unlock type id, the requested page and the lock
            // id from the activity's lockItem.
            var apiService = apiRequest.unlockHistoryList(
                APIHandler.unlockHistoryListRequest(
                    UnlockType.FINGER_PRINT.id,
                    pageNo,activity.lockItem.lockid
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

            // Only the error callback dismisses the dialog here; the response callback leaves that
            // to unlockHistoryListSuccessResponse.
            apiService.subscribe({ response ->
                unlockHistoryListSuccessResponse(response)
            }, { error ->
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(error, activity)
            })
        } else {
            // Without a connection no dialog is shown and the fragment's loading flag is left
            // unchanged.
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun unlockHistoryListSuccessResponse(response: Response<UnlockHistoryResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                // Example: pageNumber 2 with totalpages 5 gives true, so more pages may be
                // requested, while pageNumber 5 gives false. The fragment's own pageNumber is
                // compared, not currentpageno.
                fingerprintHistory.loading = fingerprintHistory.pageNumber < response.body()!!.totalpages
                if (fingerprintHistory.adapter != null) {
                    // If the fragment has no adapter yet, the page is dropped even though loading
                    // was already updated.
                    fingerprintHistory.adapter!!.setData(response.body()!!.unlockhistorylist)
                }
            } else {
                // A 200 with a missing body or a non-success status stops further paging.
                fingerprintHistory.loading = false
                if (response.body() != null) {
                    // The server's status and message go to the shared error handler.
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()!!.status,
                        response.body()!!.msg
                    )
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        } else {
            fingerprintHistory.loading = false
            // A 2xx code other than 200 with a body shows the server message. Any other case shows
            // a generic message.
            if (response.isSuccessful && response.body() != null) {
                Utility.showSnackBar(activity, response.body()!!.msg, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    //-------------------------------- Unlock History List API Call End ---------------------------------------------

}
