/*
 * Runs the shared-lock detail screen: the back action closes the activity or defers to its exit
 * call, and the unlock action sends a verification request for the chosen lock. The request runs
 * on an IO thread and its result comes back on the main thread. A success status lets the activity
 * unlock and then starts its location-access check. The progress dialog is shown before the
 * request and dismissed on every path that shows it.
 */
package com.sylarix.sharedlock.viewmodel

import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.model.LockRepairandFirmwareResponse
import com.sylarix.sharedlock.SharedLockDetailActivity
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class SharedLockDetailVM(var activity: SharedLockDetailActivity) {

    /**
     * One dialog instance is reused for every verification request from this screen.
     */
    var myProgressDialog = MyProgressDialog()

    /**
     * Methods for perform the back button functionality
     */
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        // The flag is stored as a string, so only the exact text "true" triggers the exit call,
        // which closes the screen once it completes.
        if (Config.isiKeyVerifyDone == "true") {
            activity.exitAPICall()
        } else {
            activity.finish()
        }
    }

    /**
     * Methods for Click Unlock button functionality
     */
    fun onClickUnlock(view: View, sharedLockItem: SharedLockItem) {
        lockAccessVerification(sharedLockItem)
    }

    /**
     * Method to get Lock access verification details
     */
    private fun lockAccessVerification(lockItem: SharedLockItem?) {
        if (Utility.isInternetAvailable(activity)) {
            // Shown before the lock id is checked, so the branch for a missing id below has to
            // dismiss it again.
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            // A null item or an empty lock id sends no request and shows no message; the dialog is
            // just closed.
            if (lockItem != null && !lockItem.lockid.equals("")) {
                // Clears the error flag held by APIHandler before each new request.
                APIHandler.setErrorApiCall(false)
                var apiService =
                    APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL)
                        .build()
                        .create(APIRequest::class.java)

                // Network work runs on the IO scheduler, and both callbacks run on the main thread
                // so they can touch the dialog and the activity.
                var apiPost: Observable<Response<LockRepairandFirmwareResponse>> =
                    apiService.lockAccessVerification(
                        APIHandler.lockAccessVerificationRequest(
                            lockItem.lockid
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                apiPost.subscribe({ response ->
                    lockAccessVerificationResponse(response)
                }, { error ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(error, activity)
                })
            } else {
                myProgressDialog.dismissDialog()
            }
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * Method to handle  lock access verification details response
     */
    private fun lockAccessVerificationResponse(response: Response<LockRepairandFirmwareResponse>) {
        // Dismissed first, so the dialog closes whatever the reply holds.
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            // Only a 200 reply whose body status equals the SUCCESS code enables unlocking. The
            // flag is set before checkLocationAccess, so it is already true when that flow runs.
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.getStatusCode()) {
                activity.canCallUnlock = true
                activity.checkLocationAccess()
            } else {
                // Any other status in a 200 reply is passed, with its message, to the shared error
                // handler.
                APIHandler.apiErrorHandler(
                    activity,
                    response.body()!!.status!!,
                    response.body()!!.msg!!
                )
            }
        } else {
            // A 2xx code other than 200 shows the message from the body; a non-2xx code shows a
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
