/*
 * Handles a tap on a shared-lock row in MainActivity by asking the server to verify access to that
 * lock before opening it. The tapped item is kept in a field, and the request runs on an IO thread
 * while a loading dialog is shown. The response handler then reads that field on the main thread.
 * It uses the field to decide whether to navigate to the connection page or to report the server's
 * error.
 */
package com.sylarix.sharedlock.viewmodel

import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.lock.model.LockRepairandFirmwareResponse
import com.sylarix.sharedlock.model.SharedLockItem
import com.sylarix.tab.MainActivity
import com.sylarix.util.Config
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class RowSharedLockVM (var activity : MainActivity) {

    /**
     * Holds the most recently tapped item. The asynchronous reply reads this field rather than a
     * parameter, so a second tap before the reply arrives replaces it.
     */
    var getSharedLockItem = SharedLockItem()
    var myProgressDialog = MyProgressDialog()

    fun onClickItem(view: View, sharedLockItem: SharedLockItem) {

        getSharedLockItem = sharedLockItem

        lockAccessVerification(getSharedLockItem)
    }

    private fun lockAccessVerification(lockItem: SharedLockItem?) {

        // Without a network connection, no dialog opens and only a toast is shown.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)

            if (lockItem != null) {
                // Only an item with a non-empty lockid is sent for verification.
                if (lockItem.lockid != "") {
                    APIHandler.errorApiCall = false
                    APIFactory.builder.client(APIFactory.httpClient)
                        .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                        .lockAccessVerification(APIHandler.lockAccessVerificationRequest(lockItem.lockid))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            lockAccessVerificationResponse(it)
                        },{
                            // On an error emitted by the call, the dialog is closed first and then
                            // APIHandler.apiFailure handles the throwable.
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(it, activity)
                        })
                }
            }
        }else{
            val internetCheckMsg = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, internetCheckMsg)
        }
    }

    private fun lockAccessVerificationResponse(response: Response<LockRepairandFirmwareResponse>) {

        // The dialog is closed before any branch, so each outcome of this reply leaves it
        // dismissed.
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // Expired shared locks are not opened
                if(getSharedLockItem.isexpired != Config.LOCK_EXPIRED)
                    Utility.navigateToConnectionPage(activity, null, getSharedLockItem,null,NavigationFrom.SHARED_LOCK_LIST)
            } else {
                // A 200 reply whose status is not SUCCESS passes the server's status and msg to
                // APIHandler.apiErrorHandler.
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        }else {
            // For a code other than 200, another 2xx code such as 201 shows the body's msg. A 4xx
            // or 5xx reply shows a generic error snackbar.
            if(response.isSuccessful)
                Utility.showSnackBar(activity,response.body()?.msg!!,SnackBarEnum.ERROR)
            else
                Utility.showSnackBar(activity,"Failed",SnackBarEnum.ERROR)
        }
    }
}
