/*
 * OTPVM runs the OTP entry screen of OTPActivity. It handles the four single-digit boxes and the
 * verify, resend and back actions. When navigationFrom is not UPDATE_EMAIL_OR_MOBILE, verification
 * goes straight to OTPVerify with the activity's refid; success saves the session and opens
 * MainActivity. In the update flow the first verify goes to updateOtpVerify instead. For a mobile
 * edit, its success sets completeMobileUpdate, mobileNumberType and a new refid, so the next
 * verify takes the OTPVerify path. Every request checks connectivity, shows the shared progress
 * dialog, runs on the io scheduler and delivers its result on the main thread to a handler that
 * first dismisses the dialog.
 */
package com.sylarix.launch.viewmodel

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sylarix.R
import com.sylarix.account.UpdateEmailOrMobile
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.OTPType
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.EmailVerificationActivity
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.model.CommonResponse
import com.sylarix.launch.model.OTPBoxSelector
import com.sylarix.launch.model.OTPVerifyResponse
import com.sylarix.session.MySession
import com.sylarix.tab.MainActivity
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import retrofit2.Response

/**
 * Every method reads or writes the held activity's fields, views and timer directly, so an
 * instance only works while that OTPActivity is alive.
 */
class OTPVM(var activity: OTPActivity) {

    /**
     * A single dialog is shared by all four requests; each success handler and each error callback
     * dismisses it before doing anything else.
     */
    var myProgressDialog = MyProgressDialog()
    /**
     * Sent with update resend requests. It starts at 1 and becomes 2 after any successful update
     * verification, whether the edit type is mobile or email.
     */
    var mobileNumberType: Int = 1
    /**
     * Stays false until an update verification succeeds for a mobile edit. After that,
     * onClickOTPVerify routes the next code to OTPVerifyAPICall using the refid returned by that
     * verification.
     */
    var completeMobileUpdate: Boolean = false

