/*
 * Drives the edit-contact screen: click handlers validate the email and username fields, then send
 * an update request, or a delete request after a confirmation popup, for activity.contactItem.
 * Each request shows myProgressDialog, runs on the io scheduler and is handled on the main thread,
 * where a success sets RESULT_OK and finishes the activity.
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
import com.sylarix.contacts.EditContactActivity
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class EditContactVM(var activity: EditContactActivity) {

    /**
     * One dialog instance serves both update and delete; every response and error path dismisses
     * it.
     */
    var myProgressDialog = MyProgressDialog()

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    /**
     * Deletion starts only from the ok runnable, and cancel does nothing, so declining leaves the
     * contact untouched.
     */
    fun onClickContactDelete(view: View) {
        Utility.showPop(activity, 0, "Confirmation",
            "Do you want to delete?", ok, cancel, false)
    }

    private var ok = Runnable {
        deleteContactAPICall()
    }

    private var cancel = Runnable {
    }

    fun onClickUpdate(view: View) {
        Utility.hideKeyboard(activity)
        if (isAllFieldValid()) {
            updateContactAPICall()
        }
    }

    private fun isAllFieldValid(): Boolean {
        // Checks run in order and stop at the first failure, so a blank or malformed email is
        // reported before a blank username and only one snackbar appears; values are trimmed, so "
        // " counts as empty.
        when {
            activity.binding.email.text.toString().trim().isEmpty()
                    || !Utility.isValidMail(activity.binding.email.text.toString().trim()) -> {
                    Utility.showSnackBar(
                        activity, activity.getString(R.string.please_enter_email),
                        SnackBarEnum.ERROR
                    )
            }
            activity.binding.username.text.toString().trim().isEmpty() -> {
                Utility.showSnackBar(
                    activity, activity.getString(R.string.please_enter_username),
                    SnackBarEnum.ERROR
                )
            }
            else -> return true
        }
        // Reached only after a snackbar branch; only the else branch returns true.
        return false
    }

    private fun updateContactAPICall() {
        // Without connectivity, no dialog or request starts; only a toast appears.
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            // Clears the shared APIHandler.errorApiCall flag before each new request.
            APIHandler.errorApiCall = false
            // A Retrofit service is built from the shared builder and client on every call; the
            // request is subscribed on io and observed on the main thread, so both handlers can
            // touch views and the dialog.
            APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java).updateContact(
                APIHandler.updateContactRequest(
                    activity.contactItem.contactid,
                    activity.binding.username.text.toString().trim(),
                    activity.binding.email.text.toString().trim()
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    updateContactSuccessResponse(it)
                }, {
                    // On a transport error the dialog closes first, then APIHandler.apiFailure
                    // handles the throwable.
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun updateContactSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        // HTTP 200 with status equal to APIStatusCode.SUCCESS.statusCode shows the server message
        // and closes the screen; HTTP 200 with any other status goes to apiErrorHandler; another
        // 2xx code such as 201 shows the body message in a snackbar; 4xx or 5xx shows "Failed".
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showToast(
                    activity,
                    response.body()?.msg!!
                )
                // The Intent is empty, so only the RESULT_OK code reaches the caller.
                val data = Intent()
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else {
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        }
        else {
            if (response.isSuccessful) {
                val message = response.body()?.msg!!
                Utility.showSnackBar(activity, message, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }

    private fun deleteContactAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.errorApiCall = false
            APIFactory.builder.client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java).deleteContact(
                    APIHandler.deleteContactRequest(
                        activity.contactItem.contactid
                    )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    deleteContactSuccessResponse(it)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    /**
     * Follows updateContactSuccessResponse branch for branch, so a successful delete also returns
     * RESULT_OK and finishes the screen.
     */
    private fun deleteContactSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showToast(
                    activity,
                    response.body()?.msg!!
                )
                val data = Intent()
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else {
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        }
        else {
            if (response.isSuccessful) {
                val message = response.body()?.msg!!
                Utility.showSnackBar(activity, message, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
}
