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
import com.sylarix.launch.LoginActivity
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.RegisterActivity
import com.sylarix.launch.model.LoginResponse
import com.sylarix.session.DevicePreferences
import com.sylarix.session.MySession
import com.sylarix.session.PreferenceSealed
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * @param activity Context of Login Activity
 * Login is performed in this VM
 */
class LoginVM(var activity: LoginActivity) {
    var myProgressDialog = MyProgressDialog()

    /**
     * @param view clicked view
     * toggles the fingerPrint Preference
     */
    fun onClickLoginFingerPrint(view: View) {
        // The stored value is cast to Boolean, so a non-Boolean value here throws
        // ClassCastException.
        val sharedPreference = DevicePreferences.getSharedPreference(activity, "is_Login_With_FingerPrint", PreferenceSealed.BOOLEAN) as Boolean
        if (sharedPreference) {
            DevicePreferences.setPreference(activity, "is_Login_With_FingerPrint", false)
        } else {
            DevicePreferences.setPreference(activity, "is_Login_With_FingerPrint", true)
        }
    }

    /**
     * @param view onClick of SignUp
     * navigates to Sign Up Activity
     */
    fun onClickSignup(view: View) {
        activity.startActivity(Intent(activity, RegisterActivity::class.java))
    }

    /**
     * @param view onClick of Forgot Password
     * navigates to ForgotPasswordActivity
     */
    fun onClickForgotPassword(view: View) {
        activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
    }

    /**
     * @param view onClick of Login
     * checks all fields are valid or not
     * login API call is performed
     */
    fun onClickLogin(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            loginAPICall()
        }
    }

    /**
     * @return true if all fields are not empty
     * or else error snack bar is shown
     */
    private fun isAllFieldValid():Boolean{
        // Whitespace-only input counts as empty.
        return if(activity.binding.username.text.toString().trim().isNotEmpty() && activity.binding.password.text.toString().trim().isNotEmpty()){
            true
        }else{
            Utility.showSnackBar(activity,activity.getString(R.string.please_enter_all_the_fields), SnackBarEnum.ERROR)
            false
        }
    }

    /**
     * Performs the login API call when internet is available,
     * the response is handled in loginSuccessResponse
     * or else internet check toast is shown
     */
    private fun loginAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            // The dialog is dismissed in both the success and error callbacks, so it never stays
            // up after a reply.
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.setErrorApiCall(false)
            val api = APIFactory.builder
                .client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL)
                .build()
                .create(APIRequest::class.java)
            // Both fields are trimmed, the same way isAllFieldValid checks them. Work runs on the
            // io scheduler and results return on the main thread, so callbacks can touch the UI.
            api.login(APIHandler.loginRequest(activity.binding.username.text.toString().trim(), activity.binding.password.text.toString().trim()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {apiReturnResult->
                         loginSuccessResponse(apiReturnResult)
                    },
                    { apiReturnThrowable ->
                        myProgressDialog.dismissDialog()
                        APIHandler.apiFailure(apiReturnThrowable, activity)
                    },
                )
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * @param apiReturnResult retrofit response
     * On Login Successful token and AuthCode and name are stored in Shared Preference
     * else navigates to
     *      OTPActivity - OTP_VERIFICATION_PENDING
     *      EmailVerificationActivity - EMAIL_VERIFICATION_PENDING
     * or error snack bar is shown
     */
    private fun loginSuccessResponse(apiReturnResult: Response<LoginResponse>) {
        myProgressDialog.dismissDialog()
        // Only an exact 200 takes this branch. Any other 2xx code falls to the isSuccessful
        // branch, and any non-2xx code shows the generic "Failed" snack bar.
        if (apiReturnResult.code() == 200) {
            if (apiReturnResult.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                // Token, authcode and name must all be non-null or a NullPointerException is
                // thrown. Saves happen in order, so a missing authcode leaves the token already
                // stored. saveLogged(true) runs only after all three are saved.
                MySession(activity).saveToken(apiReturnResult.body()?.token!!)
                MySession(activity).saveAuthCode(apiReturnResult.body()?.authcode!!)
                MySession(activity).saveName(apiReturnResult.body()?.name!!)
                MySession(activity).saveLogged(true)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // finishAffinity drops this activity and those below it in the task, so Back from
                // MainActivity does not return to login.
                activity.finishAffinity()
            } else if (apiReturnResult.body()?.status == APIStatusCode.OTP_VERIFICATION_PENDING.statusCode) {
                val intent = Intent(activity, OTPActivity::class.java)
                intent.putExtra("refid", apiReturnResult.body()?.refid)
                intent.putExtra("msg", apiReturnResult.body()?.msg)
                intent.putExtra("remainingseconds", apiReturnResult.body()?.remainingseconds)
                intent.putExtra("navigationFrom", NavigationFrom.LOGIN)
                // Unlike success, login is not finished, so Back returns here from OTP or email
                // verification.
                activity.startActivity(intent)
            }else if (apiReturnResult.body()?.status == APIStatusCode.EMAIL_VERIFICATION_PENDING.statusCode) {
                val intent = Intent(activity, EmailVerificationActivity::class.java)
                intent.putExtra("message", apiReturnResult.body()?.msg)
                intent.putExtra("navigationFrom", NavigationFrom.LOGIN)
                activity.startActivity(intent)
            } else {
                // Any other status needs both status and msg non-null, or this throws.
                APIHandler.apiErrorHandler(activity, apiReturnResult.body()?.status!!, apiReturnResult.body()?.msg!!)
            }
        } else if (apiReturnResult.isSuccessful) {
            // A 2xx code other than 200 needs a body with a non-null msg here, or this throws.
            Utility.showSnackBar(activity, apiReturnResult.body()?.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }
}