    /**
     * In the update flow, back reopens UpdateEmailOrMobile with the pending new email, new mobile
     * number and edit type as extras before finishing. Otherwise it only finishes.
     */
    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        if (activity.navigationFrom == NavigationFrom.UPDATE_EMAIL_OR_MOBILE) {
            val intent =
                Intent(activity, UpdateEmailOrMobile::class.java)
            intent.putExtra("newemail", activity.newemail)
            intent.putExtra("newmobilenumber", activity.newmobilenumber)
            intent.putExtra("type", activity.editType)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.finish()
        }
    }

    /**
     * Nothing is sent unless all four boxes hold text; isAllFieldValid shows the error itself.
     */
    fun onClickOTPVerify(view: View, otpBoxSelector: OTPBoxSelector) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid(otpBoxSelector)) {
            // Joins the trimmed box texts, e.g. "1", "2", "3", "4" gives "1234". isAllFieldValid
            // has already thrown on any null text, so a literal "null" cannot end up in the code.
            val otp = otpBoxSelector.letterOneText?.trim() + otpBoxSelector.letterTwoText?.trim() + otpBoxSelector.letterThreeText?.trim() + otpBoxSelector.letterFourText?.trim()
            if (activity.navigationFrom == NavigationFrom.UPDATE_EMAIL_OR_MOBILE) {
                if (!completeMobileUpdate) {
                    // Resend is hidden while the update verification is in flight;
                    // showResendButton brings it back on failure or when offline.
                    val resendOtpButton = activity.findViewById<TextView>(R.id.tv_resend_otp)
                    resendOtpButton.visibility = View.INVISIBLE
                    updateOtpVerifyAPICall(otp, activity.editType)
                } else {
                    OTPVerifyAPICall(activity.refid, otp)
                }
            } else {
                OTPVerifyAPICall(activity.refid, otp)
            }
        }
    }

    /**
     * The countdown is cancelled before the request. Only a successful response passes a fresh
     * remainingSeconds to viewUpdateOnSuccess.
     */
    fun onClickResendOTP(view: View) {
        Utility.hideKeyboard(activity)
        activity.countDownTimer.cancel()
        if (activity.navigationFrom == NavigationFrom.UPDATE_EMAIL_OR_MOBILE) {
            updateResendOtpAPICall(activity.editType, mobileNumberType)
        } else {
            resendOTPAPICall()
        }
    }

    fun onClickSkipMobileNumberVerify(view: View) {

    }

    /**
     * A filled box sets its flag and moves focus forward; notifyChange makes bound views re-read
     * the selector. Box one has no earlier box, so clearing it only drops the flag.
     */
    fun letterOneTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (activity.binding.otp1.text.trim().isNotEmpty()) {
            activity.binding.otp2.requestFocus()
            activity.binding.otpBoxSelector?.letterOne = true
            activity.binding.otpBoxSelector?.notifyChange()
        } else {
            activity.binding.otpBoxSelector?.letterOne = false
            activity.binding.otpBoxSelector?.notifyChange()
        }
    }

    /**
     * Clearing this box moves focus back to box one, so deleting digits walks focus backwards.
     */
    fun letterTwoTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (activity.binding.otp2.text.trim().isNotEmpty()) {
            activity.binding.otp3.requestFocus()
            activity.binding.otpBoxSelector?.letterTwo = true
            activity.binding.otpBoxSelector?.notifyChange()
        } else {
            activity.binding.otp1.requestFocus()
            activity.binding.otpBoxSelector?.letterTwo = false
            activity.binding.otpBoxSelector?.notifyChange()
        }
    }

    fun letterThreeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (activity.binding.otp3.text.trim().isNotEmpty()) {
            activity.binding.otp4.requestFocus()
            activity.binding.otpBoxSelector?.letterThree = true
            activity.binding.otpBoxSelector?.notifyChange()
        } else {
            activity.binding.otp2.requestFocus()
            activity.binding.otpBoxSelector?.letterThree = false
            activity.binding.otpBoxSelector?.notifyChange()
        }
    }

    /**
     * The last box moves focus only backwards, and only when it is cleared; filling it keeps focus
     * in place.
     */
    fun letterFourTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (activity.binding.otp4.text.trim().isNotEmpty()) {
            activity.binding.otpBoxSelector?.letterFour = true
            activity.binding.otpBoxSelector?.notifyChange()
        } else {
            activity.binding.otp3.requestFocus()
            activity.binding.otpBoxSelector?.letterFour = false
            activity.binding.otpBoxSelector?.notifyChange()
        }
    }

    /**
     * Each text is force-unwrapped, so a null text throws NullPointerException instead of
     * returning false. Callers need the selector's texts set, even if only to empty strings.
     */
    private fun isAllFieldValid(otpBoxSelector: OTPBoxSelector): Boolean {
        if (otpBoxSelector.letterOneText?.trim()!!.isNotEmpty() &&
            otpBoxSelector.letterTwoText?.trim()!!.isNotEmpty() &&
            otpBoxSelector.letterThreeText?.trim()!!.isNotEmpty() &&
            otpBoxSelector.letterFourText?.trim()!!.isNotEmpty()
        ) {
            return true
        }
        activity.getString(R.string.invalid_otp)
            .also { Utility.showSnackBar(activity, it, SnackBarEnum.ERROR) }
        return false
    }

    /**
     * The request body is built from activity.refid and the code. The network work is subscribed
     * on the io scheduler and observed on the main thread, so both callbacks can touch views.
     */
    fun OTPVerifyAPICall(refID: Int, otp: String) {
        if (Utility.isInternetAvailable(activity)) {
            val progress = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, progress, true)
            // All four request methods reset this shared APIHandler flag before sending.
            APIHandler.errorApiCall = false
            APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()?.create(
                APIRequest::class.java
            )?.OTPVerify(APIHandler.OTPVerificationRequest(activity.refid, otp))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe({
                    otpVerifySuccessResponse(it)
                }) {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                }
        } else {
            val msg = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, msg)
        }
    }

    /**
     * On HTTP 200 with status SUCCESS, the token, auth code and name are saved and the session is
     * marked logged in. The update flow then closes through the success snackbar. Any other flow
     * starts MainActivity and calls finishAffinity, which finishes this activity and those below
     * it in the task.
     */
    private fun otpVerifySuccessResponse(response: Response<OTPVerifyResponse>) {
        myProgressDialog.dismissDialog()
        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                    if (activity.navigationFrom == NavigationFrom.UPDATE_EMAIL_OR_MOBILE) {
                        // token, authcode and name are force-unwrapped, so a success body missing
                        // any of them throws before the session is fully saved.
                        MySession(activity).saveToken(response.body()?.token!!)
                        MySession(activity).saveAuthCode(response.body()?.authcode!!)
                        MySession(activity).saveName(response.body()?.name!!)
                        MySession(activity).saveLogged(true)
                        val msg = "Update completed"
                        Utility.showSnackBarWithCloseActivity(
                            activity,
                            msg,
                            SnackBarEnum.SUCCESS,
                            activity,
                            null
                        )
                    } else {
                        MySession(activity).saveToken(response.body()?.token!!)
                        MySession(activity).saveAuthCode(response.body()?.authcode!!)
                        MySession(activity).saveName(response.body()?.name!!)
                        MySession(activity).saveLogged(true)
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finishAffinity()
                    }
                } else if (response.body() != null && response.body()?.status == APIStatusCode.EMAIL_VERIFICATION_PENDING.statusCode) {
                    val intent =
                        Intent(activity, EmailVerificationActivity::class.java)
                    intent.putExtra("message", response.body()?.msg)
                    intent.putExtra("navigationFrom", NavigationFrom.OTP)
                    activity.startActivity(intent)
                } else {
                    // Any other status in a 200 body goes to the shared error handler; status and
                    // msg are force-unwrapped.
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()?.status!!,
                        response.body()?.msg!!
                    )
                }
            }
            else -> {
                // isSuccessful covers 200–299. Since 200 is handled above, e.g. a 201 shows the
                // body's message, while a 4xx or 5xx shows the fixed text "Failed".
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }

    /**
     * Resend for the non-update flow, keyed only by the activity's current refid.
     */
    fun resendOTPAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            val progress = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, progress, true)
            APIHandler.errorApiCall = false
            APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()?.create(
                APIRequest::class.java
            )?.resendOTP(activity.refid)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe({
                    resebdOTPSuccessResponse(it)
                }) {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                }
        } else {
            val msg = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, msg)
        }
    }

    /**
     * On success the resend button is hidden again and the server's remainingSeconds, e.g. 60, is
     * converted to Long for viewUpdateOnSuccess. Errors leave the button as it was.
     */
    private fun resebdOTPSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                    val resendOtpButton = activity.findViewById<TextView>(R.id.tv_resend_otp)
                    resendOtpButton.visibility = View.INVISIBLE
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.SUCCESS)
                    activity.viewUpdateOnSuccess(response.body()?.remainingSeconds!!.toLong())
                } else {
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()?.status!!,
                        response.body()?.msg!!
                    )

                }
            }
            else -> {
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }

    /**
     * Update verification sends the code and edit type but no refid. Unlike the other requests,
     * its failure callback and offline branch restore the resend button that onClickOTPVerify hid.
     */
    private fun updateOtpVerifyAPICall(otp: String, type: Int) {
        if (Utility.isInternetAvailable(activity)) {
            val progress = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, progress, true)
            APIHandler.errorApiCall = false
            APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()?.create(
                APIRequest::class.java
            )?.updateOtpVerify(APIHandler.updateOtpVerifyRequest(otp, type))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe({
                    updateOtpVerifySuccessResponse(it)
                }) {
                    myProgressDialog.dismissDialog()
                    showResendButton()
                    APIHandler.apiFailure(it, activity)
                }
        } else {
            showResendButton()
            val msg = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, msg)
        }
    }

    /**
     * Finishes the screen when the email-edit popup's OK action runs.
     */
    private val okRunnable = Runnable { activity.finish() }

    private fun showResendButton() {
        activity.findViewById<TextView>(R.id.tv_resend_otp).visibility = View.VISIBLE
    }

    /**
     * A success here is the first step of an update. For a mobile edit the screen is reset for a
     * second code: the boxes are cleared and refid is replaced, so the next verify goes through
     * OTPVerifyAPICall. For an email edit a popup is shown whose OK closes the screen, and the
     * resend button stays hidden.
     */
    private fun updateOtpVerifySuccessResponse(response: Response<OTPVerifyResponse>) {
        myProgressDialog.dismissDialog()
        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                    // From now on, update resends carry 2 instead of 1.
                    mobileNumberType = 2
                    if (activity.editType == OTPType.MOBILE_EDIT.id) {
                        completeMobileUpdate = true
                        Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.SUCCESS)
                        activity.findViewById<EditText>(R.id.otp_1).setText(null)
                        activity.findViewById<EditText>(R.id.otp_2).setText(null)
                        activity.findViewById<EditText>(R.id.otp_3).setText(null)
                        activity.findViewById<EditText>(R.id.otp_4).setText(null)
                        // Focus is put back on box one after all four boxes are cleared, so entry
                        // of the second code starts there.
                        activity.findViewById<EditText>(R.id.otp_1).requestFocus()
                        activity.refid = response.body()?.refid!!
                        activity.findViewById<TextView>(R.id.tv_msg).text = response.body()?.msg!!
                        // The old countdown is cancelled before viewUpdateOnSuccess gets the new
                        // remainingSeconds.
                        activity.countDownTimer.cancel()
                        activity.viewUpdateOnSuccess(response.body()?.remainingSeconds!!.toLong())
                    } else if (activity.editType == OTPType.EMAIL_EDIT.id) {
                        Utility.showPop(
                            activity, 1, "",
                            response.body()?.msg!!,
                            okRunnable, null, false
                        )
                    }
                } else {
                    // Any failure, whether by body status or by HTTP code, re-shows resend so the
                    // user can request another code.
                    showResendButton()
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()?.status!!,
                        response.body()?.msg!!
                    )
                }
            }
            else -> {
                showResendButton()
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }

    /**
     * Update resend sends the edit type and mobileNumberType: 1 before the first successful update
     * verification, 2 after it.
     */
    private fun updateResendOtpAPICall(type: Int, mobile_type: Int) {
        if (Utility.isInternetAvailable(activity)) {
            val progress = activity.resources.getString(R.string.loading)
            myProgressDialog.progressDialog(activity, progress, true)
            APIHandler.errorApiCall = false
            APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build()?.create(
                APIRequest::class.java
            )?.updateResendOtp(APIHandler.updateResendOtpRequest(type, mobile_type))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe({
                    updateResendOtpSuccessResponse(it)
                }) {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                }
        } else {
            val msg = activity.resources.getString(R.string.internet_check_validation)
            Utility.showInternetCheckToast(activity, msg)
        }
    }

    /**
     * Same handling as resebdOTPSuccessResponse, but for update resends. No path here calls
     * showResendButton, so after an error the button keeps its current visibility.
     */
    private fun updateResendOtpSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                    val resendOtpButton = activity.findViewById<TextView>(R.id.tv_resend_otp)
                    resendOtpButton.visibility = View.INVISIBLE
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.SUCCESS)
                    activity.viewUpdateOnSuccess(response.body()?.remainingSeconds!!.toLong())
                } else {
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()?.status!!,
                        response.body()?.msg!!
                    )
                }
            }
            else -> {
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }
}
