/*
 * Backs the screen where the user changes their email or mobile number, handling its back and
 * update clicks. onClickUpdate reads the email, mobile and country-code fields and checks the
 * typed value against the activity's current one and the activity's editType. If the checks pass,
 * it sends one update request. The request runs on the IO scheduler and its result is handled on
 * the main thread. A successful status opens OTPActivity with the server message, the countdown
 * and the new value, then closes this screen. The progress dialog shown before the request is
 * dismissed in both the success and the error callback.
 */
package com.sylarix.account.viewmodel

import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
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
import com.sylarix.launch.OTPActivity
import com.sylarix.launch.model.CommonResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Reads every input through activity.findViewById, so the activity's layout must already be set
 * before any handler runs.
 */
class UpdateEmailOrMobileVM(var activity: UpdateEmailOrMobile) {
    var myProgressDialog: MyProgressDialog = MyProgressDialog()
    val disposables = CompositeDisposable()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickUpdate(view: View) {
        Utility.hideKeyboard(activity)

        val et_update_mobile_or_email = activity.findViewById<TextInputEditText>(R.id.et_update_email)
        val email: String =
            et_update_mobile_or_email.text.toString().trim()

        val et_update_mobile_number =
            activity.findViewById<TextInputEditText>(R.id.et_update_mobile_number)
        val mobilenumber: String =
            et_update_mobile_number.text.toString().trim()

        val et_country_code = activity.findViewById<CountryCodePicker>(R.id.et_country_code)
        val countrycode = et_country_code.selectedCountryCode


        if (activity.editType == OTPType.EMAIL_EDIT.id && activity.email == email){
            Utility.showSnackBar(activity,activity.getString(R.string.same_email), SnackBarEnum.ERROR)
        }else if(activity.editType == OTPType.MOBILE_EDIT.id && activity.mobilenumber == mobilenumber){
            Utility.showSnackBar(activity,activity.getString(R.string.same_mobile), SnackBarEnum.ERROR)
        }else if (activity.editType == OTPType.EMAIL_EDIT.id && !Utility.isValidMail(email.trim())) {
            Utility.showSnackBar(activity,activity.getString(R.string.invalid_email), SnackBarEnum.ERROR)
        }else if (activity.editType == OTPType.MOBILE_EDIT.id && mobilenumber.isEmpty()) {
            Utility.showSnackBar(activity,activity.getString(R.string.mobile_number_missing), SnackBarEnum.ERROR)
        }else{
            // The country code, mobile and email are all sent whatever the edit type; type tells
            // the request which one is being changed.
            updateMobileNoEmailIdAPICall(countrycode,mobilenumber,email,activity.editType)
        }

    }

    fun onClickSendOTP(view: View) {
        Utility.hideKeyboard(activity)

    }

    fun onClickResendOTP(view: View) {
        Utility.hideKeyboard(activity)

    }

    private fun updateMobileNoEmailIdAPICall(
        countrycode: String,
        mobilenumber: String,
        email: String,
        type: Int
    ) {
        // When offline, only a toast is shown; no dialog is opened and no request is built.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                true
            )

            // Resets the shared errorApiCall flag on APIHandler before each new request.
            APIHandler.errorApiCall = false
            // A new Retrofit instance is built on every update click, using the shared client and
            // base URL.
            val apiInterface =
                APIFactory.builder.client(APIFactory.httpClient)
                    .baseUrl(APIConstants.BASE_URL)
                    .build()
                    .create(APIRequest::class.java)

            // The subscription is added to disposables. subscribeOn puts the network call on the
            // IO scheduler, and observeOn delivers both callbacks on the main thread, where the
            // dialog and views are touched.
            disposables.add(apiInterface.updateMobileNoEmailId(
                APIHandler.updateMobileNoEmailIdRequest(
                    countrycode,
                    mobilenumber,
                    email,
                    type
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    this@UpdateEmailOrMobileVM::updateMobileNoEmailIdSuccessResponse,
                    { e: Throwable ->
                        myProgressDialog.dismissDialog()
                        // Failures such as network errors end here; the dialog is closed first,
                        // and then APIHandler.apiFailure reports the error.
                        APIHandler.apiFailure(e, activity)
                    }
                ))
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun updateMobileNoEmailIdSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        // Success needs HTTP 200 and a body status equal to APIStatusCode.SUCCESS.statusCode. A
        // 200 response with any other status goes to apiErrorHandler with the server's status and
        // message.
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {

                // The branch uses the activity's editType rather than anything in the response to
                // decide which value to pass on.
                if (activity.editType == OTPType.MOBILE_EDIT.id){
                    val intent = Intent(activity, OTPActivity::class.java)
                    intent.putExtra("msg", response.body()?.msg)
                    intent.putExtra("remainingseconds", response.body()?.remainingSeconds)

                    val et_update_mobile_or_email =
                        activity.findViewById<TextInputEditText>(R.id.et_update_mobile_number)

                    intent.putExtra("newmobilenumber", et_update_mobile_or_email.text.toString())
                    intent.putExtra("type", OTPType.MOBILE_EDIT.id)
                    intent.putExtra("navigationFrom", NavigationFrom.UPDATE_EMAIL_OR_MOBILE)
                    activity.startActivity(intent)
                    // Finishing here takes this screen off the back stack, so leaving the OTP
                    // screen does not come back to it.
                    activity.finish()

                }else if(activity.editType == OTPType.EMAIL_EDIT.id){
                    val intent = Intent(activity, OTPActivity::class.java)
                    intent.putExtra("msg", response.body()?.msg)
                    intent.putExtra("remainingseconds", response.body()?.remainingSeconds)

                    val et_update_mobile_or_email =
                        activity.findViewById<TextInputEditText>(R.id.et_update_email)
                    intent.putExtra("newemail", et_update_mobile_or_email.text.toString())
                    intent.putExtra("type", OTPType.EMAIL_EDIT.id)
                    intent.putExtra("navigationFrom", NavigationFrom.UPDATE_EMAIL_OR_MOBILE)
                    activity.startActivity(intent)
                    activity.finish()
                }else{
                    // Reached only when editType is neither edit id; it shows the server message
                    // as a success snackbar that also closes the activity.
                    Utility.showSnackBarWithCloseActivity(activity,response.body()?.msg!!,
                        SnackBarEnum.SUCCESS, activity, null)
                }

            } else {
                APIHandler.apiErrorHandler(
                    activity,
                    response.body()?.status!!,
                    response.body()?.msg!!
                )
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }

}
