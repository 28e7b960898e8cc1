/*
 * Drives a password-reset verification screen. A submit click hides the keyboard and checks the
 * OTP and password fields in the activity's binding. If those pass and the device is online, it
 * shows a progress dialog and sends the activity's refid with the trimmed field values through a
 * Retrofit call that runs on the IO scheduler and is observed on the main thread. Both result
 * paths dismiss the dialog. A success status opens login and finishes the affine task stack, and
 * any other outcome shows an error.
 */
package com.sylarix.launch.viewmodel

import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.ForgotPasswordVerifyActivity
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.model.CommonResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ForgotPasswordVerifyVM(var activity: ForgotPasswordVerifyActivity) {
    /**
     * The single dialog instance is shown before the request and dismissed in both the success and
     * error callbacks, so those callbacks must use this same object.
     */
    var myProgressDialog = MyProgressDialog()
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSubmit(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            forgotPasswordVerifyAPICall()
        }
    }

    private fun forgotPasswordVerifyAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading), true
            )
            APIHandler.errorApiCall = false
            val apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build()
                .create(APIRequest::class.java)
            val data = APIHandler.forgotPasswordVerifyRequest(
                activity.refid, activity.binding.otp.text.toString().trim(),
                activity.binding.newPassword.text.toString().trim(),
                activity.binding.confirmPassword.text.toString().trim()
            )
            // Subscribing on the IO scheduler keeps the network call off the UI thread. Observing
            // on the main thread lets the callbacks touch the dialog, show toasts and start
            // activities.
            apiRequest.forgotPasswordVerify(data).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { observer: Response<CommonResponse> ->
                        forgotPasswordVerifySuccessResponse(
                            observer
                        )
                    }
                ) { throwable: Throwable ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(throwable, activity)
                }
        } else {
            val internetCheckValidation =
                activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, internetCheckValidation)
        }
    }
    private fun forgotPasswordVerifySuccessResponse(listResponse: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        // Only HTTP 200 goes on to check the status inside the body. For example, a 200 with the
        // SUCCESS status code shows the server message and moves to login.
        if (listResponse.code() == 200) {
            if (listResponse.body() != null && listResponse.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showToast(activity, listResponse.body()?.msg!!)
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finishAffinity()
            } else if (listResponse.body() != null) {
                APIHandler.apiErrorHandler(
                    activity,
                    listResponse.body()?.status!!,
                    listResponse.body()?.msg!!
                )
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        } else {
            // This branch covers the other 2xx codes, such as 201, and shows the body message as
            // an error. A 4xx or 5xx response shows "Failed".
            if (listResponse.isSuccessful) {
                Utility.showSnackBar(activity, listResponse.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    /**
     * Checks run in order, and only the first failing check shows its snackbar. An empty confirm
     * field is caught by the mismatch check once the new password is non-empty. The comparison
     * uses trimmed text, so "abc " matches "abc", and the trimmed values are what the request
     * sends.
     */
    private fun isAllFieldValid(): Boolean {
        if (activity.binding.otp.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.invalid_otp),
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
        } else if (activity.binding.newPassword.text.toString()
                .trim() != activity.binding.confirmPassword.text.toString().trim()
        ) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.new_password_and_confirm_password_not_match),
                SnackBarEnum.ERROR
            )
            return false
        }
        return true
    }
}
