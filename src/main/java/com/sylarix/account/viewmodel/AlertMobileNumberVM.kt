/*
 * Backs a screen for editing up to three alert mobile numbers. Creating it fetches the profile
 * right away. The saved comma-separated alert numbers are split into the three input fields and
 * also kept in mobNo1..3. On save, the field contents are checked against each other and against
 * those kept values, then joined with commas and sent in one update request. Both requests run on
 * an IO thread and deliver their results on the main thread, where the shared progress dialog is
 * dismissed and the outcome is shown as a snackbar.
 */
package com.sylarix.account.viewmodel

import com.google.android.material.textfield.TextInputEditText
import com.sylarix.R
import com.sylarix.account.AlertMobileNumber
import com.sylarix.account.model.GetProfileResponse
import com.sylarix.api.APIConstants
import com.sylarix.api.APIFactory
import com.sylarix.api.APIHandler
import com.sylarix.api.APIRequest
import com.sylarix.enums.APIStatusCode
import com.sylarix.enums.SnackBarEnum
import com.sylarix.launch.model.CommonResponse
import com.sylarix.session.MySession
import com.sylarix.util.MyProgressDialog
import com.sylarix.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import android.view.View

class AlertMobileNumberVM(var activity: AlertMobileNumber) {

    /**
     * One dialog instance is shown when each request starts and dismissed in both its success and
     * error callbacks.
     */
    var myProgressDialog = MyProgressDialog()
    /**
     * Values last loaded from the server, kept so that a save with unchanged fields can be
     * rejected. They stay empty until the profile response fills them and are not updated after a
     * save.
     */
    var mobNo1 = ""
    var mobNo2 = ""
    var mobNo3 = ""

    /**
     * The profile request starts as soon as the object is built, so its result handler writes into
     * the activity's input fields whenever the response arrives.
     */
    init {
        profileAPICall()
    }

    fun onClickBack(view: View) {
        Utility.hideKeyboard(activity)
        activity.finish()
    }

    // Numbers 1 and 2 are required, number 3 is optional; all must differ and
    // at least one must change from the saved values before saving.
    fun onClickSave(view: View) {
        Utility.hideKeyboard(activity)
        // Fields are read from the views again at each check rather than cached, so every
        // comparison sees the current text.
        if ((activity.findViewById<TextInputEditText>(R.id.mobile_number_1).text.toString()
                .isNotEmpty()) && activity.findViewById<TextInputEditText>(R.id.mobile_number_2).text.toString()
                .isNotEmpty()
        ) {
            if (activity.findViewById<TextInputEditText>(R.id.mobile_number_1).text.toString() != activity.findViewById<TextInputEditText>(
                    R.id.mobile_number_2
                ).text.toString()
            ) {
                // The two-number path is taken only when field 3 is blank and no third number was
                // saved. Otherwise even a blank field 3 goes through the three-number checks
                // below.
                if (activity.findViewById<TextInputEditText>(R.id.mobile_number_3).text.toString()
                        .isEmpty() && mobNo3.isEmpty()
                ) {
                    // Both fields still equal what was loaded, e.g. saved "111,222" with fields
                    // 111 and 222, so the save would change nothing.
                    if ((mobNo1 == activity.findViewById<TextInputEditText>(R.id.mobile_number_1).text.toString()) && (mobNo2 == activity.findViewById<TextInputEditText>(
                            R.id.mobile_number_2
                        ).text.toString())
                    ) {
                        Utility.showSnackBar(
                            activity,
                            "Number already exist",
                            SnackBarEnum.ERROR
                        )
                        return
                    }
                    alertSaveAPICall(
                        "${activity.findViewById<TextInputEditText>(R.id.mobile_number_1).text}," +
                                "${activity.findViewById<TextInputEditText>(R.id.mobile_number_2).text}"
                    )
                } else if ((activity.findViewById<TextInputEditText>(R.id.mobile_number_3).text.toString() == activity.findViewById<TextInputEditText>(
                        R.id.mobile_number_1
                    ).text.toString()) || (activity.findViewById<TextInputEditText>(R.id.mobile_number_3).text.toString() == activity.findViewById<TextInputEditText>(
                        R.id.mobile_number_2
                    ).text.toString())
                ) {
                    // Reached when field 3 duplicates field 1 or field 2.
                    Utility.showSnackBar(activity, "Number already exist", SnackBarEnum.ERROR)
                } else if ((mobNo1 == activity.findViewById<TextInputEditText>(R.id.mobile_number_1).text.toString()) && (mobNo2 == activity.findViewById<TextInputEditText>(
                        R.id.mobile_number_2
                    ).text.toString()) && (mobNo3 == activity.findViewById<TextInputEditText>(
                        R.id.mobile_number_3
                    ).text.toString())
                ) {
                    // Reached when all three fields equal the loaded values.
                    Utility.showSnackBar(activity, "Number already exist", SnackBarEnum.ERROR)
                } else {
                    // Sends all three fields joined by commas. If a saved third number was
                    // cleared, field 3 is blank and the string ends in a comma, e.g. "111,222,".
                    alertSaveAPICall(
                        "${activity.findViewById<TextInputEditText>(R.id.mobile_number_1).text}," +
                                "${activity.findViewById<TextInputEditText>(R.id.mobile_number_2).text}," +
                                activity.findViewById<TextInputEditText>(R.id.mobile_number_3).text.toString()
                    )
                }
            } else {
                // Fields 1 and 2 hold the same number.
                Utility.showSnackBar(activity, "Number already exist", SnackBarEnum.ERROR)
            }
        } else {
            // Reached when field 1 or field 2 is blank.
            Utility.showSnackBar(activity, "Enter mobile number 1 & 2", SnackBarEnum.ERROR)
        }
    }


