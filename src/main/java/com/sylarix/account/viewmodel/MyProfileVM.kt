/*
 * Drives the profile screen: its click handlers and the request that saves profile changes.
 * Creating the view model asks the activity to load the profile. The click handlers close the
 * screen, open the password or email/mobile edit screens, hand image picking to the activity, or
 * send an update. updateAPICall checks connectivity and shows the shared progress dialog. It then
 * sends either the names alone or the names plus a local image, running the request on the io
 * scheduler and handling the result on the main thread, where the success or error path dismisses
 * the dialog.
 */
package com.sylarix.account.viewmodel

import android.content.Intent
import android.view.View

import com.sylarix.R
import com.sylarix.account.ChangePasswordActivity
import com.sylarix.account.MyProfileActivity
import com.sylarix.account.UpdateEmailOrMobile
import com.sylarix.account.model.Profile
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.OTPType
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class MyProfileVM(var activity: MyProfileActivity) {

    /**
     * One dialog instance is shown in updateAPICall and must be dismissed by both the success and
     * the error callbacks.
     */
    var myProgressDialog = MyProgressDialog()

    init {
        // The profile load starts during construction, so the activity must be ready to make calls
        // before it creates this view model.
        activity.profileAPICall()
    }

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    fun onClickChangePassword(view: View) {
        Utility.hideKeyboard(activity)
        activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }

    fun onClickProfileImage(view: View, profile: Profile) {
        Utility.hideKeyboard(activity)
        // Image selection belongs to the activity; the picked image comes back here later as
        // profile.profileimage.
        activity.profilePickerOption()
    }

    fun onClickUpdate(view: View, profile: Profile) {
        Utility.hideKeyboard(activity)
        updateAPICall(profile)
    }

    fun onClickEmailEdit(view: View, profile: Profile) {
        // Both edit screens get the same email and mobile extras; only the "type" id tells
        // UpdateEmailOrMobile which field is being edited.
        activity.startActivity(Intent(activity, UpdateEmailOrMobile::class.java).apply {
            putExtra("type", OTPType.EMAIL_EDIT.id)
            putExtra("email", profile.emailid)
            putExtra("mobilenumber", profile.mobileno)
        })
    }

    fun onClickMobileEdit(view: View, profile: Profile) {
        activity.startActivity(Intent(activity, UpdateEmailOrMobile::class.java).apply {
            putExtra("type", OTPType.MOBILE_EDIT.id)
            putExtra("email", profile.emailid)
            putExtra("mobilenumber", profile.mobileno)
        })
    }

    //--------- API call ------------

    private fun updateAPICall(profile: Profile) {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            // A "file://" image path means a newly picked local image that has to be uploaded too
            if (profile.profileimage.contains("file://")) {
                // Clears APIHandler's shared errorApiCall flag before each update request.
                APIHandler.errorApiCall = false
                val apiRequest = APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                // This two-argument updateProfile call adds the image request alongside the first
                // and last name fields.
                val observable: Observable<Response<CommonResponse>> = apiRequest.updateProfile(APIHandler.updateProfileImageRequest(profile.profileimage), APIHandler.updateProfileRequest(profile.firstname, profile.lastname)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                observable.subscribe({ response -> updateProfileSuccessResponse(response) }, { e ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(e, activity)
                })
            } else {
                APIHandler.errorApiCall = false
                val apiRequest = APIFactory.builder.client(APIFactory.httpClient).baseUrl(APIConstants.BASE_URL).build().create(APIRequest::class.java)
                // With a remote or empty image path, only the names are sent.
                val observable: Observable<Response<CommonResponse>> = apiRequest.updateProfile(APIHandler.updateProfileRequest(profile.firstname, profile.lastname)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                observable.subscribe({ response -> updateProfileSuccessResponse(response) }, { e ->
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(e, activity)
                })
            }
        } else {
            // Offline, no dialog is shown and no request is made.
            Utility.showInternetCheckToast(activity, activity.resources.getString(R.string.internet_check_validation))
        }
    }

    private fun updateProfileSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        // For HTTP 200, the body status decides the outcome: success shows the message and closes
        // the activity, and any other status goes to apiErrorHandler.
        if (response.code() == 200) {
            if (response.body()?.status == APIStatusCode.SUCCESS.statusCode) {
                Utility.showSnackBarWithCloseActivity(activity, response.body()?.msg!!, SnackBarEnum.SUCCESS, activity, null)
            } else {
                APIHandler.apiErrorHandler(activity, response.body()?.status!!, response.body()?.msg!!)
            }
        } else {
            // This catches other 2xx codes, whose body message is shown as an error; non-2xx
            // responses show a fixed "Failed".
            if (response.isSuccessful) {
                Utility.showSnackBar(activity, response.body()?.msg!!, SnackBarEnum.ERROR)
            } else {
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        }
    }
}
