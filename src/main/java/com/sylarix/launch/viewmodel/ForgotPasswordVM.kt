/*
 * Drives the forgot-password screen. A submit tap hides the keyboard and checks that the username
 * is not blank. It then posts the trimmed username through a Retrofit service built for each call.
 * The RxJava request runs on an IO thread and delivers its result on the main thread, where the
 * progress dialog shown before the call is dismissed. The body's status then picks the verify, OTP
 * or email verification screen, each tagged with FORGOT_PASSWORD as its origin, or falls through
 * to error handling.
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
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.EmailVerificationActivity
import com.sylarix.launch.ForgotPasswordActivity
import com.sylarix.launch.ForgotPasswordVerifyActivity
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.model.ForgotPasswordResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ForgotPasswordVM(var activity: ForgotPasswordActivity) {
    /**
     * One dialog shared by the request and both callbacks: it is shown before the call and
     * dismissed by whichever callback runs.
     */
    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSubmit(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            forgotPasswordAPICall()
        }
    }

    // Method to validate the fields
    private fun isAllFieldValid(): Boolean {
        // Only blank input is rejected: "  " trims to empty and shows the error snack bar, while
        // any other text passes with no format check.
        if (activity.binding.username.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(activity,
                activity.getString(R.string.please_enter_username),
                SnackBarEnum.ERROR)
            return false
        }
        return true
    }

    //forgot password api call
    private fun forgotPasswordAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.setErrorApiCall(false)
            // A new Retrofit instance and service are created on every submit from the shared
            // builder and HTTP client.
            val request = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
            request.forgotPassword(
                APIHandler.requestBody(activity.binding.username.text.toString().trim())
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    run {
                        // Results that arrive once the screen is finishing or destroyed are
                        // ignored, so no dialog or navigation touches a closed activity.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            forgotPasswordSuccessResponse(response)
                        }
                    }
                }) { t: Throwable ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(t, activity)
                    }
                }

        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun forgotPasswordSuccessResponse(response: Response<ForgotPasswordResponse>) {
        myProgressDialog.dismissDialog()
        // Only HTTP 200 reaches the status routing; any other code goes to the snack bar branch
        // below.
        if (response.code() == 200) { //This for success response code
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // The refid from the body is forwarded so the next screen can continue the same
                // reset request.
                activity.startActivity(Intent(activity,ForgotPasswordVerifyActivity::class.java).putExtra("refid",response.body()?.refid)
                    .putExtra("navigationFrom",NavigationFrom.FORGOT_PASSWORD))
            } else if (response.body()?.status == APIStatusCode.OTP_VERIFICATION_PENDING.statusCode) {
                // The OTP screen also receives the server message and remainingseconds alongside
                // refid and origin.
                activity.startActivity(Intent(activity, OTPActivity::class.java)
                    .putExtra("refid", response.body()?.refid)
                    .putExtra("msg",response.body()?.msg)
                    .putExtra("remainingseconds",response.body()?.remainingseconds)
                    .putExtra("navigationFrom",NavigationFrom.FORGOT_PASSWORD))
            } else if (response.body()?.status == APIStatusCode.EMAIL_VERIFICATION_PENDING.statusCode)
            {
                // Here the server message goes under the key "message", not "msg" as in the OTP
                // intent.
                activity.startActivity(Intent(activity, EmailVerificationActivity::class.java)
                    .putExtra("message", response.body()?.msg).apply {
                        putExtra("navigationFrom",NavigationFrom.FORGOT_PASSWORD)
                    })
            }
            else {
                // Any other status on a 200 response is handed, with its message, to the shared
                // API error handler.
                APIHandler.apiErrorHandler(
                    activity,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else { //This for handling no success response code
            // isSuccessful is true for any 2xx code, so a 201 shows the body's message, while a
            // 4xx or 5xx code shows the fixed text "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }

    }
}
