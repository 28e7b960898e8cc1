/*
 * Runs the sign-up form. onClickSignUp copies the picked country code into the request, validates
 * it locally, and only then posts it through a Retrofit service with RxJava. The reply comes back
 * on the main thread to signUpResponse, which opens the OTP screen on success or shows an error.
 * The progress dialog shown before the request is dismissed on both the reply path and the failure
 * path.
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
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.RegisterActivity
import com.sylarix.launch.model.RegisterRequest
import com.sylarix.launch.model.RegisterResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * @param activity Context of Register Activity
 * Sign up is performed in this VM; the form is two-way bound to the RegisterRequest.
 */
class RegisterVM(var activity: RegisterActivity) {
    /**
     * Shown in signUpAPICall and dismissed at the start of either callback, so the same instance
     * must be kept for the whole request.
     */
    var myProgressDialog = MyProgressDialog()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    /**
     * Validates the form and sends the sign up; the mobile number goes with the picked country code.
     */
    fun onClickSignUp(view: View, registerRequest: RegisterRequest) {
        Utility.hideKeyboard(activity)
        // Set on every tap, before validation, so the request always carries the picker's current
        // choice.
        registerRequest.countrycode = activity.binding.countryCode.selectedCountryCode
        if (isAllFieldValid(registerRequest)) {
            signUpAPICall(registerRequest)
        }
    }

    private fun isAllFieldValid(request: RegisterRequest): Boolean {
        // The first failing rule wins: blank fields, then e-mail format, then length, then match.
        // For example, "short" typed into both password fields reports the length message, not the
        // match message. Fields holding only whitespace count as blank. The e-mail is trimmed for
        // its check; the password is not.
        val message = when {
            request.username.isBlank() || request.emailid.isBlank() || request.mobileno.isBlank() ||
                    request.password.isBlank() || request.confirmpassword.isBlank() ->
                activity.getString(R.string.please_enter_all_the_fields)
            !Utility.isValidMail(request.emailid.trim()) -> activity.getString(R.string.invalid_email)
            request.password.length < 8 -> activity.getString(R.string.password_length_validation)
            request.password != request.confirmpassword ->
                activity.getString(R.string.new_password_and_confirm_password_not_match)
            else -> return true
        }
        Utility.showSnackBar(activity, message, SnackBarEnum.ERROR)
        return false
    }

    private fun signUpAPICall(registerRequest: RegisterRequest) {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.setErrorApiCall(false)
            // A new service is built from the shared builder and client on every sign-up.
            val api = APIFactory.builder
                .client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL)
                .build()
                .create(APIRequest::class.java)
            // subscribeOn runs the request on the io scheduler, and observeOn brings both
            // callbacks back to the main thread, where they touch the dialog and the views.
            api.signup(APIHandler.signUpRequest(registerRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> signUpResponse(response) },
                    { throwable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(throwable, activity)
                    },
                )
        } else {
            // Without a connection, no dialog is shown and no request is sent.
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * A new account is verified on the OTP screen, which the reply's refid and countdown start.
     */
    private fun signUpResponse(response: Response<RegisterResponse>) {
        myProgressDialog.dismissDialog()
        // A 200 reply is judged by the status in its body. Other 2xx codes show the body message
        // as an error, and non-2xx codes show a fixed "Failed".
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // refid, msg and remainingseconds go to the OTP screen, with REGISTER as the
                // origin.
                activity.startActivity(Intent(activity, OTPActivity::class.java)
                    .putExtra("refid", response.body()?.refid)
                    .putExtra("msg", response.body()?.msg)
                    .putExtra("remainingseconds", response.body()?.remainingseconds)
                    .putExtra("navigationFrom", NavigationFrom.REGISTER))
            } else {
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }
}
