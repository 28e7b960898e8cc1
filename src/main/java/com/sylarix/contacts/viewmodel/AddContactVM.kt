/*
 * Drives an add-contact screen: the back handler hides the keyboard and closes it, and the save
 * handler checks the email and username fields before sending them to the server. The request runs
 * on the IO scheduler and delivers its result on the main thread. A progress dialog is shown
 * before the call and is dismissed in both the success and failure callbacks. A success status
 * returns RESULT_OK and finishes the activity so the caller can react. Other outcomes show an
 * error through APIHandler or a snackbar.
 */
package com.sylarix.contacts.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.contacts.AddContactActivity
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AddContactVM(var activity: AddContactActivity) {

    var myProgressDialog: MyProgressDialog = MyProgressDialog()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickSave(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            addContactAPICall()
        }
    }

    /**
     * Email is checked first, so when both fields are bad only the email message appears. An email
     * of "  " trims to empty and is rejected before the format check runs.
     */
    private fun isAllFieldValid(): Boolean {
        if (activity.binding.email.text.toString().trim().isEmpty() || !Utility.isValidMail(
                activity.binding.email.text.toString().trim()
            )
        ) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.please_enter_email),
                SnackBarEnum.ERROR
            )
            return false
        } else if (activity.binding.username.text.toString().trim().isEmpty()) {
            Utility.showSnackBar(
                activity,
                activity.getString(R.string.please_enter_username),
                SnackBarEnum.ERROR
            )
            return false
        }

        return true
    }

    private fun addContactAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.loading),
                setShow = true
            )

            // The flag lives on APIHandler and is shared with every screen that calls the API, so
            // it is reset before each request.
            APIHandler.errorApiCall = false
            val apiRequest = APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build()
                .create(APIRequest::class.java)
            // Both fields are trimmed again here, so the server gets exactly the values that
            // passed validation.
            apiRequest.addContact(
                APIHandler.addContactRequest(
                    contactname = activity.binding.username.text.toString().trim(),
                    contactemail = activity.binding.email.text.toString().trim()
                )
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { if (!activity.isDestroyed) addContactSuccessResponse(it) },
                    {
                        // As in the success branch, a result that arrives after the activity is
                        // destroyed is dropped, so neither the dialog nor the activity is touched
                        // once it is gone.
                        if (!activity.isDestroyed) {
                            myProgressDialog.dismissDialog()
                            APIHandler.apiFailure(it, activity)
                        }
                    }
                )
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    /**
     * The dialog is dismissed first so it closes on every path. For example, an HTTP 200 whose
     * body status equals APIStatusCode.SUCCESS.statusCode toasts the server msg, sets RESULT_OK
     * and finishes the activity.
     */
    private fun addContactSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        when (response.code()) {
            200 -> {
                if (response.body() != null && response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                    Utility.showToast(activity, response.body()?.msg!!)
                    // The intent carries no extras, so the caller learns of success only through
                    // the result code.
                    val intent = Intent()
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    APIHandler.apiErrorHandler(
                        activity,
                        response.body()?.status!!,
                        response.body()?.msg!!
                    )
                }
            }
            else -> {
                // isSuccessful also covers other 2xx codes such as 201, which show the server msg;
                // any non-2xx code shows a fixed "Failed".
                if (response.isSuccessful) {
                    Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
                } else {
                    Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
                }
            }
        }
    }
}
