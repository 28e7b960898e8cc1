/*
 * Drives a change-password screen. On submit it hides the keyboard, validates the three password
 * fields read from the activity's binding and, only if all pass, sends their trimmed values
 * through a Retrofit service built from APIFactory. The RxJava request runs on the IO scheduler
 * and delivers its result to the main thread. There changePasswordSuccessResponse picks a snackbar
 * or the shared APIHandler error handler from the HTTP code and the body status. The progress
 * dialog shown before the request is dismissed in both the success and the error callback.
 */
package com.sylarix.account.viewmodel

import android.annotation.SuppressLint
import android.view.View

import com.sylarix.R
import com.sylarix.account.ChangePasswordActivity
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class ChangePasswordVM(var activity: ChangePasswordActivity) {
    /**
     * One dialog instance is reused for every submit; it is shown in changePasswordAPICall and
     * dismissed in whichever subscriber callback runs.
     */
    var myProgressDialog = MyProgressDialog()
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSubmit(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            changePasswordAPICall()
        }
    }

    /**
     * Checks run in order and return at the first failure, so only one error snackbar appears. For
     * example, a blank current password reports only that, even if new and confirm differ. The
     * length rule runs after the match check, so "abc123" typed in both fields passes matching and
     * then fails because 6 < 8.
     */
    private fun isAllFieldValid(): Boolean {
        if (activity.binding.currentPassword.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.please_enter_current_password),
                SnackBarEnum.ERROR
            )
            return false
        } else if (activity.binding.newPassword.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.please_enter_new_password),
                SnackBarEnum.ERROR
            )
            return false
        } else if (((activity.binding.newPassword.text.toString().trim()) != (activity.binding.confirmPassword.text.toString().trim()))) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.new_password_and_confirm_password_not_match),
                SnackBarEnum.ERROR
            )
            return false
        }else if(activity.binding.newPassword.text.toString().trim().length < 8 || activity.binding.confirmPassword.text.toString().trim().length < 8){
            Utility.showSnackBar(
                activity, activity.getString(R.string.password_length_validation),
                SnackBarEnum.ERROR
            )
            return false
        }
        return true
    }


    @SuppressLint("CheckResult")
    private fun changePasswordAPICall() {

        if (Utility.isInternetAvailable(activity)) {
            val procressDialogTitle = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, procressDialogTitle, true)
            // Resets APIHandler's shared errorApiCall flag before each new request.
            APIHandler.errorApiCall = false
            val apiService = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build()
                .create(APIRequest::class.java)
            val changePasswordRequestModel = APIHandler.changePasswordRequest(
                activity.binding.currentPassword.text.toString().trim(),
                activity.binding.newPassword.text.toString().trim(),
                activity.binding.confirmPassword.text.toString().trim(),
            )
            // subscribeOn keeps the network call off the main thread, and observeOn delivers both
            // callbacks on the main thread so they can touch views and dialogs.
            val busObservable: Observable<Response<CommonResponse>> = apiService
                .changePassword(changePasswordRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            busObservable.subscribe({ response: Response<CommonResponse> ->
                changePasswordSuccessResponse(
                    response
                )
            }, { e ->
                myProgressDialog.dismissDialog()
                APIHandler.apiFailure(e, activity)
            })
        } else {
            // When offline, no dialog is shown and no request is sent; only a toast appears.
            val alertDialogTitle = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, alertDialogTitle)
        }
    }

    private fun changePasswordSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()


        // HTTP 200 with a body whose status equals SUCCESS shows a success snackbar that also
        // closes the activity. HTTP 200 with any other status goes to apiErrorHandler with that
        // status and message. Any other 2xx code, such as 201, shows the body's msg as an error. A
        // non-2xx code shows the fixed text "Failed".
        if (response.code() == 200) {
            if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBarWithCloseActivity(
                    activity,
                    response.body()?.msg!!,
                    SnackBarEnum.SUCCESS,
                    activity,
                    null
                )
            } else {
                APIHandler.apiErrorHandler(
                    activity, response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(
                activity,
                response.body()?.msg!!,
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
