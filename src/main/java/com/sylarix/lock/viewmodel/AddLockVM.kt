/*
 * Drives the add-lock screen: a tap on the add button checks that a QR code was entered, posts it
 * to the server through Retrofit and RxJava, and on a successful reply opens the hotspot setting
 * screen with the returned lock. The progress dialog shown before the request is dismissed on both
 * the success and the failure path. lockItem is the state shared between the response handler and
 * successRunnable, which reads whatever lock the last successful reply stored.
 */
package com.sylarix.lock.viewmodel

import android.annotation.SuppressLint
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
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.AddLockActivity
import com.sylarix.lock.HotspotSetting
import com.sylarix.lock.model.LockItem
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AddLockVM(var activity: AddLockActivity) {
    var myProgressDialog: MyProgressDialog = MyProgressDialog()
    /**
     * Starts empty and is replaced by the lockdetail of a successful add reply; successRunnable
     * navigates with this value.
     */
    var lockItem: LockItem = LockItem()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickAddLock(view: View) {
        if (isAllFieldValid()) {
            addLockAPICall()
        }
    }

    /**
     * Only the QR field is checked; text that is blank after trimming, such as three spaces, fails
     * and shows an error snackbar.
     */
    private fun isAllFieldValid(): Boolean {
        if (activity.binding.qrCode.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.please_enter_qr_code_or_scan),
                SnackBarEnum.ERROR
            )
            return false
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun addLockAPICall() {
        // Without a connection no dialog is shown and only a toast is raised.
        val data = Utility.isInternetAvailable(activity)
        if (data) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )
            // Cleared before each request so the shared APIHandler flag starts from false for this
            // call.
            APIHandler.errorApiCall = false
            val apiService: APIRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(
                    APIRequest::class.java
                )

            // The same trimmed QR text fills both arguments of the request.
            val addLockRequest = APIHandler.addLockRequest(
                activity.binding.qrCode.text.toString().trim(),
                activity.binding.qrCode.text.toString().trim()
            )
            // The request runs on the IO scheduler and both callbacks arrive on the main thread,
            // so they may touch views; subscribeOn takes effect wherever it sits in the chain.
            val apiClient =
                apiService.addLock(addLockRequest).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            apiClient.subscribe({
                addLockSuccessResponse(it)
            }, {
                // Network or parsing errors end here, and the dialog is dismissed first so it does
                // not stay open after a failure.
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(it, activity)
            })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun addLockSuccessResponse(addLockResponse: Response<CommonResponse>) {
        // Dismissed before any branch so every HTTP outcome closes the dialog.
        myProgressDialog.dismissDialog()
        when (addLockResponse.code()) {
            200 -> {
                // HTTP 200 alone is not enough: the body's own status must equal the success code
                // before the lock is accepted.
                if (addLockResponse.body() != null && addLockResponse.body()!!.status == APIStatusCode.SUCCESS!!.statusCode) {
                    lockItem = addLockResponse.body()!!.lockdetail
                    val intent = Intent(activity, HotspotSetting::class.java)
                    intent.putExtra(
                        "navigationFrom",
                        NavigationFrom.ADD_LOCK
                    )
                    intent.putExtra("lockItem", lockItem)
                    activity.startActivity(intent)
                } else if (addLockResponse.body() == null) {
                    Utility.showSnackBar(
                        activity,
                        "Failed",
                        SnackBarEnum.ERROR
                    )
                } else {
                    val status =
                        addLockResponse.body()!!.status
                    val msg = addLockResponse.body()!!.msg
                    // A 200 carrying a non-success status is handed to APIHandler with the
                    // server's status and message.
                    APIHandler.apiErrorHandler(activity, status, msg)
                }
            }
            else -> {
                // Other codes: a 2xx such as 201 with a body shows its msg, while a 404 or 500 is
                // not successful and shows Failed.
                if (addLockResponse.isSuccessful && addLockResponse.body() != null) {
                    Utility.showSnackBar(
                        activity,
                        addLockResponse.body()!!.msg,
                        SnackBarEnum.ERROR
                    )
                } else {
                    Utility.showSnackBar(
                        activity,
                        "Failed",
                        SnackBarEnum.ERROR
                    )
                }
            }
        }
    }

    /**
     * Opens the connection page for the lock held in lockItem, so it is meaningful only after a
     * successful reply has set that field.
     */
    private var successRunnable: Runnable = Runnable {
        Utility.navigateToConnectionPage(
            activity,
            lockItem,
            null,
            null,
            NavigationFrom.ADD_LOCK
        )
    }
}