    private fun profileAPICall() {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            // Shared flag on APIHandler, reset to false before each request, the same way the save
            // call does.
            APIHandler.errorApiCall = false
            APIFactory.builder
                .client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL)
                .build()
                .create(APIRequest::class.java)
                .profile(APIHandler.requestBody(MySession(activity).token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    profileSuccessResponse(it)
                }, {
                    // Network or parsing errors end here; the dialog is dismissed before the
                    // shared failure handling runs.
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            // Without a connection no request is made, so the fields and mobNo1..3 stay empty.
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun profileSuccessResponse(response: Response<GetProfileResponse>) {
        myProgressDialog.dismissDialog()
        // HTTP 200 with a status equal to SUCCESS fills the form. HTTP 200 with any other status
        // goes to the shared error handler. Other 2xx codes show the body's message, or "Failed"
        // when there is none.
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                // Saved alert numbers come back as one comma-separated string
                val alertNumber = response.body()?.profile!!.alertmobileno?.split(",")
                if (alertNumber?.isNotEmpty() == true) {
                    // Each position fills its own field and stored value only when its part is
                    // non-empty. For example, "111,,333" fills fields 1 and 3 and leaves mobNo2
                    // empty; parts after the third are ignored.
                    for (i in alertNumber.indices) {
                        if (i == 0 && alertNumber[i].isNotEmpty()) {
                            mobNo1 = alertNumber[0]
                            activity.findViewById<TextInputEditText>(R.id.mobile_number_1)
                                .setText(
                                    alertNumber[0]
                                )
                        }
                        if (i == 1 && alertNumber[i].isNotEmpty()) {
                            mobNo2 = alertNumber[1]
                            activity.findViewById<TextInputEditText>(R.id.mobile_number_2)
                                .setText(
                                    alertNumber[1]
                                )
                        }
                        if (i == 2 && alertNumber[i].isNotEmpty()) {
                            mobNo3 = alertNumber[2]
                            activity.findViewById<TextInputEditText>(R.id.mobile_number_3)
                                .setText(
                                    alertNumber[2]
                                )
                        }
                    }
                }
            } else if (response.body() != null) {
                APIHandler.apiErrorHandler(
                    activity,
                    response.body()?.status!!, response.body()?.msg!!
                )
            } else {
                // HTTP 200 arrived without a body.
                Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
            }
        } else if (response.isSuccessful) {
            Utility.showSnackBar(
                activity,
                response.body()?.msg ?: "Failed",
                SnackBarEnum.ERROR
            )
        } else {
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }

    /**
     * Receives the numbers already joined into one comma-separated string, which APIHandler wraps
     * into the request body.
     */
    private fun alertSaveAPICall(mobileNumbers: String) {
        if (Utility.isInternetAvailable(activity)) {
            myProgressDialog.progressDialog(activity, activity.resources.getString(R.string.loading), true)
            APIHandler.errorApiCall = false
            APIFactory.builder
                .client(APIFactory.httpClient)
                .baseUrl(APIConstants.BASE_URL)
                .build()
                .create(APIRequest::class.java)
                .alertMobileNumberUpdate(APIHandler.alertMobileNumberRequest(mobileNumbers))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    alertSaveSuccessResponse(it)
                }, {
                    myProgressDialog.dismissDialog()
                    APIHandler.apiFailure(it, activity)
                })
        } else {
            Utility.showInternetCheckToast(
                activity,
                activity.resources.getString(R.string.internet_check_validation)
            )
        }
    }

    private fun alertSaveSuccessResponse(response: Response<CommonResponse>) {
        myProgressDialog.dismissDialog()
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.status == APIStatusCode.SUCCESS.statusCode) {
                // On success the server's message is shown in success style, and the activity is
                // passed along with it.
                Utility.showSnackBarWithCloseActivity(
                    activity,
                    response.body()?.msg!!,
                    SnackBarEnum.SUCCESS,
                    activity,
                    null
                )
            } else {
                // Statuses other than SUCCESS are passed with the server's message to the shared
                // error handler.
                APIHandler.apiErrorHandler(
                    activity,
                    response.body()?.status!!, response.body()?.msg!!
                )
            }
        } else if (response.isSuccessful) {
            // Other 2xx codes show the body's message in error style.
            Utility.showSnackBar(
                activity,
                response.body()?.msg!!,
                SnackBarEnum.ERROR
            )
        } else {
            // Non-2xx responses show a generic failure message.
            Utility.showSnackBar(activity, "Failed", SnackBarEnum.ERROR)
        }
    }
}
