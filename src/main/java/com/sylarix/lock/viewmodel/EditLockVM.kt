/*
 * Handles the back, lock-image and save actions of the lock editing screen. Save first checks that
 * the lock name is not blank, then sends an update request on an IO thread and handles the result
 * on the main thread. A lock image is sent as an extra part only when its path is a local file.
 * The progress dialog shown before the request is dismissed in both the success and the error
 * handler. A successful update closes the screen towards MainActivity, and every other outcome
 * shows an error.
 */
package com.sylarix.lock.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.lock.EditLockActivity
import com.sylarix.lock.model.LockItem
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class EditLockVM(activity: EditLockActivity) {
    var activity: EditLockActivity = activity
    var myProgressDialog: MyProgressDialog

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        // Back opens MainActivity explicitly and then finishes this screen, instead of only
        // finishing it.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    fun onClickLockImage(view: View, lockItem: LockItem) {
        Utility.hideKeyboard(activity)
        activity.lockImagePickerOption()
    }

    fun onClickSave(view: View, lockItem: LockItem) {
        Utility.hideKeyboard(activity)
        // The validation getter shows its own snackbar when it fails, so a failed check simply
        // skips the request here.
        if (isAllFieldValid) {
            updateAPICall(lockItem)
        }
    }

    //MARK: - VALIDATION
    private val isAllFieldValid: Boolean
        get() {
            // A name made only of spaces, such as "   ", trims to empty and is rejected.
            if (activity.binding.lockName.text.toString().trim().isEmpty()) {
                Utility.showSnackBar(activity, activity.getString(R.string.please_enter_lock_name), SnackBarEnum.ERROR)
                return false
            }

            return true
        }

    private fun updateAPICall(lockItem: LockItem) {
        if (Utility.isInternetAvailable(activity)) {
            var loading = activity.resources.getString(R.string.loading)
            // The dialog opened here stays up until the success or error handler of the
            // subscription dismisses it.
            myProgressDialog.progressDialog(activity, loading, true)
            // A local file path means a new lock image has to be uploaded as well
            if (lockItem.lockpic.contains("file://")) {
                // The shared error flag is cleared before each request, in both branches.
                APIHandler.setErrorApiCall(false)
                val retrofit = APIFactory.builder
                        .client(APIFactory.httpClient)
                        .baseUrl(APIConstants.BASE_URL)
                        .build()
                val api = retrofit.create(APIRequest::class.java)
                // This two-argument overload sends the image part together with the user id and
                // name request, while the else branch sends only the latter.
                api.updateLock(APIHandler.updateLockImageRequest(lockItem.lockpic), APIHandler.updateLockRequest(lockItem.lockuserid, lockItem.lockname))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ updateProfileSuccessResponse(it) }, {
                            // The dialog is dismissed before the failure is handled, so a network
                            // error does not leave it on screen.
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(it, activity)
                        })
            } else {
                APIHandler.setErrorApiCall(false)
                val retrofit = APIFactory.builder
                        .client(APIFactory.httpClient)
                        .baseUrl(APIConstants.BASE_URL)
                        .build()
                val api = retrofit.create(APIRequest::class.java)
                api.updateLock(APIHandler.updateLockRequest(lockItem.lockuserid, lockItem.lockname))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ updateProfileSuccessResponse(it) }, {
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(it, activity)
                        })
            }
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun updateProfileSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        // Only HTTP 200 with a body status equal to SUCCESS counts as success, and a 200 with any
        // other status goes to apiErrorHandler.
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.hideKeyboard(activity)
                // MainActivity is passed as the screen to open once the success snackbar closes
                // this activity.
                Utility.showSnackBarWithCloseActivity(activity, response.body()?.msg!!,
                        SnackBarEnum.SUCCESS, activity, MainActivity::class.java)
            } else {
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            // This branch covers 2xx codes other than 200, for example 201, and shows the body
            // message as an error, while any other code shows "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    init {
        myProgressDialog = MyProgressDialog()
    }
}
